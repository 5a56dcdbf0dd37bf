/*
 * Holds an int code together with a byte array in final fields.
 */
package unnamed;

public final class IntBytesPair {

    public final byte[] data;
    public final int code;

    public IntBytesPair(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
