/*
 * Creates a key primitive from a protobuf key message. kind 0 expects a KeyValueProto and wraps it
 * in a KeyValuePrimitive, and any other kind expects a RawKeyValueProto and wraps it in a
 * RawKeyValuePrimitive. A key of the wrong message type throws a ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory3 extends PrimitiveFactory2 {
   public final int kind;

   public PrimitiveFactory3(int kind, Class keyClass) {
      super(keyClass);
      this.kind = kind;
   }

   @Override
   public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
      switch (this.kind) {
      case 0:
         KeyValueProto keyValueProto = (KeyValueProto)key;
         return new KeyValuePrimitive(keyValueProto.getKeyValue().N());
      default:
         RawKeyValueProto rawKeyValueProto = (RawKeyValueProto)key;
         return new RawKeyValuePrimitive(rawKeyValueProto.getKeyValue().N());
      }
   }
}
