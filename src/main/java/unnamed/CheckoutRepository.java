/*
 * Checkout operations on addresses, contact, customer, delivery interval, payment, promo code,
 * comment, consent and replacement options. Most operations return an Rx Flowable, and many take
 * an isCreditLimitActive flag. Address lookup returns a Single, while observeUpdates and
 * getPersonalDataDisclaimer return operators already bound to a scheduler.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;

import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface CheckoutRepository {
    /**
     * Returns a Single, so callers get one address result or an error, not a stream.
     */
    io.reactivex.Single findAddressByPostcode(String str);

    /**
     * Streams checkout status, with the credit limit flag passed to the implementation.
     */
    io.reactivex.Flowable observeStatus(boolean isCreditLimitActive);

    /**
     * Takes both an isB2b flag and a B2bCustomer, so callers pass each together with the credit
     * limit flag.
     */
    io.reactivex.Flowable updateCustomer(boolean isB2b, B2bCustomer b2bCustomer, boolean isCreditLimitActive);

    /**
     * Returns a FlowableSubscribeOn, so the subscribe scheduler is already chosen by the
     * implementation.
     */
    FlowableSubscribeOn observeUpdates();

    io.reactivex.Flowable updateInterval(String intervalId, boolean isCreditLimitActive);

    io.reactivex.Flowable updatePaymentOption(String optionId, boolean isCreditLimitActive);

    io.reactivex.Flowable updatePromoCode(String promoCode, boolean isCreditLimitActive);

    SingleSubscribeOn getPersonalDataDisclaimer();

    io.reactivex.Flowable updateComment(String comment);

    /**
     * Needs both the option id and the method id within that option.
     */
    io.reactivex.Flowable updatePaymentMethod(String optionId, String methodId, boolean isCreditLimitActive);

    io.reactivex.Flowable setConsent(boolean methodOneOff, boolean isCreditLimitActive);

    io.reactivex.Flowable updateReplacementOption(String optionId);

    /**
     * Unlike saveAddress and saveContact, this save also takes the credit limit flag.
     */
    io.reactivex.Flowable saveB2bCustomer(B2bCustomer b2bCustomer, boolean isCreditLimitActive);

    io.reactivex.Flowable saveAddress(Address address);

    io.reactivex.Flowable saveContact(CheckoutContact checkoutContact);
}
