/*
 * Wraps a non-null ClassName; the getClass call in the constructor rejects null.
 */
package unnamed;

public final class ViewModelHolder3 implements ClassifierId, TypeConstructorMarker {
    public final ClassName className;

    public ViewModelHolder3(ClassName className) {
        className.getClass();
        this.className = className;
    }
}
