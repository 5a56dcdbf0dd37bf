/*
 * Exposes a StateRegistry through getSavedStateRegistry and is also an ActionRunner2.
 */
package unnamed;

public interface SavedStateRegistryHolder extends ActionRunner2 {
    StateRegistry getSavedStateRegistry();
}
