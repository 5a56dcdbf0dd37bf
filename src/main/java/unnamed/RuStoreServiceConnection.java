/*
 * ServiceConnection that, once bound, calls removeListener on the remote AppUpdateProvider for
 * serviceName and reports the outcome through onSuccess or onFailure. Each path reports once and
 * then unbinds this connection from context. These paths are the remote success callback, the
 * remote error callback, a local exception and a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import ru.rustore.sdk.appupdate.F;
import ru.rustore.sdk.appupdate.G;
import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.core.exception.RuStoreException;

public final class RuStoreServiceConnection implements ServiceConnection {

    public final Context context;
    public final String serviceName;
    public final F onSuccess;
    public final G onFailure;

    public RuStoreServiceConnection(Context context, String serviceName, F onSuccess, G onFailure) {
        this.context = context;
        this.serviceName = serviceName;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            AppUpdateProvider service = AppUpdateProvider.Stub.asInterface(iBinder);
            service.removeListener(serviceName, new ProviderResultCallback.Stub() {
                @Override
                public void onSuccess() {
                    onSuccess.invoke();
                    ContextExtensions.unbindServiceSafely(context, RuStoreServiceConnection.this);
                }

                @Override
                public void onError(int code, String message) {
                    // RemoteProviderErrors turns the remote error code and message into a
                    // RuStoreException before it reaches onFailure.
                    onFailure.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(code, message));
                    ContextExtensions.unbindServiceSafely(context, RuStoreServiceConnection.this);
                }
            });
        } catch (Exception e) {
            String message = e.getMessage();
            // Covers failures of asInterface or of the remote call itself; a null message becomes
            // an empty one so the exception always gets a string.
            RuStoreException error = new RuStoreException(message != null ? message : "");
            onFailure.invoke(error);
            ContextExtensions.unbindServiceSafely(context, RuStoreServiceConnection.this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // A disconnect is reported as a failure with the fixed message onServiceDisconnected,
        // followed by the same unbind as the other paths.
        RuStoreException error = new RuStoreException("onServiceDisconnected");
        onFailure.invoke(error);
        ContextExtensions.unbindServiceSafely(context, RuStoreServiceConnection.this);
    }
}
