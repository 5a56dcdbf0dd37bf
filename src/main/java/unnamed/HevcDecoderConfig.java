/*
 * Reads an HEVC decoder configuration record into values for setting up a decoder. parse walks the
 * NAL unit arrays twice from the same start position. The first pass only adds up their sizes so
 * that one buffer can be allocated. The second pass copies each NAL unit into that buffer behind a
 * 4-byte start code, and parses type-33 units as an H.265 SPS to get bit depths, color, pixel
 * aspect ratio, reorder count and the codec string. Out-of-range reads on short or inconsistent
 * input are raised as ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

public final class HevcDecoderConfig {
    /**
     * Either empty, or a single buffer holding every NAL unit, each preceded by a start code.
     */
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    /**
     * When no SPS is found, the bit depth, color and reorder fields stay -1, the aspect ratio
     * stays 1.0 and codecs stays null.
     */
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final float pixelWidthHeightRatio;
    public final int maxNumReorderPics;
    public final String codecs;

    public HevcDecoderConfig(List initializationData, int nalUnitLengthFieldLength, int bitDepthLuma, int bitDepthChroma, int colorSpace, int colorRange, int colorTransfer, float pixelWidthHeightRatio, int maxNumReorderPics, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.maxNumReorderPics = maxNumReorderPics;
        this.codecs = codecs;
    }

    public static HevcDecoderConfig parse(ByteReader reader) throws ParserException {
        try {
            // The 21 skipped bytes come before the byte whose low two bits give the NAL length
            // field size minus one. The & 3 keeps values 0 to 3, which are stored as lengths of 1
            // to 4 bytes.
            reader.skipBytes(21);
            int lengthSizeMinusOne = reader.readUnsignedByte() & 3;
            int numberOfArrays = reader.readUnsignedByte();
            // Saved so the second pass can reread the same arrays after the first pass has moved
            // past them.
            int startPosition = reader.position;
            // First pass: measure the NAL units, each prefixed by a start code.
            int bufferSize = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // The array header byte is not needed for sizing; only the second pass reads it.
                reader.skipBytes(1);
                int numberOfNalUnits = reader.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    // Adds 4 bytes per unit for the start code. For example, units of 24 and 8
                    // bytes need 24 + 4 + 8 + 4 = 40 bytes.
                    bufferSize += nalUnitLength + 4;
                    reader.skipBytes(nalUnitLength);
                }
            }
            reader.setPosition(startPosition);
            byte[] buffer = new byte[bufferSize];
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int colorSpace = -1;
            int colorRange = -1;
            int colorTransfer = -1;
            int maxNumReorderPics = -1;
            float pixelWidthHeightRatio = 1.0F;
            String codecs = null;
            int bufferPosition = 0;
            // Second pass: copy the NAL units and read the first SPS.
            for (int i = 0; i < numberOfArrays; i++) {
                // The low six bits of the array header give the NAL unit type shared by all units
                // in the array.
                int nalUnitType = reader.readUnsignedByte() & 0x3f;
                int numberOfNalUnits = reader.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    System.arraycopy(NalUnits.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    // Copies straight from the reader's backing array at its current position. The
                    // reader is advanced afterwards by skipBytes, which keeps the reader and the
                    // buffer in step.
                    System.arraycopy(reader.bytes, reader.position, buffer, bufferPosition, nalUnitLength);
                    // Only the first unit of a type-33 array is parsed, from the copy without its
                    // start code. If several type-33 arrays occur, the values from the last one
                    // win.
                    if (nalUnitType == 33 && j == 0) {
                        NalUnits.H265Sps sps = NalUnits.parseH265Sps(bufferPosition, bufferPosition + nalUnitLength, buffer);
                        // The SPS stores depth minus 8, so a stored 2 gives 10 bits.
                        bitDepthLuma = sps.bitDepthLumaMinus8 + 8;
                        bitDepthChroma = sps.bitDepthChromaMinus8 + 8;
                        colorSpace = sps.colorSpace;
                        colorRange = sps.colorRange;
                        colorTransfer = sps.colorTransfer;
                        pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        maxNumReorderPics = sps.maxNumReorderPics;
                        codecs = SharedUtils.hevcCodecString(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.profileCompatibilityFlags, sps.constraintBytes, sps.levelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    reader.skipBytes(nalUnitLength);
                }
            }
            // bufferSize is 0 only when no array holds any NAL unit; in that case an empty list is
            // returned instead of an empty buffer.
            List initializationData = bufferSize == 0 ? Collections.EMPTY_LIST : Collections.singletonList(buffer);
            return new HevcDecoderConfig(initializationData, lengthSizeMinusOne + 1, bitDepthLuma, bitDepthChroma, colorSpace, colorRange, colorTransfer, pixelWidthHeightRatio, maxNumReorderPics, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing HEVC config");
        }
    }
}
