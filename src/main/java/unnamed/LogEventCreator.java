/*
 * Rebuilds zzr objects from a Parcel in the SafeParcelReader format. The value returned by w
 * bounds a loop that reads one header per field and dispatches on it. The collected values then go
 * to the zzr constructor in field-id order. newArray supplies typed arrays for Parcelable array
 * reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String string2 = null;
        String string5 = null;
        String string6 = null;
        String string8 = null;
        int int10 = 0;
        int int3 = 0;
        boolean bool9 = false;
        int int4 = 0;
        // Field 7 defaults to true when absent, while every other field defaults to null, 0 or
        // false.
        boolean bool7 = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. A repeated id
            // overwrites the earlier value, and ids without a case go to v.
            switch ((char) header) {
                case 2:
                    string2 = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    int3 = SafeParcelReader.r(parcel, header);
                    break;
                case 4:
                    int4 = SafeParcelReader.r(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.g(parcel, header);
                    break;
                case 6:
                    string6 = SafeParcelReader.g(parcel, header);
                    break;
                case 7:
                    bool7 = SafeParcelReader.l(parcel, header);
                    break;
                case 8:
                    string8 = SafeParcelReader.g(parcel, header);
                    break;
                case 9:
                    bool9 = SafeParcelReader.l(parcel, header);
                    break;
                case 10:
                    int10 = SafeParcelReader.r(parcel, header);
                    break;
                default:
                    SafeParcelReader.v(parcel, header);
                    break;
            }
        }
        // k is called with end after the loop, once every field before end has been consumed.
        SafeParcelReader.k(parcel, end);
        return new zzr(string2, int3, int4, string5, string6, bool7, string8, bool9, int10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
