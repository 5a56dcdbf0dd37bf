/*
 * Returns a new array holding length bytes of source from offset, leaving source unchanged.
 */
package unnamed;

public final class ByteArrayCopier implements ByteTransform, TypedHandle {
   @Override
   public byte[] transform(int offset, int length, byte[] source) {
      byte[] copy = new byte[length];
      System.arraycopy(source, offset, copy, 0, length);
      return copy;
   }
}
