/*
 * Supplies StreamAeadBase with StreamCipher instances built from the counter and key it passes in;
 * the constructor key goes to the base class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class PrimitiveKeyFactory2 extends StreamAeadBase {
    @Override
    public final StreamCipherBase newCipherInstance(int counter, byte[] key) throws InvalidKeyException {
        return new StreamCipher(counter, key);
    }

    public PrimitiveKeyFactory2(byte[] key) throws GeneralSecurityException {
        super(key);
    }
}
