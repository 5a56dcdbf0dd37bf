/*
 * Parses a buffer of SEI messages and sends caption payloads to every given track output.
 * consumeSeiMessages reads each message's type and size and checks a fixed user-data caption
 * header. It hands matching messages to consumeCcPayload, which writes the caption bytes once per
 * output. Afterwards the reader jumps to the message end, however much was read.
 */
package unnamed;

public final class CaptionSeiReader {
    public static void consumeSeiMessages(long timeUs, ParsableByteArray parsableByteArray, TrackOutput[] trackOutputArr) {
        // Stops when one byte or fewer remains, so a lone trailing byte is never parsed as a
        // message.
        while (parsableByteArray.bytesLeft() > 1) {
            // Type and size are each a run of 255-bytes ended by a smaller byte.
            int payloadType = 0;
            int typeByte;
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = parsableByteArray.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    // A truncated size becomes -1; a truncated type leaves no bytes, so the size
                    // also ends as -1 and the check below skips the unit.
                    payloadSize = -1;
                    break;
                }
                sizeByte = parsableByteArray.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // Computed before the payload is read, so the cursor reaches the next message however
            // much the payload consumed. Example: at position 10, size bytes 255 then 45 give 300,
            // so the target is 310.
            int position = parsableByteArray.position + payloadSize;
            // Jumping to limit abandons the rest of the unit and also ends the loop.
            if (payloadSize == -1 || payloadSize > parsableByteArray.bytesLeft()) {
                Checks2.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                position = parsableByteArray.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = parsableByteArray.readUnsignedByte();
                int providerCode = parsableByteArray.readUnsignedShort();
                // Provider 49 has a 4-byte identifier before the message byte, and provider 47 has
                // one extra byte after it.
                int userIdentifier = providerCode == 49 ? parsableByteArray.readInt() : 0;
                int message = parsableByteArray.readUnsignedByte();
                if (providerCode == 47) {
                    parsableByteArray.skipBytes(1);
                }
                boolean isCaptionPayload = countryCode == 181 && (providerCode == 49 || providerCode == 47) && message == 3;
                if (providerCode == 49) {
                    isCaptionPayload &= userIdentifier == 1195456820;
                }
                if (isCaptionPayload) {
                    consumeCcPayload(timeUs, parsableByteArray, trackOutputArr);
                }
            }
            parsableByteArray.setPosition(position);
        }
    }

    public static void consumeCcPayload(long timeUs, ParsableByteArray parsableByteArray, TrackOutput[] trackOutputArr) {
        // Bit 64 must be set or nothing is written; the low five bits count 3-byte entries.
        // Example: 0x45 has bit 64 set and gives 5 * 3 = 15 bytes.
        int message = parsableByteArray.readUnsignedByte();
        if ((message & 64) != 0) {
            parsableByteArray.skipBytes(1);
            int sampleLength = (message & 31) * 3;
            int start = parsableByteArray.position;
            for (TrackOutput trackOutput : trackOutputArr) {
                // Rewinds for each output because sampleData consumes the bytes it reads.
                parsableByteArray.setPosition(start);
                trackOutput.sampleData(sampleLength, parsableByteArray);
                // The timestamp must be set.
                Checks2.checkArgument(timeUs != -9223372036854775807L);
                trackOutput.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
