/*
 * Command holding a side sheet and a fixed state; perform ignores the view, calls x with that
 * state and returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetClickListener implements ViewCommand {

    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.sideSheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        this.sideSheet.x(this.state);
        return true;
    }
}
