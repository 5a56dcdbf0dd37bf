/*
 * A click listener that holds an integer kind and a Kotlin action, and invokes the action on each
 * click, ignoring what it returns.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs the given action once per click.
 */
public final class ActionInvokingClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionInvokingClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Function0 action = this.action;
        // Both branches do the same thing, so every kind value, 0 or any other, gives one
        // invocation per click.
        switch (kind) {
            case 0:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
