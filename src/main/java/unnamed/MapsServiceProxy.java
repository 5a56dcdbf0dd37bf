/*
 * Forwards Maps calls across a binder: each method builds a request parcel, writes its arguments
 * and sends it with a fixed number that must match the remote side's method numbering. Setters go
 * through transactOneway and read nothing back. getUiSettings and addMarker wait for a reply
 * parcel, turn the binder in it into a delegate and recycle the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

public final class MapsServiceProxy extends RemoteInterfaceProxy implements MapsService {
    @Override
    public final void setIndoorEnabled(boolean enabled) throws RemoteException {
        Parcel request = createRequestParcel();
        ClassLoader loader = ParcelUtils.CLASS_LOADER;
        // The flag travels as an int, 1 for true and 0 for false.
        request.writeInt(enabled ? 1 : 0);
        transactOneway(request, 22);
    }

    @Override
    public final void setMapCallback(FlagsConfig flagsConfig) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelUtils.writeInterface(request, flagsConfig);
        transactOneway(request, 4);
    }

    @Override
    public final UiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel request = createRequestParcel();
        Parcel reply = transactForReply(request, 25);

        IBinder binder = reply.readStrongBinder();
        UiSettingsDelegate delegate;
        // A null binder in the reply yields a null delegate.
        if (binder == null) {
            delegate = null;
        } else {
            // queryLocalInterface returns the delegate object itself when it lives in this
            // process, so it is used directly; otherwise calls go through a new proxy over the
            // binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (localInterface instanceof UiSettingsDelegate) {
                UiSettingsDelegate safe = (UiSettingsDelegate) localInterface;
                delegate = safe;
            } else {
                UiSettingsProxy proxy = new UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                delegate = proxy;
            }
        }

        // Recycling comes last because the binder must be read from the reply first.
        reply.recycle();
        return delegate;
    }

    @Override
    public final void setMarkerCallback(ShopMarkerClickListener listener) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelUtils.writeInterface(request, listener);
        transactOneway(request, 30);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        Parcel request = createRequestParcel();
        // The marker options are flattened into the request; the returned marker binder is
        // resolved the same way as the UI settings one above.
        ParcelUtils.writeParcelable(request, options);
        Parcel reply = transactForReply(request, 11);

        IBinder binder = reply.readStrongBinder();
        int stubValue = MarkerDelegateStub.VALUE;
        MarkerDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            if (localInterface instanceof MarkerDelegate) {
                delegate = (MarkerDelegate) localInterface;
            } else {
                delegate = new MarkerProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
            }
        }

        reply.recycle();
        return delegate;
    }

    public MapsServiceProxy(IBinder binder, String string) {
        super(binder, string);
    }
}
