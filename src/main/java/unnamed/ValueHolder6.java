/*
 * Pairs a name, passed to the parent NamedItem, with an arbitrary value object.
 */
package unnamed;

public final class ValueHolder6 extends NamedItem implements JavaAnnotationOwner {
    public final Object value;

    public ValueHolder6(Name name, Object obj) {
        super(name);
        this.value = obj;
    }
}
