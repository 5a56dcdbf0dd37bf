/*
 * Rebuilds a LoyaltyPointsBalance from a SafeParcel. It reads the end position of the object, then
 * reads field headers until that end, dispatching on the field id to fill six values. Unknown ids
 * are skipped. After the loop it checks the end position and then calls the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Defaults for fields missing from the parcel. The second int starts at -1, the other
        // numbers at zero and the strings at null.
        int secondInt = -1;
        long longValue = 0;
        String firstString = null;
        String secondString = null;
        double doubleValue = 0.0d;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. The
            // whole header is still passed to the reader calls, which use its other bits for the
            // field size.
            switch ((char) readInt) {
                case 2:
                    firstInt = SafeParcelReader.r(parcel, readInt);
                    break;
                case 3:
                    firstString = SafeParcelReader.g(parcel, readInt);
                    break;
                case 4:
                    doubleValue = SafeParcelReader.n(parcel, readInt);
                    break;
                case 5:
                    secondString = SafeParcelReader.g(parcel, readInt);
                    break;
                case 6:
                    longValue = SafeParcelReader.t(parcel, readInt);
                    break;
                case 7:
                    secondInt = SafeParcelReader.r(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids lets a parcel carrying extra fields still decode.
                    SafeParcelReader.v(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LoyaltyPointsBalance(firstInt, firstString, doubleValue, secondString, longValue, secondInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LoyaltyPointsBalance[i];
    }
}
