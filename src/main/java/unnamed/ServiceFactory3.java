/*
 * A provider that builds a new BackgroundService on each get. It pulls context, settings, logger,
 * data, executor, task runner and job coordinator from its injected providers, and creates a
 * TimeSource and LocationUpdateListener itself. The providers are read in BackgroundService's
 * argument order, except the job coordinator, which is fetched after the two local objects are
 * created.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements ProviderFactory {
    public final InstanceProvider<Context> contextProvider;
    /**
     * This provider is untyped, unlike the others, so get casts its result to ClientData.
     */
    public final LazyInstanceProvider dataProvider;
    public final InstanceProvider<JobCoordinator> jobProvider;
    public final InstanceProvider<ClientLogger> loggerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<TaskRunner> storeProvider;
    public final InstanceProvider<ClientSettings> settingsProvider;

    /**
     * The parameters are not in field-declaration order; each one is stored in its matching field.
     */
    public ServiceFactory3(InstanceProvider context,
                       InstanceProvider settings,
                       InstanceProvider logger,
                       LazyInstanceProvider data,
                       InstanceProvider executor,
                       InstanceProvider store,
                       InstanceProvider job) {
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.loggerProvider = logger;
        this.dataProvider = data;
        this.executorProvider = executor;
        this.storeProvider = store;
        this.jobProvider = job;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ClientSettings settings = this.settingsProvider.get();
        ClientLogger logger = this.loggerProvider.get();
        ClientData data = (ClientData) this.dataProvider.get();
        Executor executor = this.executorProvider.get();
        TaskRunner taskRunner = this.storeProvider.get();
        // Each get creates new TimeSource and LocationUpdateListener instances, so services built
        // by separate calls do not share them.
        TimeSource timeSource = new TimeSource();
        LocationUpdateListener listener = new LocationUpdateListener(28);
        JobCoordinator jobs = this.jobProvider.get();
        return new BackgroundService(context, settings, logger, data, executor, taskRunner, timeSource, listener, jobs);
    }
}
