/*
 * Parcelable creator that rebuilds a zzaj from safe-parcel data by reading tagged fields up to the
 * object's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.zzaj;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, and ensureAtEnd checks the read stopped
        // exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondNumber = 0;
        int firstNumber = 0;
        String secondText = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header: ids 2 and 3 are strings, 4 and 5
            // ints, others are skipped, and absent fields stay null or 0.
            char fieldId = (char) header;
            if (fieldId == 2) {
                firstText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                firstNumber = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondNumber = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in the order field 2, field 3, field 4, field 5.
        return new zzaj(firstText, secondText, firstNumber, secondNumber);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaj[i];
    }
}
