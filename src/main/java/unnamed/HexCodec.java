/*
 * Builds, once at class load, a lowercase hex encode table indexed by byte value and a long decode
 * table indexed by character code, both exposed as public static final arrays.
 */
package unnamed;

/**
 * Lookup tables for hexadecimal encoding and decoding.
 */
public final class HexCodec
{

    public static final int[] HEX_ENCODE_TABLE;
    /**
     * Indexed by a character code below 256: hex digits of either case map to 0 to 15, every other
     * code to -1L, so one negative check rejects non-hex input; 'F' and 'f' both give 15.
     */
    public static final long[] HEX_DECODE_LONG_TABLE;

    static
    {
        // Each entry holds the two hex characters of a byte, high one in the upper 8 bits.
        int[] lowerEncode = new int[256];
        for (int value = 0; value < 256; value++)
        {
            // Example for 0xAB: high nibble 10 picks 'a' and low nibble 11 picks 'b', giving ('a'
            // << 8) | 'b', which is 0x6162.
            int high = "0123456789abcdef".charAt(value >> 4) << 8;
            lowerEncode[value] = "0123456789abcdef".charAt(value & 0xf) | high;
        }
        HEX_ENCODE_TABLE = lowerEncode;
        int[] upperEncode = new int[256];
        for (int value = 0; value < 256; value++)
        {
            int high = "0123456789ABCDEF".charAt(value >> 4) << 8;
            upperEncode[value] = "0123456789ABCDEF".charAt(value & 0xf) | high;
        }
        int[] intDecode = new int[256];
        for (int value = 0; value < 256; value++)
        {
            intDecode[value] = -1;
        }
        for (int digit = 0; digit < "0123456789abcdef".length(); digit++)
        {
            intDecode["0123456789abcdef".charAt(digit)] = digit;
        }
        for (int digit = 0; digit < "0123456789ABCDEF".length(); digit++)
        {
            intDecode["0123456789ABCDEF".charAt(digit)] = digit;
        }
        long[] longDecode = new long[256];
        for (int value = 0; value < 256; value++)
        {
            // -1 marks every code first; the two digit loops then overwrite only the 22 hex
            // characters, 10 digits shared plus 6 letters per case.
            longDecode[value] = -1L;
        }
        for (int digit = 0; digit < "0123456789abcdef".length(); digit++)
        {
            longDecode["0123456789abcdef".charAt(digit)] = digit;
        }
        for (int digit = 0; digit < "0123456789ABCDEF".length(); digit++)
        {
            longDecode["0123456789ABCDEF".charAt(digit)] = digit;
        }
        HEX_DECODE_LONG_TABLE = longDecode;
    }
}
