/*
 * Detects AVIF images by peeking for an ftyp box with the avif brand, and passes init, read and
 * seek unchanged to an ImageExtractor built for image/avif, which does all parsing and output.
 */
package unnamed;

import java.io.IOException;

/**
 * Extractor for AVIF images: sniffs the "ftyp" box with the "avif" brand and delegates
 * everything else to an {@link ImageExtractor}.
 */
public final class AvifExtractor implements StreamExtractor {

    public final PacketBuffer scratch = new PacketBuffer(4);
    public final ImageExtractor delegate = new ImageExtractor(-1, -1, "image/avif");

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;

        // The bytes of this first peek are overwritten before any comparison, so only the second
        // four bytes are matched against ftyp and the third four against the avif brand.
        extractorInput.peekFully(this.scratch.data, 0, 4, false);
        PacketBuffer scratch = this.scratch;
        scratch.reset(4);
        extractorInput.peekFully(scratch.data, 0, 4, false);
        if (scratch.readUnsignedInt() != 0x6674_7970L) { // ftyp
            return false;
        }

        scratch.reset(4);
        extractorInput.peekFully(scratch.data, 0, 4, false);
        return scratch.readUnsignedInt() == 0x6176_6966L; // avif
    }

    @Override
    public final void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public final void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public final void release() {}
}
