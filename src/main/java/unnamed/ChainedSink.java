/*
 * Abstract writer that keeps a link to a next ChainedSink and takes a modifier and a byte buffer
 * in write.
 */
package unnamed;

public abstract class ChainedSink {
    public static final BitPatternWriter EMPTY = new BitPatternWriter(null, 0, 0);

    public final ChainedSink next;

    public ChainedSink(ChainedSink chainedSink) {
        super();
        this.next = chainedSink;
    }

    public abstract void write(PatternModifier modifier, byte[] buffer);
}
