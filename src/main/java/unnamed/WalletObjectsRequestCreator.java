/*
 * A Parcelable creator that rebuilds a CreateWalletObjectsRequest from a parcel. It reads tagged
 * fields until the parcel position reaches a computed end, collecting loyalty, offer and gift card
 * objects and one int. Fields with other ids are passed to a separate helper call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;

public final class WalletObjectsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below continues while the parcel's position is before this value.
        int w = SafeParcelReader.w(parcel);
        // Fields that are absent from the parcel stay null, or 0 for the int, in the result.
        LoyaltyWalletObject loyaltyWalletObject = null;
        OfferWalletObject offerWalletObject = null;
        GiftCardWalletObject giftCardWalletObject = null;
        int i = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which serve as the field id.
            // The full header int is still passed to the helpers.
            char c = (char) readInt;
            // Ids 2, 3 and 4 hold the loyalty, offer and gift card objects, each read with its own
            // CREATOR; id 5 supplies the int.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            SafeParcelReader.v(parcel, readInt);
                        } else {
                            i = SafeParcelReader.r(parcel, readInt);
                        }
                    } else {
                        giftCardWalletObject = (GiftCardWalletObject) SafeParcelReader.f(parcel, readInt, GiftCardWalletObject.CREATOR);
                    }
                } else {
                    offerWalletObject = (OfferWalletObject) SafeParcelReader.f(parcel, readInt, OfferWalletObject.CREATOR);
                }
            } else {
                loyaltyWalletObject = (LoyaltyWalletObject) SafeParcelReader.f(parcel, readInt, LoyaltyWalletObject.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, w);
        // A repeated id overwrites the earlier value, so the last occurrence in the parcel wins.
        return new CreateWalletObjectsRequest(loyaltyWalletObject, offerWalletObject, giftCardWalletObject, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every element null.
        return new CreateWalletObjectsRequest[i];
    }
}
