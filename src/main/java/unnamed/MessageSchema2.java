/*
 * Abstract contract for a message type T: writing a message and its unknown fields to a
 * FieldWriter, merging, computing serialized and unknown-field sizes, and creating, merging,
 * deriving and freezing UnknownFieldSet2 values. B appears only as a type parameter.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema2<T, B> {
  public abstract void writeTo(T message, FieldWriter writer) throws IOException;

  public abstract void mergeInto(Object message, T other);

  public abstract int getSerializedSize(T message);

  public abstract int getUnknownFieldsSize(T message);

  public abstract void writeField(int fieldNumber, long value, Object fieldvalue);

  public abstract UnknownFieldSet2 newSchema();

  public abstract UnknownFieldSet2 mergeUnknown(Object source, Object other);

  public abstract void writeUnknownFields(T message, FieldWriter writer)
      throws IOException;

  public abstract UnknownFieldSet2 toBuilder(Object message);

  public abstract void makeImmutable(Object builder);
}
