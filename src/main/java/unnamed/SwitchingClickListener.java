/*
 * Click listener that runs its stored Function0; mode decides how a null action is treated.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.customview.BottomSheetToolbar;

import kotlin.jvm.functions.Function0;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public SwitchingClickListener(int mode, Function0 function0) {
        this.mode = mode;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Function0 function0 = this.action;
        switch (mode) {
            case 0:
                int i = BottomSheetToolbar.defaultValue;
                // Mode 0 tolerates a null action and then does nothing.
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                // Every non-zero mode requires a non-null action, because invoke is called without
                // a check.
                function0.invoke();
                break;
        }
    }
}
