/*
 * A click listener that runs a stored Kotlin callback when its view is clicked, with the behaviour
 * chosen by the kind passed at construction.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.customview.BottomSheetToolbar;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener
{
    public final int kind;
    public final Function0 action;
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final int i = BottomSheetToolbar.defaultValue;
                final Function0 action = this.action;
                // Only kind 0 allows a null action, which makes the click do nothing; every other
                // kind calls the action directly and so needs it to be non-null.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                this.action.invoke();
                return;
            }
        }
    }
    
    public ActionClickListener(final int kind, final Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
