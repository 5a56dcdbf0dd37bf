/*
 * Rebuilds a MethodInvocation from a Parcel in the SafeParcel format. It reads tagged fields until
 * the object's end offset and stores each one by its field id. The values are then passed to the
 * constructor in id order 1 through 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        // Field 9 defaults to -1 when absent; every other field defaults to 0 or null.
        int i2 = -1;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id; the full
            // header still goes to the readers so they know the field's size.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i3 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                i4 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                j = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 5) {
                j2 = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 6) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 7) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 8) {
                i5 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 9) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MethodInvocation(i, i3, i4, j, j2, str, str2, i5, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
