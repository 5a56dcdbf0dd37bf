/*
 * Rebuilds a SignInAccount from a safe-parcel. It reads fields up to the end position from w,
 * keeping fields 4 and 8 as strings and field 7 as a GoogleSignInAccount, and skips all others,
 * then passes that end to k. The strings default to empty and the account to null when their
 * fields are absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iW = SafeParcelReader.w(parcel);
        String strG = "";
        GoogleSignInAccount googleSignInAccount = null;
        String strG2 = "";
        while (parcel.dataPosition() < iW) {
            int i = parcel.readInt();
            // The low 16 bits of the header int give the field id, while the full header still
            // goes to the readers.
            char c = (char) i;
            if (c != 4) {
                if (c != 7) {
                    if (c != '\b') {
                        SafeParcelReader.v(parcel, i);
                    } else {
                        strG2 = SafeParcelReader.g(parcel, i);
                    }
                } else {
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.f(parcel, i, GoogleSignInAccount.CREATOR);
                }
            } else {
                strG = SafeParcelReader.g(parcel, i);
            }
        }
        SafeParcelReader.k(parcel, iW);
        return new SignInAccount(strG, googleSignInAccount, strG2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
