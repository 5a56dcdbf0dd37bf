/*
 * Base for items that carry one ElementName, fixed at construction and returned by getName.
 */
package unnamed;

public abstract class NamedItem implements NameHolder {

    public final ElementName name;

    public NamedItem(ElementName name) {
        this.name = name;
    }

    @Override
    public final ElementName getName() {
        return this.name;
    }
}
