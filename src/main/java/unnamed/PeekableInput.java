/*
 * Declares a byte input with a read position, a separate peek position and a total length. Read,
 * skip and readUnsignedByte work at the read position; the peek methods look ahead and move the
 * peek position, and resetPeek sets it back. The boolean "OrEnd" variants take a flag saying
 * whether end of input is allowed.
 */
package unnamed;

import java.io.IOException;

public interface PeekableInput extends ByteReader {
   void peekFully(int offset, int length, byte[] target) throws IOException;

   int peek(int offset, int length, byte[] target) throws IOException;

   boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   void resetPeek();

   boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   long getLength();

   long getPosition();

   long getPeekPosition();

   void advancePeek(int length) throws IOException;

   void skipFully(int length) throws IOException;

   int readUnsignedByte() throws IOException;

   void readFully(byte[] target, int offset, int length) throws IOException;
}
