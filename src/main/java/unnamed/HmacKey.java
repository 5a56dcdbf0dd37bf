/*
 * Pairs HMAC parameters with a byte sequence, and HmacKeyBuilder validates both before building a
 * key. The builder requires parameters and key material and checks that the key length matches
 * parameters.keySizeBytes. It also requires an ID exactly when the variant is not NO_PREFIX. It
 * then derives the bytes from the variant: empty for NO_PREFIX, a 0 byte plus the 4-byte ID for
 * TINK or CRUNCHY, and a 1 byte plus the ID for LEGACY.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class HmacKey extends BaseNavigationDelegate {

    public final HmacParameters parameters;

    public final Bytes keyMaterial;

    public HmacKey(HmacParameters parameters, Bytes keyBytes) {
        this.parameters = parameters;
        this.keyMaterial = keyBytes;
    }

    @Override
    public final Bytes getViewState() {
        return keyMaterial;
    }

    @Override
    public final FixedSizeBase getSessionStore() {
        return parameters;
    }

    public static final class HmacKeyBuilder {
        @Nullable
        public HmacParameters parameters;
        @Nullable
        public KeyMaterial keyMaterial;
        @Nullable
        public Integer idRequirement;

        public final HmacKey build() throws GeneralSecurityException {
            if (this.parameters == null || this.keyMaterial == null) {
                FunctionHub.throwSecurityError("Cannot build without parameters and/or key material");
                return null;
            }

            // Compares against the length of the wrapped byte array, so a key of the wrong size
            // fails before any variant check.
            if (this.parameters.keySizeBytes != ((Bytes) this.keyMaterial.value).bytes.length) {
                FunctionHub.throwSecurityError("Key size mismatch");
                return null;
            }
            if (this.parameters.variant == HmacParameters.Variant.NO_PREFIX && this.idRequirement != null) {
                FunctionHub.throwSecurityError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            if (this.parameters.variant != HmacParameters.Variant.NO_PREFIX && this.idRequirement == null) {
                FunctionHub.throwSecurityError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            Bytes keyBytes;
            if (this.parameters.variant == HmacParameters.Variant.NO_PREFIX) {
                keyBytes = Bytes.of(new byte[0]);
            } else if (this.parameters.variant == HmacParameters.Variant.TINK || this.parameters.variant == HmacParameters.Variant.CRUNCHY) {
                // ByteBuffer writes the int big-endian, so ID 0x01020304 gives the bytes 00 01 02
                // 03 04.
                keyBytes = Bytes.of(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
            } else if (this.parameters.variant == HmacParameters.Variant.LEGACY) {
                keyBytes = Bytes.of(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
            } else {
                // Any variant other than the four known ones is reported as an illegal state, with
                // the variant in the message.
                MultiPurposeHelper.throwIllegalState(this.parameters.variant,
                        "Unknown HmacParameters.Variant: ");
                return null;
            }
            return new HmacKey(this.parameters, keyBytes);
        }
    }

}
