/*
 * Wraps a copy of a byte array as a value with content-based equality and hashing, and prints it
 * as hex.
 */
package unnamed;

import java.util.Arrays;

public final class Bytes {
    public final byte[] bytes;

    /**
     * Copies only the first length bytes of data; a length greater than data.length throws from
     * System.arraycopy.
     */
    public Bytes(int length, byte[] data) {
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        this.bytes = copy;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Bytes ? Arrays.equals(((Bytes)object).bytes, this.bytes) : false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    /**
     * A null array goes to Preconditions.reportNull, and null is returned if that call returns.
     */
    public static Bytes of(byte[] data) {
        if(data != null) {
            return new Bytes(data.length, data);
        }
        Preconditions.reportNull("data must be non-null");
        return null;
    }

    @Override
    public String toString() {
        return "Bytes(" + ExceptionFactory.toHexString(this.bytes) + ")";
    }
}
