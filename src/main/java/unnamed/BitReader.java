/*
 * Reads unsigned values of 1 to 32 bits from a byte array, most significant bit first. Its
 * position is byteIndex plus bitIndex, the count of bits already taken from data[byteIndex]. Every
 * readBits call advances that shared position.
 */
package unnamed;

public final class BitReader {

    public final byte[] data;

    public int byteIndex;

    public int bitIndex;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public final int remainingBits() {
        return (this.data.length - this.byteIndex) * 8 - this.bitIndex;
    }

    public final int readBits(int numBits) {
        int result = 0;
        if (numBits >= 1 && numBits <= 32 && numBits <= this.remainingBits()) {
            if (this.bitIndex > 0) {
                int bitsLeftInByte = 8 - this.bitIndex;
                int count = Math.min(numBits, bitsLeftInByte);
                int shift = bitsLeftInByte - count;
                // Example: bitIndex 3 and numBits 2 give count 2, shift 3 and mask 0x18, so byte
                // 0xB4 yields (0xB4 & 0x18) >> 3 = 2. The 8-bit mask also drops the byte's sign
                // extension.
                result = (255 >> 8 - count << shift & this.data[this.byteIndex]) >> shift;
                numBits -= count;
                this.bitIndex += count;
                if (this.bitIndex == 8) {
                    this.bitIndex = 0;
                    ++this.byteIndex;
                }
            }

            if (numBits > 0) {
                while (numBits >= 8) {
                    result = result << 8 | this.data[this.byteIndex] & 255;
                    ++this.byteIndex;
                    numBits -= 8;
                }

                if (numBits > 0) {
                    // Takes the top numBits of the next byte and leaves bitIndex pointing just
                    // past them.
                    int shift = 8 - numBits;
                    result = result << numBits | (255 >> shift << shift & this.data[this.byteIndex]) >> shift;
                    this.bitIndex += numBits;
                }
            }
            return result;
        }

        // Reached for a count outside 1..32 or beyond remainingBits, with the position left
        // unchanged.
        Errors.requireFailed(String.valueOf(numBits));
        return 0;
    }
}
