/*
 * A disposable handle that removes a component-callbacks listener from the application context
 * when it is disposed.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallbackRegistration implements Disposable3 {
    public final Context context;
    public final ResourcesCacheCallbacks callbacks;

    public ComponentCallbackRegistration(Context context, ResourcesCacheCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        // Unregisters through getApplicationContext rather than through the stored context
        // directly.
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
