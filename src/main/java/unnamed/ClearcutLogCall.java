/*
 * A Google Play services API call that logs one Clearcut event. When run, j serializes the event's
 * message into bytes stored on the event and then hands the event and a callbacks object to the
 * connected logging service. If serialization fails, the call completes at once with a status
 * instead, and nothing is sent. c returns the given Status itself as the result.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public final class ClearcutLogCall extends com.google.android.gms.common.api.internal.a {
    public final zze logger;

    public ClearcutLogCall(zze zzeVar, ApiClient apiClient) {
        super(com.google.android.gms.clearcut.a.j, apiClient);
        this.logger = zzeVar;
    }

    @Override
    public final ApiResult c(Status status) {
        return status;
    }

    @Override
    public final void j(ApiSpec.Client client) throws RemoteException {
        com.google.android.gms.common.internal.b clearcutClient = (ClearcutClient) client;
        LogEventCallbacks callbacks = new LogEventCallbacks(this);
        try {
            zze logEvent = this.logger;
            NanoMessage message = logEvent.zzaa;
            // The size is worked out once, cached on the message, and used to size the array
            // exactly, so the writer fills the buffer with no room left over.
            int serializedSize = message.computeSerializedSize();
            message.cachedSize = serializedSize;
            byte[] bytes = new byte[serializedSize];
            NanoSerializer.toByteArray(message, bytes, serializedSize);
            logEvent.zzah = bytes;
        } catch (RuntimeException e) {
            Log.e("ClearcutLoggerApiImpl", "derived ClearcutLogger.MessageProducer ", e);
            k(new Status(10, "MessageProducer"));
            return;
        }
        ((ClearcutLoggerService) clearcutClient.A()).logEvent(callbacks, this.logger);
    }
}
