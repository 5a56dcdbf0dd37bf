package unnamed;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;

public final class TextViewUtils {
    public static ValueAnimator animateTextSize(AppCompatTextView appCompatTextView, int i) {
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        // 2 is View.LAYER_TYPE_HARDWARE
        appCompatTextView.setLayerType(2, null);
        float textSize = appCompatTextView.getTextSize();
        float dimensionPixelSize = appCompatTextView.getContext().getResources().getDimensionPixelSize(i);
        if (textSize == dimensionPixelSize) {
            return null;
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(textSize, dimensionPixelSize);
        valueAnimatorOfFloat.setDuration(300L);
        valueAnimatorOfFloat.setInterpolator(accelerateDecelerateInterpolator);
        valueAnimatorOfFloat.addUpdateListener(new TextSizeUpdateListener(appCompatTextView));
        valueAnimatorOfFloat.start();
        return valueAnimatorOfFloat;
    }

    public static void setLinks(TextView textView, Pair[] pairArr, int i) {
        boolean z = (i & 4) != 0;
        SpannableString spannableString = new SpannableString(textView.getText());
        int length = -1;
        for (Pair pair : pairArr) {
            LinkSpan linkSpan = new LinkSpan(z, pair);
            length = textView.getText().toString().indexOf((String) pair.getFirst(), length + 1);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableString.setSpan(linkSpan, length, ((String) pair.getFirst()).length() + length, 33);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static final void setHighlightedText(AppCompatTextView appCompatTextView, String str, String str2, int i) {
        appCompatTextView.setText(str == null ? "" : str);
        appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
        int i2 = i + 1;
        appCompatTextView.setMaxLines(i2);
        appCompatTextView.setLines(i2);
        appCompatTextView.getViewTreeObserver().addOnPreDrawListener(new EllipsizePreDrawListener(appCompatTextView, i, str2));
    }
}
