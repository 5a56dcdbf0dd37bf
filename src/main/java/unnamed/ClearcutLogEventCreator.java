/*
 * Rebuilds a zzc from a SafeParcel. It reads tagged fields up to the end position taken from the
 * object header, keeps the zero or false default for any absent field, and then constructs the
 * object from one boolean and two longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClearcutLogEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        boolean z = false;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which carry the field id. The whole header
            // word is still passed to the reader calls.
            char c = (char) readInt;
            if (c == 1) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 2) {
                j2 = SafeParcelReader.readLong(parcel, readInt);
            } else if (c != 3) {
                // Unknown field ids are skipped, so parcels that carry extra fields still parse.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        // Field 3 feeds the second constructor argument and field 2 feeds the third.
        return new zzc(z, j, j2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
