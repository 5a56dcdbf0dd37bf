/*
 * A one-key AnnotationContainer that always reports non-empty and iterates nothing. findByKey
 * returns EmptyShapeItem only for the held key, otherwise null.
 */
package unnamed

internal class SingletonShapeSet(
    private val key: ClassName
) : AnnotationContainer {
    override fun contains(className: ClassName): Boolean {
        return super.contains(className)
    }

    override val isEmpty: Boolean
        get() = false

    override fun iterator(): Iterator<RuleMatch> = EmptyIterator

    override fun findByKey(className: ClassName): RuleMatch? {
        return if (className == key) EmptyShapeItem else null
    }
}
