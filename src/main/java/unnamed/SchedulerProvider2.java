/*
 * Supplies schedulers for reactive chains. The subscribe and observe schedulers are both the
 * shared Schedulers.io instance. getStore returns a HandlerScheduler that StoreFactory creates
 * once per provider.
 */
package unnamed;

import io.reactivex.Scheduler;

@KotlinMetadata
public final class SchedulerProvider2 implements SchedulerProvider {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final HandlerScheduler store;

    public SchedulerProvider2() {
        Scheduler scheduler = Schedulers.io;
        this.subscribeScheduler = scheduler;
        // Observation runs on the same io scheduler as subscription.
        this.observeScheduler = this.subscribeScheduler;
        this.store = StoreFactory.create();
    }

    @Override
    public final Scheduler getObserveScheduler() {
        return this.observeScheduler;
    }

    @Override
    public final Scheduler getSubscribeScheduler() {
        return this.subscribeScheduler;
    }

    @Override
    public final HandlerScheduler getStore() {
        return this.store;
    }
}
