/*
 * Reads from a MediaSourceInput, exposes a SeekMapResult timeline and seeks to a given position.
 */
package unnamed;

import java.io.IOException;

public interface SeekableSource {
    long read(MediaSourceInput input) throws IOException;

    SeekMapResult timeline();

    void seek(long position);
}
