/*
 * Holds only Marker2, a nested marker interface with no members.
 */
package unnamed;

public interface EmptyMarkers {
    public static interface Marker2 {

    }
}
