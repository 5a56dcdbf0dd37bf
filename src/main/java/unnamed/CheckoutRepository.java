package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;

import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface CheckoutRepository {
    io.reactivex.Single findAddressByPostcode(String str);

    io.reactivex.Flowable observeStatus(boolean z);

    io.reactivex.Flowable updateCustomer(boolean z, B2bCustomer b2bCustomer, boolean z2);

    FlowableSubscribeOn observeUpdates();

    io.reactivex.Flowable setEmailOptIn(String str, boolean z);

    io.reactivex.Flowable setMarketingOptIn(String str, boolean z);

    io.reactivex.Flowable setPhoneOptIn(String str, boolean z);

    SingleSubscribeOn getPersonalDataDisclaimer();

    io.reactivex.Flowable findContact(String str);

    io.reactivex.Flowable updateName(String str, String str2, boolean z);

    io.reactivex.Flowable setConsent(boolean z, boolean z2);

    io.reactivex.Flowable removeContact(String str);

    io.reactivex.Flowable saveB2bCustomer(B2bCustomer b2bCustomer, boolean z);

    io.reactivex.Flowable saveAddress(Address address);

    io.reactivex.Flowable saveContact(CheckoutContact checkoutContact);
}
