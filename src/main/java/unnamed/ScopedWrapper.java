/*
 * Passes its ScopeDelegate to DelegatingBase and also keeps it in a public final field.
 */
package unnamed;

public final class ScopedWrapper extends DelegatingBase {

    public final ScopeDelegate delegate;

    public ScopedWrapper(ScopeDelegate scopeDelegate) {
        super(scopeDelegate);
        this.delegate = scopeDelegate;
    }
}
