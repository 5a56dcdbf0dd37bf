/*
 * Declares a single no-argument invalidate operation for implementers to supply.
 */
package unnamed;

public interface Invalidatable2 {
	void invalidate();
}
