/*
 * Marker interface that adds nothing to BaseElement.
 */
package unnamed;

public interface ChildElement extends BaseElement {}
