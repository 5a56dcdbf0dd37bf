/*
 * Immutable holder grouping a service connection handle, the ActivityDispatcher callback and the
 * target ComponentName; fields are stored as given, with no null checks.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceBinding {

    public final ServiceConnectionHandle connection;

    public final ActivityDispatcher callback;

    public final ComponentName componentName;

    public ServiceBinding(ServiceConnectionHandle connection, ActivityDispatcher callback, ComponentName componentName) {
        this.connection = connection;
        this.callback = callback;
        this.componentName = componentName;
    }
}
