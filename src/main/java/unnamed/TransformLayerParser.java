/*
 * Reads a Lottie transform object from JSON into TransformProperties. The reader may be at the
 * start of an object or already inside one. Each recognised key is parsed into its animatable
 * property, and unknown keys are skipped. Afterwards, anchor, position, rotation, scale, skew and
 * skew angle are set to null when they are static and equal to the identity value. The three
 * opacity properties are passed on as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TransformLayerParser {
    /**
     * The key order sets the switch cases: a anchor, p position, s scale, rz and r rotation, o
     * opacity, so start opacity, eo end opacity, sk skew and sa skew angle.
     */
    public static final JsonReader.a NAMES = JsonReader.a.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader.a K_NAME = JsonReader.a.a("k");

    public static TransformProperties parseTransform(com.airbnb.lottie.parser.moshi.b reader, LottieComposition lottieComposition) throws IOException {
        Float zero = 0.0f;
        // The object is closed at the end only if it was opened here. A caller that is already
        // inside the object keeps control of its end.
        boolean z = reader.t() == JsonReader.Token.BEGIN_OBJECT;
        if (z) {
            reader.b();
        }
        ListSnapshot rotation = null;
        ListSnapshot skew = null;
        ListSnapshot skewAngle = null;
        VectorizedSpring anchorPoint = null;
        PositionValue position = null;
        ProfileRequest scale = null;
        ListBackedMap opacity = null;
        ListSnapshot startOpacity = null;
        ListSnapshot endOpacity = null;
        while (reader.hasNext()) {
            switch (reader.E(NAMES)) {
                case 0:
                    // The anchor is nested in its own object. Only its k entry is parsed, and
                    // other names and values are skipped.
                    reader.b();
                    while (reader.hasNext()) {
                        if (reader.E(K_NAME) != 0) {
                            reader.H();
                            reader.skipValue();
                        } else {
                            anchorPoint = PathValueParser.parse(reader, lottieComposition);
                        }
                    }
                    reader.s();
                    continue;
                case 1:
                    position = PathValueParser.parsePosition(reader, lottieComposition);
                    continue;
                case 2:
                    scale = new ProfileRequest(1, KeyframesParser.parse(reader, lottieComposition, 1.0f, PercentPairParser.INSTANCE, false));
                    continue;
                case 3:
                    lottieComposition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is then read like a plain rotation
                case 4:
                    rotation = LocaleFormatter.parseFloat(reader, lottieComposition, false);
                    List keyframes = (List) rotation.keyframes;
                    // A rotation with no keyframes, or whose first keyframe has no start value,
                    // gets a 0 keyframe from frame 0 to the composition's end frame. This lets the
                    // static check below read a start value.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe(lottieComposition, zero, zero, null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                        break;
                    } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                        keyframes.set(0, new Keyframe(lottieComposition, zero, zero, null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                        break;
                    } else {
                        break;
                    }
                case 5:
                    opacity = LocaleFormatter.parseInteger(reader, lottieComposition);
                    continue;
                case 6:
                    startOpacity = LocaleFormatter.parseFloat(reader, lottieComposition, false);
                    continue;
                case 7:
                    endOpacity = LocaleFormatter.parseFloat(reader, lottieComposition, false);
                    continue;
                case 8:
                    skew = LocaleFormatter.parseFloat(reader, lottieComposition, false);
                    continue;
                case 9:
                    skewAngle = LocaleFormatter.parseFloat(reader, lottieComposition, false);
                    continue;
                default:
                    // For an unknown key, both the name and its value are skipped.
                    reader.H();
                    reader.skipValue();
                    continue;
            }
        }
        if (z) {
            reader.s();
        }
        // An anchor that is static at (0, 0) has no effect, so it is dropped.
        if (anchorPoint == null || (anchorPoint.isStatic() && ((PointF) ((Keyframe) ((ArrayList) anchorPoint.keyframeList).get(0)).startValue).equals(0.0f, 0.0f))) {
            anchorPoint = null;
        }
        // A split position is always kept. Only a non-split position that is static at (0, 0) is
        // dropped.
        if (position == null || (!(position instanceof SplitPositionValue) && position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            position = null;
        }
        if (rotation == null || (rotation.isStatic() && ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            rotation = null;
        }
        if (scale != null) {
            // Scale is dropped only when it is static with both factors exactly 1.0. A static
            // (1.0, 0.5) scale is kept.
            if (scale.isStatic()) {
                ScalePair firstScale = (ScalePair) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (firstScale.scaleX == 1.0f && firstScale.scaleY == 1.0f) {
                    scale = null;
                }
            }
        }
        // Skew and skew angle, like rotation, are dropped only when they are static at exactly 0.
        if (skew == null || (skew.isStatic() && ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skew = null;
        }
        if (skewAngle == null || (skewAngle.isStatic() && ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skewAngle = null;
        }
        return new TransformProperties(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
