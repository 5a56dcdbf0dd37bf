/*
 * Focus listener that ignores which view changed and whether focus was gained or lost; each call
 * has the owner compute its state again and apply it.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FocusStateView owner;

    public FocusChangeListener(FocusStateView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusStateView owner = this.owner;
        owner.applyState(owner.computeState());
    }
}
