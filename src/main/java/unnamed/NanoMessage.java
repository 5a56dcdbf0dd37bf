/*
 * Message type extending ExtendableMessage with a volatile shared EMPTY_ARRAY slot; computeSize
 * and clone never return normally, because each throws.
 */
package unnamed;

public final class NanoMessage extends ExtendableMessage<NanoMessage> implements Cloneable {
    public static volatile NanoMessage[] EMPTY_ARRAY;

    @Override
    public final int computeSize() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }
}
