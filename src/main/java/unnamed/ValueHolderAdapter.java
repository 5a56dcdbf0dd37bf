package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentDataRequest;

import java.io.IOException;
import java.util.Iterator;

/**
 * The single value field is read differently per method: Resources for transform,
 * PaymentDataRequest for accept, a separator String for appendJoined, LookupEntryImpl[] for get. A
 * mismatch throws ClassCastException.
 */
@Deprecated
public final class ValueHolderAdapter implements ResourceTransformer, EntryLookup, RemoteConsumer {
    public Object value;

    public ValueHolderAdapter() {
    }

    public ValueHolderAdapter(Object value) {
        this.value = value;
    }

    public ValueHolderAdapter(String str) {
        str.getClass();
        value = str;
    }

    @Override
    public DecodeResult transform(DecodeResult resource, Options options) {
        // A null resource returns null instead of being wrapped.
        Resources resources = (Resources) value;
        return resource == null ? null : new ResourceDrawableResult(resources, resource);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        WalletClient client = (WalletClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        PaymentDataRequest paymentDataRequest = (PaymentDataRequest) value;
        Bundle extras = client.getExtras();
        // The flag is set on the client's extras before the extras are written into the parcel.
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataCallbacks callbacks = new PaymentDataCallbacks(taskSource);
        try {
            RemoteProxy remoteProxy = (RemoteProxy) client.getServiceInterface();
            // Parcel contents are read back in write order: token, request, extras, then the
            // callback binder.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            ParcelHelper.writeParcelable(obtain, paymentDataRequest);
            ParcelHelper.writeParcelable(obtain, extras);
            obtain.writeStrongBinder(callbacks);
            remoteProxy.transactAndRecycle(obtain, 19);
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            callbacks.deliverResult(Status.RESULT_INTERNAL_ERROR, null);
        }
    }

    /**
     * Joins items with value as the separator, with none before or after. For example, a, b, c
     * with ", " give "a, b, c". An empty iterator appends nothing, and a null item throws
     * NullPointerException.
     */
    public void appendJoined(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                Appendable append = sb.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    append.append((String) value);
                    Object next2 = it.next();
                    next2.getClass();
                    append.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            ToStringHelper.propagate(e);
        }
    }

    @Override
    public LookupEntry get(int i) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException.
        return ((LookupEntryImpl[]) value)[i];
    }
}
