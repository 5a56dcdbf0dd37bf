/*
 * Clickable text span that draws in the paint's link color and passes each tap's view to a
 * supplied consumer. Underlining is off unless the two-argument constructor turns it on.
 */
package app.metro.digital.leto.metro_android.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.annimon.stream.function.Consumer;

public class AppCompatClickableSpan extends ClickableSpan {

    private final Consumer<View> mConsumer;
    private final boolean mUnderlineText;

    public AppCompatClickableSpan(final Consumer<View> consumer) {
        this(false, consumer);
    }

    public AppCompatClickableSpan(final boolean underlineText, final Consumer<View> consumer) {
        mUnderlineText = underlineText;
        mConsumer = consumer;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // Takes the TextPaint's own linkColor, so the span follows the text view's link color
        // instead of a fixed one.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(mUnderlineText);
    }

    @Override
    public void onClick(final View view) {
        mConsumer.accept(view);
    }

}
