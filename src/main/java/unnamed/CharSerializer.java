/*
 * Serializes a single char value: serialize casts the value to Character and writes it with
 * writeChar, and deserialize reads it back with readChar. One shared INSTANCE exposes a primitive
 * descriptor named "kotlin.Char".
 */
package unnamed;

public final class CharSerializer implements ObservableAndObserver {
   public static final CharSerializer INSTANCE = new CharSerializer();
   public static final PrimitiveDescriptor descriptor;

   @Override
   public final void serialize(EncoderChain encoder, Object value) {
      encoder.writeChar((Character) value);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.readChar();
   }

   @Override
   public final Node getDescriptor() {
      return descriptor;
   }

   static {
      descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CharKind.INSTANCE);
   }
}
