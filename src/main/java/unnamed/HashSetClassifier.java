/*
 * A type constructor over a node whose getQualifiedName always returns kotlin.collections.HashSet.
 */
package unnamed;

public final class HashSetClassifier extends TypeConstructorBase {
    public HashSetClassifier(Node node) {
        super(node);
    }

    @Override
    public final String getQualifiedName() {
        return "kotlin.collections.HashSet";
    }
}
