/*
 * Processes data against a file using EncodeOptions and returns a boolean outcome.
 */
package unnamed;

import java.io.File;

public interface FileProcessor<T> {
   boolean process(T data, File file, EncodeOptions options);
}
