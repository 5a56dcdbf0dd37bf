/*
 * Rebuilds a LabelValue from a parcel in safe-parcel form. It reads fields until the end position
 * from the object header, keeps strings for field ids 2 and 3, skips every other field, and checks
 * that it stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LabelValue;

public final class LabelValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id.
            int i = (char) header;
            if (i == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (i != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str2 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading stopped before or after the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelValue(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; it returns LabelValue slots that are all
        // null.
        return new LabelValue[i];
    }
}
