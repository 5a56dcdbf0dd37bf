/*
 * Undoes one lifecycle observer registration when disposed, by removing the stored observer from
 * the owner's lifecycle.
 */
package unnamed;

public final class LifecycleDisposable implements Disposable3 {
    public final ActionRunner2 lifecycleOwner;
    public final LifecycleListener observer;

    public LifecycleDisposable(ActionRunner2 lifecycleOwner, LifecycleListener observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // The lifecycle is looked up at disposal time, not stored at construction.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
