/*
 * Rebuilds a zzi from a SafeParcel-encoded parcel. It reads field headers up to the end position
 * given by the object header, keeps the byte array of field 1 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.wallet.zzi;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    // If field 1 appears more than once the last copy wins; if it never appears,
                    // bytes stays null.
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(bytes);
    }

    @Override
    public Object[] newArray(int size) {
        return (new zzi[size]);
    }
}
