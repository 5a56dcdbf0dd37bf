/*
 * KeyFactoryBase subclass, built from a salt, whose derive step wraps the requested key size and
 * key bytes in a DerivedKeyImpl.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class DerivedKeyFactory extends KeyFactoryBase {

    public DerivedKeyFactory(byte[] salt) throws GeneralSecurityException {
        super(salt);
    }

    @Override
    public DerivedKey derive(int keySizeInBytes, byte[] keyBytes) throws InvalidKeyException {
        return new DerivedKeyImpl(keySizeInBytes, keyBytes);
    }
}
