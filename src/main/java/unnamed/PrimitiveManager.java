/*
 * Reports its primitive and key classes and builds a primitive, possibly throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveManager<B, P> {
    Class<P> getPrimitiveClass();

    Class<B> getKeyClass();

    P getPrimitive(com.google.crypto.tink.c<B> keyLink) throws GeneralSecurityException;
}
