/*
 * Reassembles Ogg packets from pages: the lace values in each page header give segment sizes, a
 * run of 255s joins into one segment, and segments are appended to payload until a lace below 255
 * closes the packet. segmentIndex keeps the place inside the current page between calls, with -1
 * meaning the next page header must be read.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {

    public final OggPageHeader pageHeader;
    public final PacketBuffer payload;

    public boolean packetContinues;

    public int segmentIndex = -1;
    public int lacingIndex;

    public OggPacketReader() {
        pageHeader = new OggPageHeader();
        payload = new PacketBuffer(0, new byte[255 * 255]);
    }

    public final boolean readPacket(ExtractorInput input) throws IOException {
        Checks2.checkArgument(input != null);

        // A true flag means the previous call returned a whole packet, so the buffer is emptied;
        // after an earlier false return the partial bytes stay and are extended.
        if (packetContinues) {
            packetContinues = false;
            payload.reset(0);
        }

        while (!packetContinues) {
            if (segmentIndex < 0) {
                if (!pageHeader.populate(input, -1) || !pageHeader.readHeader(input, true)) {
                    return false;
                }

                int segmentIndex = 0;
                int bytesToSkip = pageHeader.headerSize;

                // A page that continues a packet while nothing is buffered starts with the tail of
                // a packet never begun, so those bytes are skipped with the header: laces 255,
                // 255, 10 add 520 bytes and reading starts at segment 3.
                if ((pageHeader.headerType & 0x01) == 0x01 && payload.position == 0) {
                    bytesToSkip += readSegmentLength(segmentIndex);
                    segmentIndex += lacingIndex;
                }

                try {
                    // An EOF while skipping the page header returns false.
                    input.skipFully(bytesToSkip);
                } catch (EOFException ex) {
                    return false;
                }

                this.segmentIndex = segmentIndex;
            }

            int length = readSegmentLength(segmentIndex);
            int nextIndex = segmentIndex + lacingIndex;

            if (length > 0) {
                payload.ensureCapacity(payload.position + length);
                byte[] buffer = payload.data;
                int startOffset = payload.position;

                try {
                    input.readFully(buffer, startOffset, length);
                } catch (EOFException ex) {
                    return false;
                }

                payload.setLimit(payload.position + length);
                payload.position += length;
                // Only the last lace of the run decides: a run ending on 255 at the page end keeps
                // the packet open into the next page.
                packetContinues = pageHeader.laceValues[nextIndex - 1] != 255;
            }

            this.segmentIndex = (nextIndex == pageHeader.pageSegmentCount ? -1 : nextIndex);
        }

        payload.position = 0;
        return true;
    }

    public final int readSegmentLength(int first) {
        lacingIndex = 0;
        int last;
        int length = 0;

        do {
            int index = first + lacingIndex;
            if (index >= pageHeader.pageSegmentCount) {
                break;
            }

            length += last = pageHeader.laceValues[index];
            lacingIndex++;
        } while (last == 255);

        return length;
    }
}
