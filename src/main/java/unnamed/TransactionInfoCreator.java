/*
 * Rebuilds a Google Pay TransactionInfo from a Parcel in the SafeParcel layout. It reads field
 * headers up to the end position, keeps field 1 as an int and fields 2 and 3 as strings, skips
 * every other field, and passes the three values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.TransactionInfo;

public final class TransactionInfoCreator implements Parcelable.Creator {
    public TransactionInfoCreator() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        String firstString = null;
        int end = SafeParcelReader.w(in);
        int i = 0;
        String secondString = null;
        // Fields may come in any order; each header says which one follows.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The field id is the low 16 bits of the header.
            char c = (char) header;
            if (c == 1) {
                i = SafeParcelReader.r(in, header);
            } else if (c == 2) {
                firstString = SafeParcelReader.createString(in, header);
            } else if (c != 3) {
                // Unknown field ids are skipped instead of causing a failure.
                SafeParcelReader.v(in, header);
            } else {
                secondString = SafeParcelReader.createString(in, header);
            }
        }
        SafeParcelReader.k(in, end);
        // Fields missing from the parcel keep their starting values, 0 and null.
        return new TransactionInfo(i, firstString, secondString);
    }

    @Override
    public Object[] newArray(int size) {
        // Parcelable.Creator needs a typed array of the given size.
        return new TransactionInfo[size];
    }
}
