/*
 * Supplies three fixed schedulers. Worker and background come from RxSchedulers constants and main
 * comes from UiSchedulers.main(). All three are captured once in the constructor, so each getter
 * always returns the same instance.
 */
package unnamed;

import io.reactivex.Scheduler;

public final class DefaultSchedulerProvider implements SchedulerProvider {
    public final Scheduler background;
    public final Scheduler worker;
    public final UiScheduler main;

    public DefaultSchedulerProvider() {
        this.background = RxSchedulers.BACKGROUND;
        this.worker = RxSchedulers.WORKER;
        this.main = UiSchedulers.main();
    }

    @Override
    public final Scheduler worker() {
        return worker;
    }

    @Override
    public final Scheduler background() {
        return background;
    }

    @Override
    public final UiScheduler main() {
        return main;
    }
}
