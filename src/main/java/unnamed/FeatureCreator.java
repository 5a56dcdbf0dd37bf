/*
 * Rebuilds a Feature from a Parcel. The loop runs while the parcel position is before the end
 * offset returned by SafeParcelReader.w. It switches on the low 16 bits of each int it reads: 1
 * sets the name, 2 the int, 3 the long, 4 the boolean, and any other id goes to
 * SafeParcelReader.v. After the loop, SafeParcelReader.k is called with the end offset and the
 * Feature is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // A field id that never appears leaves its default: int 0, boolean false, long -1, name
        // null.
        int intValue = 0;
        boolean boolValue = false;
        long longValue = -1;
        String name = null;
        int end = SafeParcelReader.w(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits; for example header 0x00080003 selects case
            // 3.
            switch ((char) readInt) {
                case 1:
                    name = SafeParcelReader.g(parcel, readInt);
                    continue;
                case 2:
                    intValue = SafeParcelReader.r(parcel, readInt);
                    continue;
                case 3:
                    longValue = SafeParcelReader.t(parcel, readInt);
                    continue;
                case 4:
                    boolValue = SafeParcelReader.l(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.v(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new Feature(name, intValue, longValue, boolValue);
    }
}
