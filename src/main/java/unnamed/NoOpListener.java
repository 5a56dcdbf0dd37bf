/*
 * AppEvent implementation that adds no fields or behaviour.
 */
package unnamed;

public final class NoOpListener implements AppEvent {
}
