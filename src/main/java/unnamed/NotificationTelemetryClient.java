/*
 * Play services client for the notification telemetry service. It extends the library's internal
 * base client and overrides its hooks to supply the service descriptor, the start action, the
 * feature list and the conversion from binder to interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class NotificationTelemetryClient extends com.google.android.gms.common.internal.c {
    public NotificationTelemetryClient(Context context, Looper looper, int clientId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientId, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int q() {
        return 253600000;
    }

    @Override
    public final IInterface v(IBinder iBinder) {
        // With no binder there is no interface.
        if (iBinder == null) {
            return null;
        }
        // Reuses a local interface when it is already a ServiceClient; otherwise it wraps the
        // binder in a new ServiceClient under the same descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return localInterface instanceof ServiceClient ? (ServiceClient) localInterface : new ServiceClient(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }

    @Override
    public final Feature[] x() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final String B() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String C() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean E() {
        return true;
    }
}
