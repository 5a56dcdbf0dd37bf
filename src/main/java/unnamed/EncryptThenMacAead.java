/*
 * Builds authenticated encryption from a content cipher and a MAC in encrypt-then-MAC order.
 * encrypt returns the ciphertext followed by a tag. decrypt splits the trailing tagSize bytes off
 * as the tag, checks it, then decrypts the remainder. Null associated data is treated as empty in
 * both directions, so the two sides agree on the MAC input.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements Aead {
    public final MacPrimitive mac;
    public final ContentCipher cipher;
    /**
     * Must equal the length of tags the MAC produces, because decrypt locates the tag purely by
     * counting this many bytes from the end.
     */
    public final int tagSize;

    public EncryptThenMacAead(ContentCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override  // unnamed.Aead
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[][] parts = new byte[2][];
        parts[0] = ciphertext;
        // The MAC covers the associated data, the ciphertext and the bit length of the associated data
        parts[1] = this.mac.computeMac(ByteUtils.concatenate(new byte[][]{associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(((long) associatedData.length) * 8).array(), 8)}));
        // Output layout is ciphertext then tag; for 5 bytes of associated data the length field is
        // the big-endian long 40, so its last byte is 0x28.
        return ByteUtils.concatenate(parts);
    }

    @Override  // unnamed.Aead
    public byte[] decrypt(byte[] ciphertextWithTag, byte[] associatedData) throws GeneralSecurityException {
        // An input exactly tagSize long passes and yields an empty ciphertext; anything shorter
        // falls through to the error below.
        if (ciphertextWithTag.length >= this.tagSize) {
            int associatedLength = 0;
            byte[] ciphertext = Arrays.copyOfRange(ciphertextWithTag, 0, ciphertextWithTag.length - this.tagSize);
            byte[] tag = Arrays.copyOfRange(ciphertextWithTag, ciphertextWithTag.length - this.tagSize, ciphertextWithTag.length);
            if (associatedData != null) {
                associatedLength = associatedData.length;
            } else {
                associatedData = new byte[0];
            }
            // The tag is checked before any decryption, and cipher.decrypt is reached only if
            // verifyMac returns normally.
            this.mac.verifyMac(tag, ByteUtils.concatenate(new byte[][]{associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(((long) associatedLength) * 8).array(), 8)}));
            return this.cipher.decrypt(ciphertext);
        }
        FunctionHub.throwSecurityError("ciphertext too short");
        return null;
    }
}
