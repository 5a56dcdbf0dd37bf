/*
 * Shared single Action5 instance that declares no members of its own.
 */
package unnamed;

public final class NoOpInstance implements Action5 {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
