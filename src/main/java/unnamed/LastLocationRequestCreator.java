/*
 * Rebuilds a LastLocationRequest from a Parcel written in the safe-parcel field format. Each field
 * starts with an int header whose low 16 bits name the field. Ids 1, 2, 3 and 5 fill max age,
 * granularity, the bypass flag and identity, and any other id is passed to SafeParcelReader.v.
 * Fields that never appear keep their starting defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new LastLocationRequest[size];
    }

    @Override
    public final LastLocationRequest createFromParcel(Parcel parcel) {
        int granularity = 0;
        // An absent max-age field leaves the largest long value in place.
        long maxAge = Long.MAX_VALUE;
        boolean bypass = false;
        zze identity = null;
        int end = SafeParcelReader.w(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, so a header of 0x00080001 gives field id 1.
            char fieldId = (char) header;
            if (fieldId == 1) {
                maxAge = SafeParcelReader.t(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 5) {
                        SafeParcelReader.v(parcel, header);
                    } else {
                        identity = (zze) SafeParcelReader.f(parcel, header, zze.CREATOR);
                    }
                } else {
                    bypass = SafeParcelReader.l(parcel, header);
                }
            } else {
                granularity = SafeParcelReader.r(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LastLocationRequest(maxAge, granularity, bypass, identity);
    }
}
