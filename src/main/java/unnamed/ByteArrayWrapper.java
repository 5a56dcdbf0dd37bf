/*
 * Keeps a byte array whole for toByteArray while handing the superclass a zero-padded copy of its
 * first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper extends ByteString2 {

    public final byte[] bytes;

    public ByteArrayWrapper(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.bytes = data;
    }

    @Override
    public final byte[] toByteArray() {
        return this.bytes;
    }
}
