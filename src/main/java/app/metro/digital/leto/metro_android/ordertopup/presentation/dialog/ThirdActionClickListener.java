/*
 * Forwards a click to the decrement action of the handler given at construction. The clicked view
 * is ignored, and the action is fetched from the handler on each click rather than kept.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog;

import android.view.View;

/**
 * Runs the handler's decrement action on click.
 */
public final class ThirdActionClickListener implements View.OnClickListener {
    public final OrderTopUpDialog.ProductStateHandler stateHandler;

    public ThirdActionClickListener(OrderTopUpDialog.ProductStateHandler productStateHandler) {
        this.stateHandler = productStateHandler;
    }

    @Override
    public final void onClick(View view) {
        this.stateHandler.getDecrementAction().invoke();
    }
}
