/*
 * Wraps a non-null byte array as a resource. Its size is the array length in bytes, and recycle
 * does nothing.
 */
package unnamed;

public final class ByteArrayResource implements Resource2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Checks.checkNotNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
