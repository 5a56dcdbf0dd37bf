/*
 * Holds two ServiceItem references fixed at construction.
 */
package unnamed;

public final class ServicePair {
    public final ServiceItem first;
    public final ServiceItem second;

    public ServicePair(ServiceItem first, ServiceItem second) {
        this.first = first;
        this.second = second;
    }
}
