package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzal;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        zzal[] entries = null;
        boolean flag = false;
        long value = 0;
        int code = 1000;
        int first = 1;
        int second = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    first = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\u0002':
                    second = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\u0003':
                    value = SafeParcelReader.t(parcel, readInt);
                    break;
                case '\u0004':
                    code = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\u0005':
                    entries = SafeParcelReader.i(parcel, readInt, zzal.CREATOR);
                    break;
                case '\u0006':
                    flag = SafeParcelReader.l(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.v(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new LocationAvailability(code, first, second, value, entries, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
