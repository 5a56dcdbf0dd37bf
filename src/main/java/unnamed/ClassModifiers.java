/*
 * Exposes a declaration's visibility and whether it is abstract, final or open.
 */
package unnamed;

public interface ClassModifiers extends Declaration {
    VisibilityLevel getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
