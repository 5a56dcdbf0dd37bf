/*
 * Turns the descriptor bytes in a track's payload into a list of caption formats. Each descriptor
 * is read as a tag byte, a length byte and a body. Only tag 134 is decoded, into one format per
 * listed service, and each such descriptor replaces the list built so far. With no tag-134
 * descriptor, the list given to the constructor is returned unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionServiceParser {
    public final List<androidx.media3.common.a> formats;

    public CaptionServiceParser(List<androidx.media3.common.a> formats) {
        this.formats = formats;
    }

    public final List<androidx.media3.common.a> parseCaptionServiceDescriptor(SegmentSink.TrackInfo trackInfo) {
        PacketBuffer packetBuffer = new PacketBuffer(trackInfo.payload);
        List<androidx.media3.common.a> formats = this.formats;
        while (packetBuffer.bytesLeft() > 0) {
            int descriptorTag = packetBuffer.readUnsignedByte();
            int descriptorLength = packetBuffer.readUnsignedByte();
            // The end is worked out before the body is read, so setPosition below always skips to
            // the next descriptor, however many body bytes were used.
            int nextDescriptorPosition = packetBuffer.position + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList<androidx.media3.common.a> arrayList = new ArrayList<>();
                // Only the low five bits count the services. For example, 0xE2 & 31 gives 2.
                int serviceCount = packetBuffer.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = packetBuffer.readString(3, TextCharsets.DEFAULT);
                    int serviceFlags = packetBuffer.readUnsignedByte();
                    // When the high bit is set, the service is digital (CEA-708) and its channel
                    // is the low six bits, so 133 & 63 gives 5. Otherwise the service is CEA-608
                    // and its channel is fixed at 1.
                    boolean isDigital = (serviceFlags & 128) != 0;
                    int accessibilityChannel = isDigital ? serviceFlags & 63 : 1;
                    String mimeType = isDigital ? "application/cea-708" : "application/cea-608";
                    byte flags = (byte) packetBuffer.readUnsignedByte();
                    // Each service entry takes six bytes: a 3-byte language, a flags byte, a
                    // second flags byte and one skipped byte.
                    packetBuffer.skipBytes(1);
                    // Digital services get a single one-byte initialization entry, {1} when bit 64
                    // of the second flags byte is set and {0} otherwise. CEA-608 services get
                    // none.
                    List<byte[]> initializationData = isDigital ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    androidx.media3.common.a.a_2 builder = new androidx.media3.common.a.a_2();
                    builder.l = MimeTypeUtils.normalize(mimeType);
                    builder.d = language;
                    builder.E = accessibilityChannel;
                    builder.o = initializationData;
                    arrayList.add(new androidx.media3.common.a(builder));
                }
                formats = arrayList;
            }
            packetBuffer.setPosition(nextDescriptorPosition);
        }
        return formats;
    }
}
