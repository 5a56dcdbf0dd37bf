/*
 * Holds an AES-GCM key's parameters, key material, optional key id and the output prefix derived
 * from them. Callers fill the nested Builder's public fields and then call build. build checks
 * that the pieces agree before it calls the constructor, which stores its arguments without
 * checking them.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class AesGcmKey extends IntKeyedBase {

    /**
     * Mutable staging area. parameters and keyMaterial must be set, and idRequirement must be set
     * exactly when the parameters' variant is not NO_PREFIX.
     */
    public static final class Builder {

        @Nullable
        public GcmKeyParameters parameters;

        @Nullable
        public KeyMaterialHolder keyMaterial;

        @Nullable
        public Integer idRequirement;

        /**
         * Rejects a missing part and a key whose byte length differs from keySizeBytes. It accepts
         * only two variant and id pairings: NO_PREFIX without an id, or a prefixed variant with an
         * id.
         */
        public final AesGcmKey build() throws GeneralSecurityException {
            if (this.parameters == null || this.keyMaterial == null) {
                FunctionHub.throwSecurityError("Cannot build without parameters and/or key material");
                return null;
            }
            GcmKeyParameters params = this.parameters;
            int i = params.keySizeBytes;
            Bytes bytes = (Bytes) this.keyMaterial.bytes;
            if (i != bytes.data.length) {
                FunctionHub.throwSecurityError("Key size mismatch");
                return null;
            } else if (params.variant == GcmKeyParameters.Variant.NO_PREFIX || this.idRequirement != null) {
                GcmKeyParameters.Variant variant = params.variant;
                GcmKeyParameters.Variant noPrefix = GcmKeyParameters.Variant.NO_PREFIX;
                if (variant == noPrefix && this.idRequirement != null) {
                    FunctionHub.throwSecurityError("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                // The output prefix is a marker byte followed by the big-endian key id
                Bytes outputPrefix;
                if (variant != noPrefix) {
                    if (variant == GcmKeyParameters.Variant.PREFIX_ZERO) {
                        outputPrefix = Bytes.of(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
                    } else if (variant == GcmKeyParameters.Variant.PREFIX_ONE) {
                        // For example, PREFIX_ONE with id 258 gives the five bytes 01 00 00 01 02.
                        outputPrefix = Bytes.of(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
                    } else {
                        MultiPurposeHelper.throwIllegalState(this.parameters.variant, "Unknown AesGcmParameters.Variant: ");
                        return null;
                    }
                } else {
                    // NO_PREFIX keys get an empty, zero-length prefix.
                    outputPrefix = Bytes.of(new byte[0]);
                }
                return new AesGcmKey(18, params, this.keyMaterial, outputPrefix, this.idRequirement);
            } else {
                FunctionHub.throwSecurityError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
        }
    }

    public final GcmKeyParameters parameters;

    public final KeyMaterialHolder keyMaterial;

    public final Bytes outputPrefix;

    @Nullable
    public final Integer idRequirement;

    public AesGcmKey(int i, GcmKeyParameters parameters, KeyMaterialHolder keyMaterial, Bytes outputPrefix, @Nullable Integer idRequirement) {
        super(i);
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
