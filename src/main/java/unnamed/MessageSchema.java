/*
 * Contract for per-type operations on protocol buffer messages: creating, merging, freezing,
 * validating, hashing, comparing, parsing from a reader with a registry, sizing and writing.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

public interface MessageSchema<T> {
    void mergeFrom(T message, T other);

    T newInstance();

    void makeImmutable(T message);

    boolean isInitialized(T message);

    int hashCode(androidx.datastore.preferences.protobuf.a message);

    /**
     * This overload takes the target as Object rather than T, and it may throw IOException while
     * reading.
     */
    void mergeFrom(Object message, androidx.datastore.preferences.protobuf.g reader, androidx.datastore.preferences.protobuf.j registry)
            throws IOException;

    int getSerializedSize(GeneratedMessageLite message);

    void writeTo(T message, Writer writer) throws IOException;

    boolean equals(GeneratedMessageLite message, GeneratedMessageLite other);
}
