/*
 * Clickable text span that forwards taps to a listener and paints its text in a fixed color. Its
 * underline follows the optional link style.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan
extends ClickableSpan {
    public final int color;
    public final View.OnClickListener listener;
    public final LinkStyle link;

    public ColoredClickableSpan(View.OnClickListener onClickListener, int n2, LinkStyle linkStyle) {
        this.listener = onClickListener;
        this.color = n2;
        this.link = linkStyle;
    }

    @Override
    public final void onClick(View view) {
        // getClass() works as a null check, so a null view throws before the listener runs.
        view.getClass();
        this.listener.onClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        // The superclass applies the link color and an underline first; both are then overridden
        // below.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
        LinkStyle linkStyle = this.link;
        textPaint.setUnderlineText(BooleanUtils.isTrue(linkStyle != null ? Boolean.valueOf(linkStyle.underline) : null));
    }
}
