/*
 * Marks an element that exposes its Name through getName.
 */
package unnamed;

public interface Named extends Element {
	Name getName();
}
