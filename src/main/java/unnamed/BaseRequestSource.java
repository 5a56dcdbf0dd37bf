/*
 * Marker interface that adds nothing to the members inherited from Callbacks.
 */
package unnamed;

public interface BaseRequestSource extends Callbacks {
}
