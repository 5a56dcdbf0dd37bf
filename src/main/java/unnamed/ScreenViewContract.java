/*
 * A marker interface that extends ViewContract and adds no members of its own.
 */
package unnamed;

public interface ScreenViewContract extends ViewContract {}
