package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WalletCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {

        int validate = SafeParcelReader.w(parcel);

        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        boolean z = false;
        String str10 = null;

        while (parcel.dataPosition() < validate) {
            int v = parcel.readInt();

            // the low 16 bits of the header hold the field id
            switch ((char) v) {
                case '\u0002':
                    str = SafeParcelReader.g(parcel, v);
                    break;
                case '\u0003':
                    str2 = SafeParcelReader.g(parcel, v);
                    break;
                case '\u0004':
                    str3 = SafeParcelReader.g(parcel, v);
                    break;
                case '\u0005':
                    str4 = SafeParcelReader.g(parcel, v);
                    break;
                case '\u0006':
                    str5 = SafeParcelReader.g(parcel, v);
                    break;
                case '\u0007':
                    str6 = SafeParcelReader.g(parcel, v);
                    break;
                case '\b':
                    str7 = SafeParcelReader.g(parcel, v);
                    break;
                case '\t':
                    str8 = SafeParcelReader.g(parcel, v);
                    break;
                case '\n':
                    str9 = SafeParcelReader.g(parcel, v);
                    break;
                case '\u000b':
                    z = SafeParcelReader.l(parcel, v);
                    break;
                case '\f':
                    str10 = SafeParcelReader.g(parcel, v);
                    break;
                default:
                    SafeParcelReader.v(parcel, v);
                    break;
            }
        }
        SafeParcelReader.k(parcel, validate);

        return new com.google.android.gms.wallet.zza(str, str2, str3, str4, str5, str6, str7, str8, str9, z, str10);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.wallet.zza[i];
    }
}
