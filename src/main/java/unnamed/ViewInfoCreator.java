/*
 * Parcelable creator that reads SafeParcel-encoded fields into a zzm and makes zzm arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.wallet.zzm;

public final class ViewInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] stringArray = null;
        int[] intArray = null;
        RemoteViews remoteViews = null;
        byte[] byteArray = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id.
            switch ((char) header) {
                case 1:
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    intArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 3:
                    remoteViews = SafeParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR);
                    break;
                case 4:
                    byteArray = SafeParcelReader.createByteArray(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end. A field that was never seen
        // stays null in the result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzm(stringArray, intArray, remoteViews, byteArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzm[size];
    }
}
