/*
 * Exposes one shared ViewItem2 instance that adds no members of its own.
 */
package unnamed;

public final class DefaultSingleton extends ViewItem2 {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
