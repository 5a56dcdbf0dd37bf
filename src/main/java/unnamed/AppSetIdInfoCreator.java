/*
 * Rebuilds an appset zza object from a Parcel and creates arrays of that type. The loop reads
 * tagged fields until the position bound returned at the start, and keeps fields 1 and 2 as its
 * two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Both strings stay null if the parcel has no field with their id, and a repeated id
        // overwrites the earlier value.
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field id. Id 1 fills
            // firstValue, id 2 fills secondValue, and any other id is handed back to
            // SafeParcelReader with its header.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.v(parcel, header);
                } else {
                    secondValue = SafeParcelReader.g(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.g(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new com.google.android.gms.appset.zza(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.appset.zza[size];
    }
}
