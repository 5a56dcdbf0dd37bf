/*
 * Service connection that asks the store's update provider to start an app update once bound. On
 * connect it wraps the binder and passes the package name, the params as a Bundle and a new
 * callback stub to startUpdate. Any failure there, and any disconnect, is reported to
 * errorCallback as a RuStoreException and followed by unbinding this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Objects;

import ru.rustore.sdk.appupdate.A;
import ru.rustore.sdk.appupdate.model.AppUpdateParams;
import ru.rustore.sdk.appupdate.model.AppUpdateParamsKt;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class RuStoreUpdateConnection implements ServiceConnection {
    public final Context context;

    public final String packageName;

    public final AppUpdateParams params;

    public final TaskScheduler scheduler;

    public final ru.rustore.sdk.appupdate.z listener;

    public final A errorCallback;

    public RuStoreUpdateConnection(Context context, TaskScheduler scheduler, String packageName, AppUpdateParams appUpdateParams, ru.rustore.sdk.appupdate.z listener, A errorCallback) {
        // Only context and packageName are checked; the other arguments may be null.
        Objects.requireNonNull(context);
        Objects.requireNonNull(packageName);
        this.context = context;
        this.packageName = packageName;
        this.params = appUpdateParams;
        this.scheduler = scheduler;
        this.listener = listener;
        this.errorCallback = errorCallback;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // These checks sit outside the try, so a null here throws to the caller without reaching
        // errorCallback or unbinding.
        Objects.requireNonNull(componentName);
        Objects.requireNonNull(iBinder);
        try {
            AppUpdateProvider asInterface = AppUpdateProvider.AppUpdateStub.asInterface(iBinder);
            RuStoreUpdateConnection connection = this;
            UpdateInfoCallbackStub callback = new UpdateInfoCallbackStub() {
                {
                    // Binder.attachInterface registers the stub under this descriptor, so local
                    // queryLocalInterface calls with that string return it.
                    attachInterface(this, "ru.vk.store.provider.appupdate.GetAppUpdateInfoCallback");
                }
            };
            String str = this.packageName;
            Bundle bundle = AppUpdateParamsKt.toBundle(this.params);
            asInterface.startUpdate(str, bundle, callback);
        } catch (Exception e) {
            String message = e.getMessage();
            // getMessage may be null; an empty string keeps the reported exception's message
            // non-null.
            if (message == null) {
                message = "";
            }
            this.errorCallback.invoke(new RuStoreException(message));
            ContextExtensions.unbindServiceSafely(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A lost connection counts as a failure: report it, then unbind.
        this.errorCallback.invoke(new RuStoreException("onServiceDisconnected"));
        ContextExtensions.unbindServiceSafely(this.context, this);
    }
}
