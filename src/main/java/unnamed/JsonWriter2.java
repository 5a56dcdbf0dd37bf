/*
 * Fluent writer contract: both methods return a writer for chaining and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 add(boolean bol) throws IOException;

    JsonWriter2 writeName(String str) throws IOException;
}
