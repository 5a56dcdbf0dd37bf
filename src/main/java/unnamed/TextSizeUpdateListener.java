/*
 * Animator listener that puts each animated value onto a text view as its text size in pixels.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Applies each animated value of TextViewUtils.animateTextSize to the text view, in pixels.
 */
public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AppCompatTextView textView;

    public TextSizeUpdateListener(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast fails. COMPLEX_UNIT_PX takes them as
        // raw pixels, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animation.getAnimatedValue());
    }
}
