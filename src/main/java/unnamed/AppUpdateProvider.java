/*
 * Defines a Binder interface with four calls: start an update, request info, add a listener and
 * remove a listener. Each call carries the caller's package name and a callback binder.
 * asInterface returns the local implementation when the binder lives in this process and otherwise
 * wraps it in AppUpdateProxy. Each proxy method marshals its arguments into a Parcel and sends
 * them with a fixed transaction code. The remote side must read the arguments in exactly this
 * order and map the same codes to the same calls.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder-интерфейс провайдера обновлений приложения.
 */
public interface AppUpdateProvider extends IInterface {

    void startUpdate(String callerPackageName, Bundle params, StartUpdateCallback callback) throws RemoteException;

    void requestInfo(String callerPackageName, RequestInfoCallback callback) throws RemoteException;

    void addListener(String callerPackageName, AddListenerCallback callback) throws RemoteException;

    void removeListener(String callerPackageName, RemoveListenerCallback callback) throws RemoteException;

    abstract class AppUpdateStub extends Binder implements AppUpdateProvider {
        /**
         * A null binder yields null. A binder that answers queryLocalInterface with an object of
         * this type is returned as that object, skipping parceling. Any other binder is wrapped in
         * a proxy.
         */
        public static AppUpdateProvider asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("ru.vk.store.provider.appupdate.AppUpdateProvider");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AppUpdateProvider)) {
                return new AppUpdateProxy(iBinder);
            }
            return (AppUpdateProvider) queryLocalInterface;
        }

        public static final class AppUpdateProxy implements AppUpdateProvider {
            /**
             * The binder that every transact call goes to, and also what asBinder returns.
             */
            public final IBinder remote;

            public AppUpdateProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void startUpdate(String callerPackageName, Bundle params, StartUpdateCallback callback) throws RemoteException {
                // The first parcel carries the request and the second receives the reply. Both
                // come from the platform pool, and the finally block returns them whether or not
                // the call throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The descriptor token lets the receiving side check that the parcel was
                    // written for this interface. It must equal the string used in asInterface.
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(callerPackageName);
                    // A 1 or 0 marker tells the reader whether a Bundle follows. For example, with
                    // null params the parcel holds the token, the package name, 0 and then the
                    // callback binder.
                    if (params != null) {
                        obtain.writeInt(1);
                        params.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongInterface(callback);
                    // Code 1 selects startUpdate on the remote side. Flag 0 makes the call
                    // synchronous, so it blocks until the reply parcel is filled.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply, so remote
                    // failures surface here as exceptions.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void requestInfo(String callerPackageName, RequestInfoCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(callerPackageName);
                    obtain.writeStrongInterface(callback);
                    // Code 2 selects requestInfo. No marker is written because there is no
                    // optional argument.
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void addListener(String callerPackageName, AddListenerCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(callerPackageName);
                    obtain.writeStrongInterface(callback);
                    // Code 3 selects addListener. The callback binder is how the remote side
                    // reaches the listener.
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void removeListener(String callerPackageName, RemoveListenerCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    obtain.writeString(callerPackageName);
                    obtain.writeStrongInterface(callback);
                    // Code 4 selects removeListener. The callback is sent again so the remote side
                    // can identify which listener to remove.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
