/*
 * Rebuilds ShippingAddressRequirements from a parcel by walking its field headers up to the end
 * position returned by SafeParcelReader.w, then passes that end to SafeParcelReader.k.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.ShippingAddressRequirements;

import java.util.ArrayList;

public final class ShippingAddressRequirementsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> stringList = null;
        int end = SafeParcelReader.w(parcel);
        while (parcel.dataPosition() < end) {
            int value = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field number; only field 1, the
            // string list, is read, and other headers go to SafeParcelReader.v.
            if ((char) value != 1) {
                SafeParcelReader.v(parcel, value);
            } else {
                // A returned length of 0 leaves the list null; otherwise the cursor is set to the
                // field start plus that length, whatever createStringArrayList consumed.
                int size = SafeParcelReader.u(parcel, value);
                int position = parcel.dataPosition();
                if (size == 0) {
                    stringList = null;
                    continue;
                }

                stringList = parcel.createStringArrayList();
                parcel.setDataPosition(position + size);
            }
        }

        SafeParcelReader.k(parcel, end);
        return new ShippingAddressRequirements(stringList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShippingAddressRequirements[size];
    }
}
