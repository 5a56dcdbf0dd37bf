/*
 * Scores a preview size against a wanted size and positions it. getScore favours fits that need
 * little enlargement and stay close to the wanted area, and scalePreview centers the scaled
 * preview over that area.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

public final class PreviewSizeScorer extends PreviewScaling {
    @Override
    public final float getScore(Dimensions preview, Dimensions wanted) {
        // Empty or negative sizes score 0, which also avoids dividing by a zero width.
        if (preview.width <= 0 || preview.height <= 0) {
            return 0.0F;
        }

        // Scale preview area to match screen size
        Dimensions dimension = preview.scaleToFit(wanted);

        // Ratio of scaled width to original width; e.g. a ratio of 2 becomes 0.5^1.1, about 0.47.
        float f1 = (dimension.width * 1.0F) / preview.width;
        if (f1 > 1.0F) {
            // Preview will be zoomed in, apply more penalty
            f1 = (float) Math.pow(1.0F / f1, 1.1);
        }

        float f2 = (dimension.width * 1.0F) / wanted.width + (dimension.height * 1.0F) / wanted.height;
        // f2 is 2 for an exact fit, giving f3 = 0.25; overshoot on either axis raises f2 and
        // lowers the score.
        float f3 = 1.0F / f2 / f2;

        float f4 = f1 * f3;
        return f4;
    }

    @Override
    public final Rect scalePreview(Dimensions preview, Dimensions wanted) {
        Dimensions dimension = preview.scaleToFit(wanted);
        Log.i("a71", "Preview: " + preview + "; Scaled: " + dimension + "; Want: " + wanted);
        // Half the overshoot is cut from each side; e.g. scaling 1200x800 into 1000x800 gives
        // Rect(-100, 0, 1100, 800).
        int left = (dimension.width - wanted.width) / 2;
        int top = (dimension.height - wanted.height) / 2;
        return new Rect(-left, -top, dimension.width - left, dimension.height - top);
    }
}
