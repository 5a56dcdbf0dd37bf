/*
 * Binder interface for a map marker whose state lies on the far side of an IPC boundary. Every
 * getter and setter may throw RemoteException, so failure has to be handled on each call. The
 * methods cover the marker's placement, appearance, text, tag, dragging and info window.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface MarkerDelegate extends IInterface {
    boolean isVisible() throws RemoteException;

    void clearContent() throws RemoteException;

    /**
     * Icons are passed wrapped in an ObjectWrapper rather than as a typed object, both here and in
     * setIconDescriptor.
     */
    void setIcon(ObjectWrapper icon) throws RemoteException;

    boolean isDraggable() throws RemoteException;

    boolean isFlat() throws RemoteException;

    /**
     * The title, snippet and tag setters accept null.
     */
    void setTitle(@Nullable String str) throws RemoteException;

    void setIconDescriptor(ObjectWrapper descriptor) throws RemoteException;

    void setAnchor(float x, float y) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setTag(@Nullable FlagsConfig tag) throws RemoteException;

    void setInfoWindowAnchor(float x, float y) throws RemoteException;

    void setDraggable(boolean z) throws RemoteException;

    float getAlpha() throws RemoteException;

    float getRotation() throws RemoteException;

    /**
     * Markers are compared and hashed through these calls instead of through Object's equals and
     * hashCode.
     */
    boolean equalsMarker(MarkerDelegate markerDelegate) throws RemoteException;

    void setSnippet(@Nullable String str) throws RemoteException;

    float getZIndex() throws RemoteException;

    int getHashCode() throws RemoteException;

    FlagsConfig getIconObject() throws RemoteException;

    FlagsConfig getTag() throws RemoteException;

    String getId() throws RemoteException;

    void setFlat(boolean z) throws RemoteException;

    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;
}
