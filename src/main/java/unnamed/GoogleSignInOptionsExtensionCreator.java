/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a safe-parcel object. The header gives
 * the end position, and fields are read until that position is reached. The low 16 bits of each
 * field's header int choose the field: 1 and 2 are ints and 3 is a Bundle. Fields that are absent
 * stay 0 or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits, which is the field id, while the full
            // readInt is still passed on so each reader can find the field's size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        // Unknown ids are skipped instead of causing a failure, so parcels that
                        // carry extra fields still load.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // This checks that reading stopped exactly at the end position the header gave.
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new GoogleSignInOptionsExtensionParcelable(i, i2, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
