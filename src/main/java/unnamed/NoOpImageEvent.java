/*
 * An ImageEvent with no fields, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpImageEvent implements ImageEvent {
   public static final NoOpImageEvent INSTANCE = new NoOpImageEvent();
}
