/*
 * Binder interface that mirrors a map fragment's lifecycle: each method carries one fragment
 * callback across process boundaries and may throw RemoteException. requestMap hands over a
 * callback stub for the map. Views and the activity travel as WrappedObject arguments, and
 * onCreateView returns a WrappedView.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapFragmentDelegate extends IInterface {
    void requestMap(MapReadyCallbackStub mapReadyCallbackStub) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    /**
     * The inflater and the container are passed wrapped, together with the saved-state Bundle.
     */
    WrappedView onCreateView(WrappedObject inflaterWrapper, WrappedObject containerWrapper, Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * The GoogleMapOptions argument may be null.
     */
    void onInflate(WrappedObject activityWrapper, @Nullable GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
