/*
 * Rebuilds a zze object from a Parcel laid out as numbered fields. A loop reads each field header,
 * uses its id to pick the reader for one of eight fields, and stops at the end position given by
 * SafeParcelReader.w. Fields absent from the parcel keep their defaults, and newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position that bounds the read loop.
        int w = SafeParcelReader.w(parcel);
        zzr loggerContext = null;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] moreInts = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] tokens = null;
        // Defaults to true when field 8 is absent; every other field defaults to null.
        boolean flag = true;
        while (parcel.dataPosition() < w) {
            // The whole header is passed on to each reader call, not just the id.
            int k = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) k) {
                case 2:
                    loggerContext = SafeParcelReader.createParcelable(parcel, k, zzr.CREATOR);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, k);
                    break;
                case 4:
                    ints = SafeParcelReader.createIntArray(parcel, k);
                    break;
                case 5:
                    strings = SafeParcelReader.createStringArray(parcel, k);
                    break;
                case 6:
                    moreInts = SafeParcelReader.createIntArray(parcel, k);
                    break;
                case 7:
                    byteArrays = SafeParcelReader.createByteArrayArray(parcel, k);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, k);
                    break;
                case 9:
                    tokens = SafeParcelReader.createTypedArray(parcel, k, ExperimentTokens.CREATOR);
                    break;
                default:
                    // Ids other than 2 to 9 go to SafeParcelReader.v and change none of the named
                    // fields.
                    SafeParcelReader.v(parcel, k);
                    break;
            }
        }
        // Once the loop ends, the parcel and end position are passed to SafeParcelReader.k before
        // the object is built.
        SafeParcelReader.k(parcel, w);
        // Constructor arguments follow the field ids 2 through 9.
        return new zze(loggerContext, bytes, ints, strings, moreInts, byteArrays, flag, tokens);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
