/*
 * Detects and reads a framed audio stream. c peeks past leading ID3 tags and looks for consecutive
 * frame sync words. b feeds raw chunks to reader a, and d resets that reader. Flag c makes the
 * first b call after construction or after d zero reader.m.
 */
package unnamed;

import java.io.IOException;

public final class l3 implements ve3 {

  private static final int SCRATCH_LENGTH = 2786;
  private static final int MAX_SNIFF_BYTES = 8192;

  public boolean c;
  public final m3 a = new m3();
  public final lm7 b = new lm7(SCRATCH_LENGTH);

  @Override
  public final void a() {
    // Do nothing.
  }

  @Override
  public final int b(we3 input, vu7 seekPosition) throws IOException {
    lm7 scratch = b;
    // Reads up to SCRATCH_LENGTH bytes per call. A result of -1 is returned as is, and any other
    // count is fed to the reader, after which 0 is returned.
    int bytesRead = input.read(scratch.a, 0, SCRATCH_LENGTH);
    if (bytesRead == -1) {
      return -1;
    }
    scratch.F(0);
    scratch.E(bytesRead);

    boolean started = c;
    m3 reader = this.a;
    if (!started) {
      reader.m = 0L;
      c = true;
    }
    reader.a(scratch);
    return 0;
  }

  @Override
  public final boolean c(we3 input) throws IOException {
    // Skip any ID3 headers.
    lm7 scratch = new lm7(10);
    int startPosition = 0;
    while (true) {
      eg2 peekingInput = (eg2) input;
      peekingInput.d(scratch.a, 0, 10, false);
      scratch.F(0);
      // Each ID3 tag found moves startPosition past its 10-byte header and body, so the sync
      // search starts after all leading tags.
      if (scratch.w() != 4801587) { // ID3 identifier
        peekingInput.f = 0;
        peekingInput.n(startPosition, /* allowEndOfInput= */ false);
        // Look for several consecutive frame sync words.
        int validFramesCount = 0;
        int position = startPosition;
        while (true) {
          peekingInput.d(scratch.a, 0, 6, false);
          scratch.F(0);
          if (scratch.z() != 2935) { // 0x0B77
            peekingInput.f = 0;
            position++;
            // A mismatch advances one byte and resets the count, so the four matches must be
            // consecutive frames. The search gives up after MAX_SNIFF_BYTES bytes.
            if (position - startPosition < MAX_SNIFF_BYTES) {
              peekingInput.n(position, /* allowEndOfInput= */ false);
              validFramesCount = 0;
              continue;
            }
          } else {
            if (++validFramesCount >= 4) {
              return true;
            }
            byte[] header = scratch.a;
            int frameSize;
            if (header.length < 6) {
              frameSize = -1;
            } else if ((header[5] & 0xF8) >> 3 > 10) {
              frameSize = (((header[2] & 0x7) << 8 | header[3] & 0xFF) + 1) * 2;
            } else {
              byte sizeByte = header[4];
              frameSize = n3.a((sizeByte & 0xC0) >> 6, sizeByte & 0x3F);
            }
            if (frameSize != -1) {
              // Six header bytes were already peeked, so only frameSize - 6 more are skipped to
              // reach the next sync word.
              peekingInput.n(frameSize - 6, /* allowEndOfInput= */ false);
              continue;
            }
          }
          return false;
        }
      }
      scratch.G(3);
      int framesLength = scratch.s();
      startPosition += framesLength + 10;
      peekingInput.n(framesLength, /* allowEndOfInput= */ false);
    }
  }

  @Override
  public final void d(long position, long timeUs) {
    c = false;
    a.c();
  }

  @Override
  public final void m(xe3 output) {
    n6b.c idGenerator = new n6b.c(0, 1);
    a.e(output, idGenerator);
    output.h();
    output.f(new do9.b(-9223372036854775807L));
  }
}
