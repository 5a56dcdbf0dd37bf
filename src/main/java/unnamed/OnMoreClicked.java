/*
 * Picker action carrying the delivery address whose more option was clicked. equals, hashCode and
 * toString all go through the address, so two actions with equal addresses are equal.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;

public final class OnMoreClicked implements ShippingMethodPickerAction {
    public final DeliveryAddress address;

    public OnMoreClicked(DeliveryAddress address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnMoreClicked) {
                // address is used without a null check, so it must be non-null for equals and
                // hashCode to work.
                return this.address.equals(((OnMoreClicked) obj).address);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMoreClicked(address=" + this.address + ")";
    }
}
