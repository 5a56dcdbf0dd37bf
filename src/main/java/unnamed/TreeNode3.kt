/*
 * Tree node whose kind is the shared Done state. Its children are built on first access by
 * ReadOnlyProperty3 from count and name. It equals any Node of the same kind that has the same
 * name and children, and toString shows the name followed by the child names.
 */
package unnamed

class DoneTreeNode(
    name: String,
    count: Int,
) : TreeNodeBase(name, null, count) {

    override val kind: SingletonState = SingletonState.Done.instance

    val childNodes = lazy(ReadOnlyProperty3(count, name, this))

    override fun getChild(index: Int): Node = childNodes.value[index]

    override fun equals(other: Any?): Boolean =
        other === this
                || other is Node
                && other.kind === SingletonState.Done.instance
                && name == other.name
                && children() == other.children()

    /**
     * Child names are folded from 1 with a factor of 31, and null names count as 0; for example,
     * children a and b give (31 + h(a)) × 31 + h(b), which is then added to name hash × 31.
     */
    override fun hashCode(): Int =
        name.hashCode() * 31 + ChildNameIterator(this).asSequence()
            .fold(1) { acc, childName -> acc * 31 + (childName?.hashCode() ?: 0) }

    override fun toString(): String = ChildNameIterable(this).joinToString(
        prefix = "$name(",
        postfix = ")",
        separator = ", "
    )
}
