/*
 * Rebuilds a ConnectionResult from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end position, then checking that the reader stopped exactly there. Fields may arrive in
 * any order, and any that are absent keep their defaults of 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the read loop.
        int w = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        Integer num = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id; the full header is passed on so the
            // reader can find the field's size.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    continue;
                case 4:
                    str = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 5:
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                    continue;
                default:
                    // Unrecognised field ids are skipped using the size from their header rather
                    // than failing the whole read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new ConnectionResult(i, i2, pendingIntent, str, num);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
