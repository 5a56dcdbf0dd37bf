/*
 * Value holding a delivery window as two dates and an address as five strings. equals and hashCode
 * cover all seven fields, so two deliveries with the same window and address match as map keys or
 * set members.
 */
package unnamed;

import java.util.Date;

public final class OrderDelivery {
    public final Date deliveryStart;
    public final Date deliveryTo;
    public final String fullAddress;
    public final String flatNumber;
    public final String street;
    public final String city;
    public final String building;

    public OrderDelivery(Date deliveryStart, Date deliveryTo, String fullAddress, String flatNumber, String street, String city, String building) {
        this.deliveryStart = deliveryStart;
        this.deliveryTo = deliveryTo;
        this.fullAddress = fullAddress;
        this.flatNumber = flatNumber;
        this.street = street;
        this.city = city;
        this.building = building;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // OrderDelivery is final, so this instanceof test also excludes subclasses and keeps
        // equals symmetric.
        if (!(other instanceof OrderDelivery)) {
            return false;
        }
        OrderDelivery orderDelivery = (OrderDelivery) other;
        // Calls equals on this object's fields, so every field must be non-null; Date equality
        // compares millisecond instants, so two Date objects for the same instant match.
        return this.deliveryStart.equals(orderDelivery.deliveryStart)
                && this.deliveryTo.equals(orderDelivery.deliveryTo)
                && this.fullAddress.equals(orderDelivery.fullAddress)
                && this.flatNumber.equals(orderDelivery.flatNumber)
                && this.street.equals(orderDelivery.street)
                && this.city.equals(orderDelivery.city)
                && this.building.equals(orderDelivery.building);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, with multiplier 31.
        // Must stay consistent with equals: a field added to one needs adding to the other.
        int result = this.deliveryStart.hashCode();
        result = 31 * result + this.deliveryTo.hashCode();
        result = 31 * result + this.fullAddress.hashCode();
        result = 31 * result + this.flatNumber.hashCode();
        result = 31 * result + this.street.hashCode();
        result = 31 * result + this.city.hashCode();
        return 31 * result + this.building.hashCode();
    }

    public String toString() {
        // Produces text such as OrderDelivery(deliveryStart=..., city=X, building=5), with each
        // Date in its own toString form.
        return "OrderDelivery("
                + "deliveryStart="
                + deliveryStart + ", deliveryTo="
                + deliveryTo + ", fullAddress="
                + fullAddress + ", flatNumber="
                + flatNumber + ", street="
                + street + ", city="
                + city + ", building="
                + building + ')';
    }

}
