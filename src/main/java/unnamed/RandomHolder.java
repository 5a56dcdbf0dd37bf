/*
 * Holds one SecureRandom instance that every caller shares through a static field.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
