/*
 * Immutable pair of long text-unit values, one for the first line's indent and one for the later
 * lines. zero is a shared instance holding two sp(0) values.
 */
package unnamed;

public final class TextIndent
{
    public static final TextIndent zero = new TextIndent(NumberUtils.sp(0), NumberUtils.sp(0));
    public final long firstLine;
    public final long restLine;
    
    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        final TextIndent other2 = (TextIndent)other;
        // Both fields must pass TextUnits.sameUnit in turn, and the first mismatch returns false.
        if (!TextUnits.sameUnit(this.firstLine, other2.firstLine)) {
            return false;
        }
        if (!TextUnits.sameUnit(this.restLine, other2.restLine)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the raw longs in the usual multiply-by-31 pattern, so swapping firstLine and
        // restLine generally changes the hash.
        final int hashCode = Long.hashCode(this.firstLine);
        return hashCode * 31 + Long.hashCode(this.restLine);
    }
    
    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnits.format(this.firstLine) + ", restLine=" + TextUnits.format(this.restLine) + ")";
    }
}
