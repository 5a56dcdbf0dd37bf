/*
 * Stateless AnimationContentEvent shared through INSTANCE.
 */
package unnamed;

public final class Default implements AnimationContentEvent {
    public static final Default INSTANCE = new Default();
}
