/*
 * Rebuilds a CardRequirements object from a parcel in the safe-parcel format. It reads the object
 * header to find where this object ends, reads tagged fields up to that position, and maps tags 1
 * to 4 to the allowed card networks, the prepaid flag, the billing-address flag and the
 * billing-address format. It then passes all four values to the CardRequirements constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

public final class CardRequirementsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean billingAddressRequired = false;
        ArrayList<Integer> allowedCardNetworks = null;
        int billingAddressFormat = 0;
        // Tags missing from the parcel keep these defaults, so prepaid cards stay allowed and the
        // network list stays null.
        boolean allowPrepaidCards = true;
        // Fields are identified by the low 16 bits of each header.
        while (parcel.dataPosition() < end) {
            // If a tag appears twice, the later read overwrites the earlier value, so the last
            // occurrence wins.
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                allowedCardNetworks = SafeParcelReader.createIntegerList(parcel, readInt);
            } else if (c == 2) {
                allowPrepaidCards = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 3) {
                billingAddressRequired = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c != 4) {
                // A tag outside 1 to 4 is skipped by its encoded size rather than rejected.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                billingAddressFormat = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CardRequirements(allowedCardNetworks, allowPrepaidCards, billingAddressRequired, billingAddressFormat);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CardRequirements[i];
    }
}
