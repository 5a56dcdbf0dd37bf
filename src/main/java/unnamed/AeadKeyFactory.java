/*
 * Builds an AeadKey from a key message through the key value's N() result.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends PrimitiveFactory2 {
   public AeadKeyFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
      // The cast throws ClassCastException for any other key message type.
      VersionedKeyProto proto = (VersionedKeyProto) key;
      return new AeadKey(proto.getKeyValue().N());
   }
}
