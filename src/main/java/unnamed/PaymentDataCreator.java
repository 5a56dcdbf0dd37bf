/*
 * Parcelable creator that rebuilds a PaymentData from a parcel. It reads one header int per field
 * until the loop bound is reached, switches on the field id held in the header, and passes the
 * eight collected values to the PaymentData constructor. Any field that never appears in the
 * parcel stays null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        String str = null;
        CardInfo cardInfo = null;
        UserAddress userAddress = null;
        PaymentMethodToken paymentMethodToken = null;
        String str2 = null;
        Bundle bundle = null;
        String str3 = null;
        Bundle bundle2 = null;
        while (parcel.dataPosition() < w) {
            int r = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) r) {
                // Ids 1 to 8 follow the order of the PaymentData constructor's arguments. A
                // repeated id overwrites the earlier value, and any other id goes to the default
                // branch, after which reading continues with the next header.
                case 1:
                    str = SafeParcelReader.g(parcel, r);
                    break;
                case 2:
                    cardInfo = SafeParcelReader.f(parcel, r, CardInfo.CREATOR);
                    break;
                case 3:
                    userAddress = SafeParcelReader.f(parcel, r, UserAddress.CREATOR);
                    break;
                case 4:
                    paymentMethodToken = SafeParcelReader.f(parcel, r, PaymentMethodToken.CREATOR);
                    break;
                case 5:
                    str2 = SafeParcelReader.g(parcel, r);
                    break;
                case 6:
                    bundle = SafeParcelReader.a(parcel, r);
                    break;
                case 7:
                    str3 = SafeParcelReader.g(parcel, r);
                    break;
                case 8:
                    bundle2 = SafeParcelReader.a(parcel, r);
                    break;
                default:
                    SafeParcelReader.v(parcel, r);
                    break;
            }
        }
        SafeParcelReader.k(parcel, w);
        return new PaymentData(str, cardInfo, userAddress, paymentMethodToken, str2, bundle, str3, bundle2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a PaymentData[] of the requested length with every slot null.
        return new PaymentData[i];
    }
}
