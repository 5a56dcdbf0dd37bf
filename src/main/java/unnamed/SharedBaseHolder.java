/*
 * Abstract ViewItem2 subtype that adds no members of its own.
 */
package unnamed;

public abstract class SharedBaseHolder extends ViewItem2 {}
