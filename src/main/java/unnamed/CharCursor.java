/*
 * Pairs a single character with a location, which is passed on to LocatedToken.
 */
package unnamed;

public final class CharCursor extends LocatedToken {
    public final char symbol;

    public CharCursor(char symbol, int location) {
        super(location);
        this.symbol = symbol;
    }
}
