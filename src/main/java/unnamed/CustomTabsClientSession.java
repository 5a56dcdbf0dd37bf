/*
 * Concrete TabsServiceClient, built from a service interface and a component name that go to the
 * superclass unchanged.
 */
package unnamed;

import android.content.ComponentName;

public final class CustomTabsClientSession
extends TabsServiceClient {
    public CustomTabsClientSession(ServiceInterface customTabsService, ComponentName componentName) {
        super(customTabsService, componentName);
    }
}
