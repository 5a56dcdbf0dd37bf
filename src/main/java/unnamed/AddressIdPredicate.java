/*
 * Kotlin one-argument predicate that tests whether a DeliveryAddress has the id captured at
 * construction; a null argument fails at getClass with NullPointerException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;

import kotlin.jvm.functions.Function1;

public final class AddressIdPredicate implements Function1 {
    public final int addressId;

    public AddressIdPredicate(int addressId) {
        this.addressId = addressId;
    }

    @Override
    public final Object invoke(Object p1) {
        DeliveryAddress address = (DeliveryAddress) p1;
        address.getClass();
        return address.getId() == this.addressId;
    }
}
