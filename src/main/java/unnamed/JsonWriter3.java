/*
 * Streaming JSON writer. Each call returns a JsonWriter3, so calls can chain. Object members are
 * written as a name followed by a value, while begin and end calls open and close objects and
 * arrays. getPath reports the current location, and every write may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface JsonWriter3 extends Closeable {
    JsonWriter3 value(JsonNumberValue value) throws IOException;

    JsonWriter3 value(String value) throws IOException;

    JsonWriter3 value(int value) throws IOException;

    JsonWriter3 value(long value) throws IOException;

    String getPath();

    JsonWriter3 value(boolean value) throws IOException;

    JsonWriter3 value(UploadValue value) throws IOException;

    JsonWriter3 name(String name) throws IOException;

    JsonWriter3 nullValue() throws IOException;

    JsonWriter3 value(double value) throws IOException;

    JsonWriter3 beginObject() throws IOException;

    JsonWriter3 endObject() throws IOException;

    JsonWriter3 beginArray() throws IOException;

    JsonWriter3 endArray() throws IOException;
}
