/*
 * Keeps a boolean fixed at construction and, when run, passes it to the owner listener's setFlag.
 */
package unnamed;

public final class DeferredFlagRunnable implements Runnable {
    public final boolean enabled;
    public final FlagDispatcher owner;

    public DeferredFlagRunnable(FlagDispatcher owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        boolean enable = this.enabled;
        owner.listener.setFlag(enable);
    }
}
