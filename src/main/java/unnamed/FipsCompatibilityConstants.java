/*
 * Declares one FipsPolicy constant stating that the algorithm requires BoringCrypto under Tink's
 * FIPS compatibility levels.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsCompatibilityConstants implements FipsPolicy {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility ALGORITHM_FIPS = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
