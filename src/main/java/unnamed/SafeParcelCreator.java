/*
 * Parcelable.Creator that rebuilds a zay from a parcel. It reads header ints up to the end
 * position returned by SafeParcelReader.w, stores each recognised field, passes any other header
 * to v, then builds zay from the five collected values.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zay;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // These defaults (null, false, 0) are what zay receives for any field absent from the
        // parcel.
        ConnectionResult connectionResult = null;
        IBinder iBinder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, so a header of 0x00080003
            // selects case 3.
            switch ((char) i) {
                case 1:
                    // Cases 1 to 5 fill, in turn, the int, the IBinder, the ConnectionResult read
                    // with its CREATOR, and the two boolean flags.
                    intValue = SafeParcelReader.r(parcel, i);
                    break;
                case 2:
                    iBinder = SafeParcelReader.q(parcel, i);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.f(parcel, i, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.l(parcel, i);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.l(parcel, i);
                    break;
                default:
                    SafeParcelReader.v(parcel, i);
                    break;
            }
        }
        // k is given the same end position that bounded the loop.
        SafeParcelReader.k(parcel, end);
        return new zay(intValue, iBinder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory for the Parcelable contract: returns a zay array of length i with every
        // slot null.
        return new zay[i];
    }
}
