/*
 * Declares one operation, refresh, for implementers to define.
 */
package unnamed;

public interface Refreshable3 {

	void refresh();
}
