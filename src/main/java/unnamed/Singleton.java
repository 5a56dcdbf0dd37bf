/*
 * Stateless AttributeFilterSelectionMessage with one shared INSTANCE.
 */
package unnamed;

public final class Singleton implements AttributeFilterSelectionMessage {
    public static final Singleton INSTANCE = new Singleton();
}
