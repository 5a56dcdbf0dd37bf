/*
 * Holds a CallbackHolder that can be read, replaced or cleared.
 */
package unnamed;

public interface StateHolder3 {

    CallbackHolder getState();

    void setState(CallbackHolder state);

    void clear();
}
