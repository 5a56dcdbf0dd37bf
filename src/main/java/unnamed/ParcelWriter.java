package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    // Writes the unit type as a byte tag, followed by the value unless the type is unspecified.
    public final void writeCompactLong(long j) {
        byte j2;
        long type = vya.b(j);
        if (TextUnit2.isEqual(type, 0L)) {
            j2 = 0;
        } else if (TextUnit2.isEqual(type, 4294967296L)) {
            j2 = 1;
        } else {
            j2 = TextUnit2.isEqual(type, 8589934592L) ? (byte) 2 : 0;
        }
        writeByte(j2);
        if (!TextUnit2.isEqual(vya.b(j), 0L)) {
            writeFloat(vya.c(j));
        }
    }
}
