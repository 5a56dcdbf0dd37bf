/*
 * Binder stub shared by three RuStore callback kinds, chosen by callbackType: 0 is analytics, 1 is
 * the complete-update flow, and any other value is the launch-review flow. onTransact checks the
 * interface token and answers the descriptor query. It treats code 1 as success and code 2 as
 * error, and reaches the outer object's callbacks by casting this to the subclass for that kind.
 * The update and review kinds unbind their service connection after reporting, while analytics
 * does not.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ru.rustore.sdk.analytics.b;
import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.exception.RuStoreUserBannedException;
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException;
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo;
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached;
import ru.rustore.sdk.review.errors.RuStoreReviewExists;
import ru.rustore.sdk.review.o;

public abstract class ProviderCallbackStub extends Binder implements IInterface {
    /**
     * Must match the concrete subclass, because each dispatch branch casts this to its own type.
     */
    public final int callbackType;

    public ProviderCallbackStub(int i) {
        this.callbackType = i;
    }

    /**
     * Every branch returns this, so callbackType has no effect here.
     */
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.callbackType) {
            case 0:
                return this;
            case 1:
                return this;
            default:
                return this;
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.callbackType) {
            case 0:
                // Only codes from 1 to 16777215 must carry the interface token. 1598968902 lies
                // above this range, so it skips the check.
                if (i >= 1 && i <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                }
                // Replies with the interface name and writes no exception header.
                if (i == 1598968902) {
                    parcel2.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                    return true;
                } else if (i == 1) {
                    ((b.a) this).this$0.d.invoke();
                    parcel2.writeNoException();
                    return true;
                } else if (i != 2) {
                    // Codes not handled here fall through to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    // The leading int is read and discarded. A null message becomes an empty
                    // string before it is wrapped in a RuStoreException.
                    parcel.readInt();
                    String readString = parcel.readString();
                    if (readString == null) {
                        readString = "";
                    }
                    ((b.a) this).this$0.e.invoke(new RuStoreException(readString));
                    parcel2.writeNoException();
                    return true;
                }
            case 1:
                if (i >= 1 && i <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback");
                }
                if (i == 1598968902) {
                    parcel2.writeString("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback");
                    return true;
                }
                if (i != 1) {
                    if (i != 2) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // RemoteProviderErrors turns the code and message into an exception. The
                    // message is required non-null, unlike in the analytics branch.
                    int readInt2 = parcel.readInt();
                    String readString2 = parcel.readString();
                    CompleteUpdateFlowHandler.Callback callback = (CompleteUpdateFlowHandler.Callback) this;
                    readString2.getClass();
                    CompleteUpdateFlowHandler handler = callback.this$0;
                    handler.onError.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(readInt2, readString2));
                    // On error and on success alike, the connection is unbound only after the
                    // callback has run.
                    ContextExtensions.unbind(handler.context, callback.val$connection);
                    parcel2.writeNoException();
                    return true;
                }
                CompleteUpdateFlowHandler.Callback callback2 = (CompleteUpdateFlowHandler.Callback) this;
                CompleteUpdateFlowHandler handler2 = callback2.this$0;
                handler2.onSuccess.invoke();
                ContextExtensions.unbind(handler2.context, callback2.val$connection);
                parcel2.writeNoException();
                return true;
            default:
                if (i >= 1 && i <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.review.LaunchReviewFlowCallback");
                }
                if (i == 1598968902) {
                    parcel2.writeString("ru.vk.store.provider.review.LaunchReviewFlowCallback");
                    return true;
                }
                if (i != 1) {
                    if (i != 2) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    int readInt3 = parcel.readInt();
                    String readString3 = parcel.readString();
                    ReviewFlowConnection connection = ((ReviewFlowConnection.BundleCallback) this).this$0;
                    o onError = connection.onError;
                    // Maps error codes to exceptions: 1001 user unauthorized, 1004 user banned,
                    // 1005 application banned, 3001 request limit reached, 3002 review exists,
                    // 3003 invalid review info. Any other code becomes a RuStoreException carrying
                    // the message, or an empty message when it is null.
                    RuStoreException ruStoreUserBannedException = readInt3 != 1001 ? readInt3 != 1004 ? readInt3 != 1005 ? readInt3 != 3001 ? readInt3 != 3002 ? readInt3 != 3003 ? new RuStoreException(readString3 != null ? readString3 : "") : new RuStoreInvalidReviewInfo() : new RuStoreReviewExists() : new RuStoreRequestLimitReached() : new RuStoreApplicationBannedException() : new RuStoreUserBannedException() : new RuStoreUserUnauthorizedException();
                    onError.invoke(ruStoreUserBannedException);
                    // The review kind unbinds the outer connection object itself.
                    ContextExtensions.unbind(connection.context, connection);
                    parcel2.writeNoException();
                    return true;
                }
                // Success path: run onSuccess, then unbind, then write the reply header.
                ReviewFlowConnection connection2 = ((ReviewFlowConnection.BundleCallback) this).this$0;
                connection2.onSuccess.invoke();
                ContextExtensions.unbind(connection2.context, connection2);
                parcel2.writeNoException();
                return true;
        }
    }
}
