/*
 * A type constructor whose name is its node's name with "Array" appended, built once in the
 * constructor.
 */
package unnamed;

public final class ArrayTypeName extends TypeConstructorBase {
    public final String arrayName;

    public ArrayTypeName(Node node) {
        super(node);
        this.arrayName = node.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
