/*
 * Rebuilds a zzc from a parcel by reading tagged fields until the parcel position reaches the
 * limit obtained at the start, then passes all nine values to the zzc constructor. Fields may
 * arrive in any order. An absent field keeps its default of null, 0 or false, and a repeated field
 * keeps its last value. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.button.zzc;

public final class WalletButtonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String stringField1 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        boolean boolField3 = false;
        int intField2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field number, so a header
            // whose low 16 bits are 5 fills stringField5 whatever its upper bits hold.
            switch ((char) header) {
                case 1:
                    stringField1 = SafeParcelReader.g(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.r(parcel, header);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.l(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.g(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.g(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.g(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.g(parcel, header);
                    break;
                case '\b':
                    stringField8 = SafeParcelReader.g(parcel, header);
                    break;
                case '\t':
                    stringField9 = SafeParcelReader.g(parcel, header);
                    break;
                // Field numbers outside 1 to 9 are handed to SafeParcelReader.v rather than
                // stored.
                default:
                    SafeParcelReader.v(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzc(stringField1, intField2, boolField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i, with every slot null.
        return new zzc[i];
    }
}
