/*
 * One operation that turns input bytes into output bytes under a key id.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Transformer5 {
    byte[] process(int keyId, byte[] input) throws GeneralSecurityException;
}
