/*
 * Pool factory that gives each newly created Sha256Hasher.Digester its own SHA-256 MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigesterFactory implements FactoryPools.PoolFactory {
    @Override
    public final Object create() {
        try {
            return new Sha256Hasher.Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Passes the missing-algorithm case to rethrowAsRuntime. Null is returned only if that
            // call returns normally.
            Preconditions.rethrowAsRuntime(e);
            return null;
        }
    }
}
