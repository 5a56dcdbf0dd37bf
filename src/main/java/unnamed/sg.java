/*
 * Builder a checks parameters a_4, key material b and an optional ID c before creating an sg.
 * Parameters and key material must both be set. Field e must match the key length. The variant
 * decides whether an ID is needed and how a five-byte prefix is formed. Each failed check is
 * reported through FunctionHub, and null is returned.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class sg extends IntKeyedBase {
    public sg(int i) {
        super(i);
    }

    public static final class a {
        @Nullable
        public xg a_4;

        @Nullable
        public TextChangeGuard b;

        @Nullable
        public Integer c;

        public final sg a() throws GeneralSecurityException {
            if (this.a_4 != null && this.b != null) {
                // Field e must equal the length of the key material's byte array. For example, an
                // e of 32 needs a 32-byte key.
                if (this.a_4.e != ((nv0) this.b.keyBytes).a.length) {
                    FunctionHub.throwSecurityError("Key size mismatch");
                    return null;
                }
                xg.a variant = this.a_4.f;
                xg.a noIdVariant = xg.a.d;
                // Every variant except xg.a.d requires an ID, and xg.a.d forbids one.
                if (variant != noIdVariant && this.c == null) {
                    FunctionHub.throwSecurityError("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (variant == noIdVariant && this.c != null) {
                    FunctionHub.throwSecurityError("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                // Output prefix: empty without ID requirement, else a marker byte followed by the ID.
                if (variant == noIdVariant) {
                    nv0.a(new byte[0]);
                } else if (variant == xg.a.c) {
                    // Five bytes: marker 0, then the ID as a big-endian int. For example, ID 1
                    // gives 00 00 00 00 01.
                    nv0.a(ByteBuffer.allocate(5).put((byte) 0).putInt(this.c.intValue()).array());
                } else {
                    // Only variants b, c and d are known. Any other variant is reported as an
                    // illegal state naming it.
                    if (variant != xg.a.b) {
                        MultiPurposeHelper.throwIllegalState(this.a_4.f, "Unknown AesGcmSivParameters.Variant: ");
                        return null;
                    }
                    // Same five-byte layout as above, but with marker byte 1.
                    nv0.a(ByteBuffer.allocate(5).put((byte) 1).putInt(this.c.intValue()).array());
                }
                return new sg(18);
            }
            FunctionHub.throwSecurityError("Cannot build without parameters and/or key material");
            return null;
        }
    }
}
