/*
 * Pairs a Name, held by NamedItem, with a Class value.
 */
package unnamed;

public final class TypedClassValue extends NamedItem implements JavaAnnotationOwner {
    public final Class<?> clazz;

    public TypedClassValue(Name name, Class<?> cls) {
        super(name);
        this.clazz = cls;
    }
}
