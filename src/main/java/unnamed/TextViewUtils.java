/*
 * Text view helpers. animateTextSize tweens the text size to a dimension resource. setLinks turns
 * given substrings into clickable spans. setHighlightedText fixes the line count and leaves the
 * highlighting to a pre-draw listener that runs once layout exists.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;

public final class TextViewUtils {
    public static ValueAnimator animateTextSize(AppCompatTextView appCompatTextView, int dimenRes) {
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        appCompatTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        float textSize = appCompatTextView.getTextSize();
        float dimensionPixelSize = appCompatTextView.getContext().getResources().getDimensionPixelSize(dimenRes);
        // When the view is already at the target size, no animator is made and null is returned,
        // so callers must handle a null result.
        if (textSize == dimensionPixelSize) {
            return null;
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(textSize, dimensionPixelSize);
        // The animation runs for 300 ms with an ease-in-out curve, and each frame's value goes to
        // TextSizeUpdateListener.
        valueAnimatorOfFloat.setDuration(300L);
        valueAnimatorOfFloat.setInterpolator(accelerateDecelerateInterpolator);
        valueAnimatorOfFloat.addUpdateListener(new TextSizeUpdateListener(appCompatTextView));
        valueAnimatorOfFloat.start();
        return valueAnimatorOfFloat;
    }

    public static void setLinks(TextView textView, Pair[] pairArr, int mask) {
        // Bit 4 of mask turns on underlining for every link span.
        boolean underline = (mask & 4) != 0;
        SpannableString spannableString = new SpannableString(textView.getText());
        int length = -1;
        for (Pair pair : pairArr) {
            LinkSpan linkSpan = new LinkSpan(underline, pair);
            // Each search starts one past the previous match, so pairs must follow the order in
            // which their texts appear. For example, in "Terms and Privacy", the pairs "Terms"
            // then "Privacy" match at 0 and 10.
            length = textView.getText().toString().indexOf((String) pair.getFirst(), length + 1);
            spannableString.setSpan(linkSpan, length, ((String) pair.getFirst()).length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what routes taps on the text to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static final void setHighlightedText(AppCompatTextView appCompatTextView, String text, String highlight, int lines) {
        appCompatTextView.setText(text == null ? "" : text);
        appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
        // One line beyond lines is reserved. For example, lines = 2 gives a fixed height of 3
        // lines, while the listener still receives 2.
        int maxLines = lines + 1;
        appCompatTextView.setMaxLines(maxLines);
        appCompatTextView.setLines(maxLines);
        // The highlight is applied in the pre-draw pass, after the text has been laid out with
        // these line settings.
        appCompatTextView.getViewTreeObserver().addOnPreDrawListener(new EllipsizePreDrawListener(appCompatTextView, lines, highlight));
    }
}
