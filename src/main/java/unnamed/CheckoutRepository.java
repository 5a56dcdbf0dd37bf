package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;

import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface CheckoutRepository {
    io.reactivex.internal.operators.single.a findAddressByPostcode(String str);

    io.reactivex.internal.operators.flowable.b observeStatus(boolean z);

    io.reactivex.internal.operators.flowable.b updateCustomer(boolean z, B2bCustomer b2bCustomer, boolean z2);

    FlowableSubscribeOn observeUpdates();

    io.reactivex.internal.operators.flowable.b setEmailOptIn(String str, boolean z);

    io.reactivex.internal.operators.flowable.b setMarketingOptIn(String str, boolean z);

    io.reactivex.internal.operators.flowable.b setPhoneOptIn(String str, boolean z);

    SingleSubscribeOn getPersonalDataDisclaimer();

    io.reactivex.internal.operators.flowable.b findContact(String str);

    io.reactivex.internal.operators.flowable.b updateName(String str, String str2, boolean z);

    io.reactivex.internal.operators.flowable.b setConsent(boolean z, boolean z2);

    io.reactivex.internal.operators.flowable.b removeContact(String str);

    io.reactivex.internal.operators.flowable.b saveB2bCustomer(B2bCustomer b2bCustomer, boolean z);

    io.reactivex.internal.operators.flowable.b saveAddress(Address address);

    io.reactivex.internal.operators.flowable.b saveContact(CheckoutContact checkoutContact);
}
