/*
 * Two boolean queries: whether something is ready and whether it is empty.
 */
package unnamed;

public interface ToggleState2 {
	boolean isReady();

	boolean isEmpty();
}
