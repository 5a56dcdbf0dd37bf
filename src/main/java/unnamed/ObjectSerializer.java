/*
 * Serializer for a single fixed value with no elements: serialize writes an empty structure, and
 * deserialize reads an empty one and returns the stored value instead of building a new object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.serialization.SerializationException;

public final class ObjectSerializer<T> implements ObservableAndObserver<T> {
 public final T value;
 public final EmptyList emptyList;
 public final Lazy descriptorLazy;

 public ObjectSerializer(Unit object0) {
  object0.getClass();
  this.value = (T) object0;
  this.emptyList = EmptyList.INSTANCE;
  // PUBLICATION mode lets several threads compute the descriptor at once; the first value stored
  // is the one every caller then gets.
  this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(10, this));
 }

 @Override
 public final Node getDescriptor() {
  return (Node) this.descriptorLazy.getValue();
 }

 @Override
 public final T deserialize(ValueDecoder decoder0) {
  Node serialDescriptor = this.getDescriptor();
  CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor);
  int index = compositeDecoder0.decodeElementIndex(this.getDescriptor());
  // -1 is the only accepted index; if the input yields any element index, a SerializationException
  // built from that index is thrown.
  if (index != -1) {
   throw new SerializationException(MessageHelpers.formatWithIndex(index, "Unexpected index "));
  }
  Unit unit0 = Unit.INSTANCE;
  compositeDecoder0.endStructure(serialDescriptor);
  return this.value;
 }

 @Override
 public final void serialize(EncoderChain encoder0, T value) {
  // A null value throws NullPointerException before anything is written.
  value.getClass();
  encoder0.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
 }
}
