/*
 * Callback holding the repository and usage tracker given at construction, with no methods of its
 * own.
 */
package unnamed;

public final class DependencyHolder5 implements BitmapProvider.Callback2 {
    public final mm0 repository;
    public final UsageTracker tracker;

    public DependencyHolder5(mm0 repository, UsageTracker tracker) {
        this.repository = repository;
        this.tracker = tracker;
    }
}
