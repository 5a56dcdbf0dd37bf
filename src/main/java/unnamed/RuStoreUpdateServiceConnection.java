/*
 * Service connection that, once bound, asks the remote update provider for info about packageName
 * and reports the outcome through one of two callbacks. Success, a remote failure, an exception
 * during the request and a disconnect each invoke a callback and then unbind this connection from
 * context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class RuStoreUpdateServiceConnection implements ServiceConnection {
    public final Context context;
    public final ru.rustore.sdk.appupdate.w failureCallback;
    public final String packageName;
    public final ru.rustore.sdk.appupdate.v successCallback;

    public RuStoreUpdateServiceConnection(Context context, String packageName, ru.rustore.sdk.appupdate.v successCallback, ru.rustore.sdk.appupdate.w failureCallback) {
        // Only context and packageName are null-checked; the callbacks are stored as given.
        context.getClass();
        packageName.getClass();
        this.context = context;
        this.packageName = packageName;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // These null checks sit outside the try, so a null name or binder throws to the caller
        // instead of reaching failureCallback.
        componentName.getClass();
        iBinder.getClass();
        try {
            AppUpdateProvider appUpdateProvider = AppUpdateProvider.Stub.asInterface(iBinder);
            // Captured because inside the anonymous listener this means the listener, and
            // unbinding must pass the connection.
            final RuStoreUpdateServiceConnection connection = this;
            UpdateCallback.Listener callback = new UpdateCallback.Listener() {
                @Override
                public void onSuccess() {
                    RuStoreUpdateServiceConnection.this.successCallback.invoke();
                    ContextExtensions.unbindServiceSafely(RuStoreUpdateServiceConnection.this.context, connection);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    errorMessage.getClass();
                    RuStoreUpdateServiceConnection.this.failureCallback.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(errorCode, errorMessage));
                    ContextExtensions.unbindServiceSafely(RuStoreUpdateServiceConnection.this.context, connection);
                }
            };
            // Exceptions thrown while wrapping the binder or sending this request land in the
            // catch below.
            appUpdateProvider.requestInfo(this.packageName, callback);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                // A null exception message is replaced with empty text before wrapping.
                message = "";
            }
            this.failureCallback.invoke(new RuStoreException(message));
            ContextExtensions.unbindServiceSafely(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // The code keeps no record of an earlier outcome, so a disconnect is reported as a failure
        // unconditionally.
        this.failureCallback.invoke(new RuStoreException("onServiceDisconnected"));
        ContextExtensions.unbindServiceSafely(this.context, this);
    }
}
