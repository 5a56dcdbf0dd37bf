/*
 * Single shared instance of a PlaceholderKind with no state of its own.
 */
package unnamed;

public final class PlaceholderObject implements PlaceholderKind {

    public static final PlaceholderObject INSTANCE = new PlaceholderObject();
}
