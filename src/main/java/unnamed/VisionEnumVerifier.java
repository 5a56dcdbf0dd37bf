/*
 * Treats an int as a known enum value exactly when zzha.c returns non-null for it; INSTANCE is the
 * shared verifier.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzha;

public final class VisionEnumVerifier implements EnumValueVerifier {
    public static final VisionEnumVerifier INSTANCE = new VisionEnumVerifier();

    @Override
    public final boolean isKnownValue(int value) {
        return zzha.c(value) != null;
    }
}
