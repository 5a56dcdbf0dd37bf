/*
 * Okio sink that discards all written data and keeps a running total of the bytes written in
 * byteCount.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class CountingSink implements Sink {
 public long byteCount;

 @Override
 public final void close() {
 }

 @Override
 public final void flush() {
 }

 @Override
 public final Timeout timeout() {
  return Timeout.NONE;
 }

 @Override
 public final void write(Buffer buffer0, long count) throws EOFException {
  buffer0.getClass();
  // skip throws EOFException when the buffer holds fewer than count bytes, and byteCount is then
  // left unchanged.
  buffer0.skip(count);
  this.byteCount += count;
 }
}
