/*
 * Marker interface adding nothing to EventTracker except a distinct type.
 */
package unnamed;

public interface ScreenEventTracker extends EventTracker {
}
