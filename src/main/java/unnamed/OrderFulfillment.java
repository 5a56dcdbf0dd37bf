/*
 * Pairs an order's packages list with its totals and compares by value: equals and hashCode both
 * use both fields, and toString prints both.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.OrderTotals;

import java.util.ArrayList;

public final class OrderFulfillment {
    public final ArrayList packages;
    public final OrderTotals totals;

    public OrderFulfillment(ArrayList packages, OrderTotals totals) {
        this.packages = packages;
        this.totals = totals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderFulfillment) {
                OrderFulfillment orderFulfillment = (OrderFulfillment) other;
                return this.packages.equals(orderFulfillment.packages) && this.totals.equals(orderFulfillment.totals);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; e.g. a packages hash of 2 and a totals hash of 5 give 2 * 31 + 5
        // = 67.
        return this.totals.hashCode() + (this.packages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OrderFulfillment(packages=" + this.packages + ", totals=" + this.totals + ")";
    }
}
