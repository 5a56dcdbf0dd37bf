package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog;

import android.view.View;

/**
 * Runs the handler's increment action on click. The cast fails with ClassCastException if a
 * different lambda type is stored.
 */
public final class SecondActionClickListener implements View.OnClickListener {
    public final OrderTopUpDialog.ProductStateHandler stateHandler;

    public SecondActionClickListener(OrderTopUpDialog.ProductStateHandler productStateHandler) {
        this.stateHandler = productStateHandler;
    }

    @Override
    public final void onClick(View view) {
        ((OrderTopUpDialog$addProductStateHandler$1$2) this.stateHandler.incrementAction).invoke();
    }
}
