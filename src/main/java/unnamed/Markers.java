/*
 * Holder class whose only member is the empty nested Marker2.
 */
package unnamed;

public final class Markers {

    public static final class Marker2 {
    }
}
