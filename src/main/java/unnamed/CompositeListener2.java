/*
 * Marker interface that joins Emitter and CoroutineContextProvider into one type and adds no
 * members.
 */
package unnamed;

public interface CompositeListener2 extends Emitter, CoroutineContextProvider {
}
