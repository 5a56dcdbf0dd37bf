/*
 * Extends Callbacks with two boolean state queries that implementers must answer.
 */
package unnamed;

public interface ToggleState extends Callbacks {
    boolean isFirstEnabled();

    boolean isWaiting();
}
