/*
 * Single-method contract that turns two int arguments and a byte array into a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int first, int second, byte[] bytes);
}
