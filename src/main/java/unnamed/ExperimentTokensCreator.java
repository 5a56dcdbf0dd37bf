/*
 * Parcelable creator that rebuilds ExperimentTokens from a SafeParcel-encoded Parcel.
 * createFromParcel reads the object header to find where the object's data ends. It then loops
 * over tagged fields and uses the field id to fill a string, a byte array, five arrays of byte
 * arrays and an int array. Unknown fields are skipped. Any field absent from the parcel is passed
 * to the constructor as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExperimentTokens[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below stops
        // there.
        int iW = SafeParcelReader.validateObjectHeader(parcel);
        String strG = null;
        byte[] bArrB = null;
        byte[][] bArrC = null;
        byte[][] bArrC2 = null;
        byte[][] bArrC3 = null;
        byte[][] bArrC4 = null;
        int[] iArrD = null;
        byte[][] bArrC5 = null;
        while (parcel.dataPosition() < iW) {
            int i = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, which hold the field id;
            // the full int is passed on so the reader can find the field's size.
            switch ((char) i) {
                case 2:
                    strG = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    bArrB = SafeParcelReader.createByteArray(parcel, i);
                    break;
                case 4:
                    bArrC = SafeParcelReader.createByteArrayArray(parcel, i);
                    break;
                case 5:
                    bArrC2 = SafeParcelReader.createByteArrayArray(parcel, i);
                    break;
                case 6:
                    bArrC3 = SafeParcelReader.createByteArrayArray(parcel, i);
                    break;
                case 7:
                    bArrC4 = SafeParcelReader.createByteArrayArray(parcel, i);
                    break;
                case 8:
                    iArrD = SafeParcelReader.createIntArray(parcel, i);
                    break;
                case 9:
                    bArrC5 = SafeParcelReader.createByteArrayArray(parcel, i);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so extra fields do not stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Fails if the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, iW);
        return new ExperimentTokens(strG, bArrB, bArrC, bArrC2, bArrC3, bArrC4, iArrD, bArrC5);
    }
}
