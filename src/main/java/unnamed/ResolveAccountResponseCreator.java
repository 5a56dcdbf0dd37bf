/*
 * Rebuilds a zaa object from a Parcel by reading tagged fields until dataPosition reaches end, the
 * value obtained at the start; newArray makes typed arrays for it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int firstValue = 0;
        Intent intent = null;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; ids 1 and 2 are ints,
            // id 3 is an Intent, and any other id goes to SafeParcelReader.v.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.r(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.r(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.v(parcel, header);
            } else {
                intent = SafeParcelReader.f(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, end);
        // Fields absent from the parcel keep 0 or null.
        return new com.google.android.gms.signin.internal.zaa(firstValue, secondValue, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zaa[i];
    }
}
