/*
 * Holds one DelegateProvider; constructing it with null throws NullPointerException.
 */
package unnamed;

public final class ProviderHolder3 {
    public final DelegateProvider delegate;

    public ProviderHolder3(DelegateProvider delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
