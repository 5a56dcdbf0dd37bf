/*
 * A Parcelable creator that rebuilds a LabelValueRow from a SafeParcel-encoded parcel. It reads a
 * header that gives the end position, then reads tagged fields in a loop until the parcel position
 * reaches that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;

import java.util.ArrayList;

public final class LabelValueRowCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        String str = null;
        String str2 = null;
        // The list starts empty rather than null, so a parcel without field 4 still yields a row
        // with an empty list.
        ArrayList arrayList = new ArrayList();
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids 2 and 3 are
            // the two strings, 4 is the LabelValue list, and any other id is passed to
            // SafeParcelReader.v.
            char c = (char) readInt;
            if (c == 2) {
                str = SafeParcelReader.g(parcel, readInt);
            } else if (c == 3) {
                str2 = SafeParcelReader.g(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.v(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.j(parcel, readInt, LabelValue.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, w);
        return new LabelValueRow(str, str2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabelValueRow[i];
    }
}
