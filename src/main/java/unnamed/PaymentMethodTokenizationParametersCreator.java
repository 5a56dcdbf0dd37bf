/*
 * Builds PaymentMethodTokenizationParameters from a Parcel. It loops while the parcel position is
 * before the end offset from SafeParcelReader.w and reads one field header per step. Field id 2
 * gives the int type and id 3 gives the Bundle, and other ids go to SafeParcelReader.v. Fields
 * absent from the parcel leave type 0 and a null bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

public final class PaymentMethodTokenizationParametersCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.w(source);
        Bundle bundle = null;
        int type = 0;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example,
            // header 0x00040003 gives id 3.
            char fieldId = (char)header;
            if (fieldId == 2) {
                type = SafeParcelReader.r(source, header);
            } else if (fieldId == 3) {
                bundle = SafeParcelReader.a(source, header);
            } else {
                SafeParcelReader.v(source, header);
            }
        }
        SafeParcelReader.k(source, end);
        return new PaymentMethodTokenizationParameters(type, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs newArray to return an array of the concrete type, here filled
        // with nulls.
        PaymentMethodTokenizationParameters[] _arr = new PaymentMethodTokenizationParameters[size];
        return _arr;
    }
}
