package unnamed;

import java.util.Map;

/**
 * Applies spring specs with a stiffness of 400 to a modifier.
 */
public interface ImageAnimationSpec {
    /**
     * All three specs share stiffness 400. Only the second carries a threshold; the others pass
     * null.
     */
    static androidx.compose.ui.c applyDefaultSpring(ImageAnimationSpec spec, androidx.compose.ui.c modifier) {
        MotionSpec defaultSpec = MotionSpecs.spring(0.0F, 400.0F, null, 5);
        Map thresholds = VisibilityThresholds.map;
        // the threshold packs 1 and 1 into a single long
        return spec.applySpring(modifier, defaultSpec, MotionSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1), MotionSpecs.spring(0.0F, 400.0F, null, 5));
    }

    androidx.compose.ui.c applySpring(androidx.compose.ui.c modifier, MotionSpec firstSpec, MotionSpec secondSpec, MotionSpec thirdSpec);
}
