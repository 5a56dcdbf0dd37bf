/*
 * Chain sink that appends a fixed bit pattern to a BitInformation on each write, ignoring the byte
 * array.
 */
package unnamed;

/**
 * Writes patternValue as a bit pattern of bitsPerEntry bits.
 */
public final class BitPatternWriter extends ChainedSink {
    public final short bitsPerEntry;
    public final short patternValue;

    public BitPatternWriter(ChainedSink next, int patternValue, int bitsPerEntry) {
      super(next);
      this.patternValue = (short) patternValue;
      this.bitsPerEntry = (short) bitsPerEntry;
    }
    @Override
    public final void write(BitInformation bitInf, byte[] b) {
      bitInf.appendBits(patternValue, bitsPerEntry);
    }

    @Override
    public final String toString() {
        // Masks the value to bitsPerEntry bits and sets a leading marker bit so leading zeros
        // survive toBinaryString; substring(1) then drops the marker, so value 5 with 4 bits gives
        // 10101 and then <0101>.
        int x = patternValue & (1 << bitsPerEntry) - 1 | 1 << bitsPerEntry | 1 << bitsPerEntry;
        return "<" + Integer.toBinaryString(x).substring(1) + ">";
    }
}
