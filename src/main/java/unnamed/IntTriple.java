/*
 * Immutable holder for three ints. Its second constructor takes the first two from an
 * EntryGroup.Entry.
 */
package unnamed;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(EntryGroup.Entry<?> entry, int third) {
        this(entry.first, entry.second, third);
        entry.getClass();
    }
}
