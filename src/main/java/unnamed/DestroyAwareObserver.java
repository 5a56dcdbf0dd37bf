package unnamed;

public abstract class DestroyAwareObserver implements LifecycleCallbacks {
    // Called when the observed owner is destroyed.
    public void release() {
    }

    public void onStart() {
    }

    /**
     * Final so subclasses hook release() instead of onDestroy. The owner argument is ignored.
     */
    @Override
    public final void onDestroy(ScopeOwner owner) {
        release();
    }
}
