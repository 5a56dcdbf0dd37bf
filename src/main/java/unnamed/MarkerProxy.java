/*
 * Client-side proxy that forwards each marker operation across an IBinder as a numbered
 * transaction. Every method gets a fresh parcel from createRequestParcel and writes its arguments
 * in a fixed order. It then either sends the parcel with transactOneway and reads nothing back, or
 * calls transactForReply, reads the result from the reply and recycles that parcel. Codes and
 * argument order must match what the receiving side reads, since the parcel carries no names.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerProxy extends RemoteInterfaceProxy implements MarkerDelegate {
    @Override
    public final boolean isDraggable() throws RemoteException {
        // Booleans come back as an int where any non-zero value means true, and the reply is read
        // before recycle because a recycled parcel may be reused.
        Parcel transactForReply = transactForReply(createRequestParcel(), 15);
        ClassLoader classLoader = ParcelHelper.loader;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final void clearContent() throws RemoteException {
        // No arguments are written; the code alone selects the operation.
        transactOneway(createRequestParcel(), 11);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // The adapter is written with writeStrongInterface, the same helper used for the click
        // listener, the icon and equalsMarker.
        ParcelHelper.writeStrongInterface(createRequestParcel, infoWindowAdapter);
        transactOneway(createRequestParcel, 33);
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 10);
        ClassLoader classLoader = ParcelHelper.loader;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 21);
        ClassLoader classLoader = ParcelHelper.loader;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final void setSnippet(String str) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        transactOneway(createRequestParcel, 5);
    }

    @Override
    public final void setOnClickListener(InfoWindowAdapter infoWindowAdapter) throws RemoteException {
        // Takes the same InfoWindowAdapter type as setInfoWindowAdapter but sends code 29 instead
        // of 33.
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, infoWindowAdapter);
        transactOneway(createRequestParcel, 29);
    }

    @Override
    public final void setAnchor(float f, float f2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Values are written in argument order, f then f2, and swapping them would swap what the
        // receiver reads.
        createRequestParcel.writeFloat(f);
        createRequestParcel.writeFloat(f2);
        transactOneway(createRequestParcel, 24);
    }

    @Override
    public final void setDraggable(boolean z) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ClassLoader classLoader = ParcelHelper.loader;
        // Booleans are sent as 1 or 0, matching the non-zero check used when replies are read.
        createRequestParcel.writeInt(z ? 1 : 0);
        transactOneway(createRequestParcel, 14);
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeFloat(alpha);
        transactOneway(createRequestParcel, 27);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // The position is written by ParcelHelper.writeParcelable, and getPosition reads one back
        // through LatLng.CREATOR.
        ParcelHelper.writeParcelable(createRequestParcel, latLng);
        transactOneway(createRequestParcel, 3);
    }

    @Override
    public final void setIcon(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        transactOneway(createRequestParcel, 18);
    }

    @Override
    public final void setInfoWindowAnchor(float f, float f2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Same two-float layout as setAnchor, under code 19.
        createRequestParcel.writeFloat(f);
        createRequestParcel.writeFloat(f2);
        transactOneway(createRequestParcel, 19);
    }

    @Override
    public final void setFlat(boolean z) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ClassLoader classLoader = ParcelHelper.loader;
        createRequestParcel.writeInt(z ? 1 : 0);
        transactOneway(createRequestParcel, 20);
    }

    @Override
    public final float getRotation() throws RemoteException {
        // Float getters read exactly one float from the reply before recycling it.
        Parcel transactForReply = transactForReply(createRequestParcel(), 26);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 23);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final boolean equalsMarker(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // The comparison happens remotely: this proxy sends the other delegate and only reads back
        // an int, where non-zero means true.
        ParcelHelper.writeStrongInterface(createRequestParcel, markerDelegate);
        Parcel transactForReply = transactForReply(createRequestParcel, 16);
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    @Override
    public final void setTitle(String str) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        transactOneway(createRequestParcel, 7);
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 28);
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override
    public final int hashCodeMarker() throws RemoteException {
        // The hash is computed remotely and returned as a raw int.
        Parcel transactForReply = transactForReply(createRequestParcel(), 17);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper getIconObject() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 34);
        // The returned binder is wrapped with ObjectWrapper.Stub.asInterface, so the caller gets
        // an ObjectWrapper rather than a raw IBinder.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper getShadowObject() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 30);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 2);
        // readString yields null if the sender wrote a null string.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ClassLoader classLoader = ParcelHelper.loader;
        createRequestParcel.writeInt(z ? 1 : 0);
        transactOneway(createRequestParcel, 9);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 8);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 6);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel transactForReply = transactForReply(createRequestParcel(), 4);
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        ClassLoader classLoader = ParcelHelper.loader;
        // A leading int of 0 means no position and yields null; otherwise LatLng.CREATOR reads the
        // value from the same parcel.
        LatLng latLng = (LatLng) (transactForReply.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(transactForReply));
        transactForReply.recycle();
        return latLng;
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactOneway(createRequestParcel(), 12);
    }

    @Override
    public final void setRotation(float f) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Rotation is sent as one float, and getRotation reads it back under a separate code, 26.
        createRequestParcel.writeFloat(f);
        transactOneway(createRequestParcel, 25);
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        // Same empty request as hideInfoWindow, differing only in code 1 versus 12.
        transactOneway(createRequestParcel(), 1);
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeFloat(f);
        transactOneway(createRequestParcel, 22);
    }

    @Override
    public final boolean isInfoWindowVisible() throws RemoteException {
        // Uses code 13, distinct from the 10 used by isInfoWindowShown, though both decode the
        // reply the same way.
        Parcel transactForReply = transactForReply(createRequestParcel(), 13);
        ClassLoader classLoader = ParcelHelper.loader;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }

    /**
     * Passes the binder and the string unchanged to RemoteInterfaceProxy.
     */
    public MarkerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
