/*
 * Pairs an arbitrary value with its byte array form, extending BaseCodec.
 */
package unnamed;

public interface ByteArraySource extends BaseCodec {
    Object getValue();

    byte[] getBytes();
}
