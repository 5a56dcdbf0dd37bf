/*
 * Groups the local logger's error repository, a DisposableBag and a SchedulerProvider. Each is
 * rejected if null before it is stored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository;

public final class LocalLoggerComponents {
    public final LocalLoggerErrorRepository repository;
    public final DisposableBag dispatcher;
    public final SchedulerProvider clock;

    public LocalLoggerComponents(LocalLoggerErrorRepository localLoggerErrorRepository, DisposableBag eventBus, SchedulerProvider clock) {
        // Each getClass call throws NullPointerException on a null argument, so none of the fields
        // can end up null.
        localLoggerErrorRepository.getClass();
        eventBus.getClass();
        clock.getClass();
        this.repository = localLoggerErrorRepository;
        this.dispatcher = eventBus;
        this.clock = clock;
    }

}
