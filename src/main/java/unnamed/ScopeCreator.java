/*
 * Rebuilds a Google Play services Scope from a Parcel. It reads field headers until the parcel
 * position reaches the bound obtained at the start. Field 1 becomes the int argument and field 2
 * the String argument of the Scope constructor, and any other field is handed to
 * SafeParcelReader.v.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.w(parcel);
        int j = 0;
        String str = null;
        // The loop stops once the data position reaches i, the bound returned by
        // SafeParcelReader.w.
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int m = (char) k;
            if (m != 1) {
                if (m != 2) {
                    SafeParcelReader.v(parcel, k);
                } else str = SafeParcelReader.g(parcel, k);
            } else j = SafeParcelReader.r(parcel, k);
        }
        SafeParcelReader.k(parcel, i);
        // A field absent from the parcel leaves its default, 0 for j or null for str.
        return new Scope(j, str);
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array has the given length and every element is null.
        return new Scope[size];
    }
}
