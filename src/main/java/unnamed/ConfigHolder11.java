package unnamed;

public final class ConfigHolder11 {
    public final CardHolderTracker lifecycle;
    public final ResourceStringResolver scheduler;

    public ConfigHolder11(CardHolderTracker lifecycle, ResourceStringResolver scheduler) {
        // Both dependencies are required; a null one throws NullPointerException at construction.
        lifecycle.getClass();
        scheduler.getClass();
        this.lifecycle = lifecycle;
        this.scheduler = scheduler;
    }
}
