/*
 * Builds a JceCipher from an AES-GCM key message, using the key's raw bytes and the IV size from
 * its parameters; the key class goes to PrimitiveFactory2.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends PrimitiveFactory2 {
   @Override
   public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
      // A key of any other message type fails here with ClassCastException.
      AesGcmKeyProto keyProto = (AesGcmKeyProto)key;
      Object defaultValue = JceCipher.DEFAULT;
      byte[] keyBytes = keyProto.getKeyValue().N();
      int ivSize = keyProto.getParams().getIvSize();
      return new JceCipher(ivSize, keyBytes);
   }

   public KeyManagerImpl(Class keyClass) {
      super(keyClass);
   }
}
