package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog;

import android.view.View;

/**
 * Runs the handler's top-up action on click. The cast fails with ClassCastException if a different
 * lambda type is stored.
 */
public final class AddProductClickListener implements View.OnClickListener {
    public final OrderTopUpDialog.ProductStateHandler stateHandler;

    public AddProductClickListener(OrderTopUpDialog.ProductStateHandler productStateHandler) {
        this.stateHandler = productStateHandler;
    }

    @Override
    public final void onClick(View view) {
        ((OrderTopUpDialog$addProductStateHandler$1$1) this.stateHandler.topUpAction).invoke();
    }
}
