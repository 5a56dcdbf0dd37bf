/*
 * Turns an address-edit event into an asynchronous result: an UpdateAddressDetails event sends its
 * address to the relay's updateAddress, and the resulting stream goes through ObservableSchedulers
 * before being mapped into a result value.
 */
package app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea;

import kotlin.jvm.functions.Function1;

import unnamed.AddressEditStateRelay;
import unnamed.AddressEvent;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.SelectorMapFunction;

public final class AddressEditCommandHandler implements Function1 {

    public final AddressEditStateRelay addressEditService;

    public AddressEditCommandHandler(AddressEditStateRelay addressEditService) {
        this.addressEditService = addressEditService;
    }

    @Override
    public Object invoke(Object event) {
        // The argument is cast to AddressEvent before the check, so a non-event argument fails
        // with ClassCastException rather than reaching the fallback.
        if (((AddressEvent) event) instanceof AddressEvent.UpdateAddressDetails) {
            return ObservableSchedulers.flowableToRetryableIoNoDelay(addressEditService.updateAddress(
                    ((AddressEvent.UpdateAddressDetails) (AddressEvent) event).address
            )).map(new SelectorMapFunction(2, CheckoutAddressEditCommandHandler$updateAddressDetails$1.instance));
        }
        // Every other AddressEvent subtype ends here; the null return is reached only if this call
        // returns normally.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
