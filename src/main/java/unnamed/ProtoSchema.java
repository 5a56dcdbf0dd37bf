/*
 * Declares operations on messages of type T: creation, initialization checks, merging from a byte
 * range with a registry, copying, comparison, sizing and freezing.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.c;

import java.io.IOException;

public interface ProtoSchema<T> {
  T newInstance();

  boolean isInitialized(T message);

  void mergeFrom(T message, byte[] data, int position, int limit, ParseRegistry registry) throws IOException;

  void copyFrom(c message, c other);

  boolean isSameMessage(c o1, c o2);

  int getSerializedSize(c message);

  void makeImmutable(T message);
}
