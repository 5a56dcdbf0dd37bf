/*
 * Contract for applying one StateUpdate to state of type StateT.
 */
package unnamed;

public interface StateReducer<StateT> {
    void reduce(StateUpdate update);
}
