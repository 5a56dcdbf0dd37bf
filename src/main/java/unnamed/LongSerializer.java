/*
 * Serializer singleton for Kotlin Long, described by the primitive descriptor "kotlin.Long".
 */
package unnamed;

public final class LongSerializer implements ObservableAndObserver {
 public static final LongSerializer INSTANCE = new LongSerializer();
 public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", ValueKind.LongKind.INSTANCE);

 @Override
 public final Node getDescriptor() {
  return descriptor;
 }

 @Override
 public final Object deserialize(ValueDecoder decoder) {
  return decoder.readLong();
 }

 @Override
 public final void serialize(EncoderChain encoder, Object value) {
  // Accepts any Number through longValue, so an Integer 5 is written as 5L and a Double 2.9 as 2.
  encoder.writeLong(((Number) value).longValue());
 }
}
