package unnamed;

/**
 * Immutable. Every operation returns a new state, so several alternatives can grow from the same
 * state and be compared.
 */
public final class EncodingState {

    private static final int MODE_C40      = 0;
    private static final int MODE_DENSE    = 2;
    private static final int MODE_DENSE_CO = 4;

    /** Chain of written bit sequences */
    public final ChainedSink source;

    /** Current mode */
    public final int mode;

    /** Number of bytes in the current binary run */
    public final int charIndex;

    /** header size */
    public final int headerSize;

    /** Number of bits written so far */
    public final int bitCount;

    public final static EncodingState INITIAL = new EncodingState(ChainedSink.EMPTY, MODE_C40, 0, 0);

    public EncodingState(ChainedSink source, int mode, int charIndex, int bitCount) {
        this.source = source;
        this.mode = mode;
        this.charIndex = charIndex;
        this.bitCount = bitCount;
        // Header bits for the current binary run: 0 when there is none, 10 up to 31 bytes, 20 up
        // to 62, 21 beyond. For example, charIndex 40 gives 20.
        headerSize = (charIndex > 62) ? 21 : (charIndex > 31 ? 20 : (charIndex > 0 ? 10 : 0));
    }

    /** Adds one byte to the binary run and returns the successor state. */
    public final EncodingState advance(int letterCount) {
        ChainedSink src = source;
        int mode = this.mode;
        int bc = bitCount;
        // Binary runs start from MODE_C40, so the dense modes latch there first and pay the latch
        // bits.
        if (mode == MODE_DENSE || mode == MODE_DENSE_CO) {
            final int trans = EncodingTables.TRANSITIONS[mode][MODE_C40];
            // The high 16 bits hold the bit count and the low 16 hold the pattern.
            final int transBits = (trans >> 16);
            src = new BitPatternWriter(src, (trans & 0xFFFF), transBits);
            bc += transBits;
            mode = MODE_C40;
        }
        int ci = charIndex;
        // Cost of this byte: 18 bits when ci is 0 or 31, 9 when ci is 62, otherwise 8. For
        // example, the third byte (ci 2) adds 8.
        int a = (ci == 0 || ci == 31 || ci == 62) ? ((ci == 0 || ci == 31) ? 18 : 9) : 8;
        EncodingState st = new EncodingState(src, mode, ++ci, bc + a);
        // At 2078 bytes the run is closed, so charIndex restarts at 0.
        if (ci == 2078)
            st = st.withPadding(letterCount + 1);
        return st;
    }

    public final EncodingState withPadding(int letterCount) {
        final int ci = charIndex;
        // Closes the pending binary run, if any
        if (ci == 0) {
            return this;
        }
        ChainedSink src = source;
        // The run covers the ci letters ending at letterCount.
        src = new PaddingSink(src, letterCount - ci, ci);
        return new EncodingState(src, mode, 0, bitCount);
    }

    /** Checks whether transitioning to the given state is possible. */
    public final boolean canTransitionTo(EncodingState target) {
        final int latchBits = EncodingTables.TRANSITIONS[mode][target.mode] >> 16;
        int needed = bitCount + latchBits;
        if (charIndex < target.charIndex) {
            // A longer run in target pays the header-size difference. A shorter nonzero run pays
            // 10 bits for a new header.
            needed += target.headerSize - headerSize;
        } else if (charIndex > target.charIndex && target.charIndex > 0) {
            needed += 10;
        }
        // True when this state plus the transition cost fits within target's bit count.
        return needed <= target.bitCount;
    }

    /**
     * Transitions to the target mode by appending the fixed latch bit pattern and adding the value
     * as the first character in the new mode.
     */
    public final EncodingState withLatch(int targetMode, int value) {
        int bc = bitCount;
        ChainedSink src = source;
        if (targetMode != mode) {
            final int trans = EncodingTables.TRANSITIONS[mode][targetMode];
            final int transBits = trans >> 16;
            src = new BitPatternWriter(src, trans & 0xFFFF, transBits);
            bc += transBits;
        }
        // Codewords are 4 bits in MODE_DENSE and 5 bits in the other modes.
        final int bw = (targetMode == MODE_DENSE) ? 4 : 5;
        src = new BitPatternWriter(src, value, bw);
        return new EncodingState(src, targetMode, 0, bc + bw);
    }

    /**
     * Writes a shift codeword followed by a 5-bit data value, staying in the current mode.
     */
    public final EncodingState withShiftAndValue(int shift, int value) {
        final int mode = this.mode;
        final int sw = (mode == MODE_DENSE) ? 4 : 5;
        final int shiftCode = EncodingTables.LATCH_CODES[mode][shift];
        ChainedSink src = source;
        src = new BitPatternWriter(src, shiftCode, sw);
        src = new BitPatternWriter(src, value, 5);
        // The shift leaves the mode unchanged but ends any binary run.
        return new EncodingState(src, mode, 0, bitCount + sw + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], bitCount, charIndex);
    }
}
