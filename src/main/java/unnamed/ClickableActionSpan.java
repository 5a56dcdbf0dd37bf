/*
 * A clickable text span that runs a supplied action when tapped and keeps the default link look,
 * except for the underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableActionSpan extends ClickableSpan {
    public final Function0<Unit> action;


    public ClickableActionSpan(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        // Pending input events on the view are cancelled before the action runs.
        view.cancelPendingInputEvents();
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        super.updateDrawState(textPaint);
        // This runs after super, so the underline that ClickableSpan turns on is switched off,
        // while the rest of the default link styling stays.
        textPaint.setUnderlineText(false);
    }
}
