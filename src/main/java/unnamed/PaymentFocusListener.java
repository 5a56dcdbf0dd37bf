/*
 * Focus-change listener shared by two payment bottom-sheet fragments. Kind 0 forwards the view and
 * focus flag to PaymentCardFragment.G5, and any other kind forwards them to
 * PaymentOptionsFragment.F5. The stored fragment must be of the type its kind casts to.
 */
package unnamed;

import android.view.View;

import ru.cloudpayments.sdk.ui.dialogs.PaymentCardFragment;
import ru.cloudpayments.sdk.ui.dialogs.PaymentOptionsFragment;
import ru.cloudpayments.sdk.ui.dialogs.base.BasePaymentBottomSheetFragment;

public final class PaymentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BasePaymentBottomSheetFragment fragment;

    /**
     * kind must be 0 for a card fragment; any other value assumes an options fragment.
     */
    public PaymentFocusListener(BasePaymentBottomSheetFragment basePaymentBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = basePaymentBottomSheetFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        BasePaymentBottomSheetFragment basePaymentBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                PaymentCardFragment.G5((PaymentCardFragment) basePaymentBottomSheetFragment, view, z);
                return;
            default:
                PaymentOptionsFragment.F5((PaymentOptionsFragment) basePaymentBottomSheetFragment, view, z);
                return;
        }
    }
}
