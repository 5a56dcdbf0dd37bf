/*
 * One shared zero-length byte array that callers reuse instead of allocating.
 */
package unnamed;

public final class EmptyBytes {
  public static final byte[] EMPTY_BYTES = new byte[0];
}
