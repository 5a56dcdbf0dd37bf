/*
 * Computes a MAC over bytes and checks a given MAC against data, raising GeneralSecurityException
 * on failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
