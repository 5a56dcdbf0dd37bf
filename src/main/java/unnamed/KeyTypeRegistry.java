/*
 * Declares a lookup of primitives by type URL, plus a check of whether a URL is supported.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeRegistry {
    boolean isSupported(String typeUrl);

    Primitive getPrimitive(String typeUrl) throws GeneralSecurityException;
}
