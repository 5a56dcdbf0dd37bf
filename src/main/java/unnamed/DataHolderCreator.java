/*
 * Rebuilds a DataHolder from a parcel written in the SafeParcelable field format. After the parcel
 * header is read, it reads field headers until dataPosition reaches the value read from that
 * header, storing each known field and passing unknown ones to SafeParcelReader.v. Fields that
 * never appear stay null or 0.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int i = 0;
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int i2 = 0;
        // Each header carries the field id in its low 16 bits; unknown fields are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 1 to 4 and 1000 are known; for example, a header whose low 16 bits are 4 fills
            // the bundle.
            switch ((char) readInt) {
                case 1:
                    strArr = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 2:
                    cursorWindowArr = SafeParcelReader.createTypedArray(parcel, readInt, CursorWindow.CREATOR);
                    break;
                case 3:
                    i2 = SafeParcelReader.r(parcel, readInt);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.r(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.v(parcel, readInt);
                    break;
            }
        }
        // The end value is checked against the parcel once every field has been read.
        SafeParcelReader.k(parcel, end);
        // The value from field 1000 becomes the first constructor argument and field 3 the fourth,
        // so argument order differs from field id order.
        DataHolder dataHolder = new DataHolder(i, strArr, cursorWindowArr, i2, bundle);
        // zaa is called on the new holder before it is handed back.
        dataHolder.zaa();
        return dataHolder;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Creates a DataHolder array of the requested length with every slot null.
        return new DataHolder[i];
    }
}
