package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * A link of TextViewUtils.setLinks: the pair holds the linked text and the action its click runs;
 * underlined only when asked.
 */
public final class LinkSpan extends ClickableSpan {
    private final boolean underline;
    private final Pair pair;

    public LinkSpan(boolean underline, Pair pair) {
        this.underline = underline;
        this.pair = pair;
    }

    @Override
    public void onClick(View widget) {
        ((Function0) pair.getSecond()).invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(underline);
    }
}
