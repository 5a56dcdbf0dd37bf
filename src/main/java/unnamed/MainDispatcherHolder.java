/*
 * Chooses once, at class load, the scheduler for delayed tasks: the main dispatcher when the
 * kotlinx.coroutines.main.delay property is true and it implements DelayedTaskScheduler3,
 * otherwise MissingMainDispatcher.INSTANCE.
 */
package unnamed;

public final class MainDispatcherHolder {
    public static final DelayedTaskScheduler3 mainDispatcher;

    static {
        int processorCount = ProcessorInfo.processorCount;
        String delayProperty = null;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        DelayedTaskScheduler3 missingMainDispatcher;
        // The main dispatcher handles delays only when the property is enabled and it supports them.
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            // Taken when the property is absent or not a case-insensitive "true", for example
            // "yes" or "1".
            missingMainDispatcher = MissingMainDispatcher.INSTANCE;
        } else {
            DefaultDispatcherImpl defaultDispatcher = DefaultDispatchers.DEFAULT;
            MainDispatcherBase main = MainDispatcherLoader.mainDispatcher;
            main.getClass();
            missingMainDispatcher = !(main instanceof DelayedTaskScheduler3) ? MissingMainDispatcher.INSTANCE : (DelayedTaskScheduler3) main;
        }
        mainDispatcher = missingMainDispatcher;
    }
}
