/*
 * A callback interface with one update method and a shared do-nothing implementation,
 * NoOpObserver.
 */
package unnamed;

public interface Observer2 {
    void onUpdate(TypedItem2 update, ModuleIdentifier error);

    final class NoOpObserver implements Observer2 {
        public static final NoOpObserver INSTANCE = new NoOpObserver();

        @Override
        public void onUpdate(TypedItem2 update, ModuleIdentifier error) {
            // Checks only that error is non-null; update is ignored.
            error.getClass();
        }
    }
}
