/*
 * Checks whether bytes[index, limit) is well-formed UTF-8. It returns 0 for a valid range and -1
 * for a malformed sequence. For a sequence cut off at limit, it returns the lead byte or
 * Utf8Helper.findInvalidTail's result. Java bytes are signed, so the lead-byte ranges appear as
 * negative numbers, e.g. 0xE0 is -32.
 */
package unnamed;

public final class Utf8Validator extends ExceptionSink {
    @Override
    public final int findInvalidIndex(int index, int limit, byte[] bytes) {
        // skip the leading ASCII bytes
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            // Every byte was ASCII.
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                if (b < -32) {
                    if (next >= limit) {
                        // A two-byte lead with nothing after it before limit returns that lead
                        // byte, which is negative.
                        return b;
                    }
                    // Below -62 means 0x80 to 0xC1, a stray continuation byte or an overlong lead.
                    // Above -65 means the next byte is not in 0x80 to 0xBF.
                    if (b < -62 || bytes[next] > -65) {
                        return -1;
                    }
                    index += 2;
                } else if (b < -16) {
                    if (next >= limit - 1) {
                        return Utf8Helper.findInvalidTail(next, limit, bytes);
                    }
                    int third = index + 2;
                    byte b2 = bytes[next];
                    // Rejects overlong forms (0xE0 followed by less than 0xA0) and surrogates
                    // (0xED followed by 0xA0 or more).
                    if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || bytes[third] > -65) {
                        return -1;
                    }
                    index += 3;
                } else {
                    if (next >= limit - 2) {
                        return Utf8Helper.findInvalidTail(next, limit, bytes);
                    }
                    int third = index + 2;
                    byte b3 = bytes[next];
                    // The shift check rejects leads and second bytes outside the valid range. With
                    // lead -16 (0xF0), second -112 (0x90) gives 0 and is valid, while -128 (0x80)
                    // gives -1 and is overlong. With lead -12 (0xF4), 0x90 gives 1, which is
                    // beyond U+10FFFF.
                    if (b3 > -65 || (((b3 + 112) + (b << 28)) >> 30) != 0 || bytes[third] > -65 || bytes[index + 3] > -65) {
                        return -1;
                    }
                    index += 4;
                }
            } else {
                index = next;
            }
        }
        return 0;
    }
}
