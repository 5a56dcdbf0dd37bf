/*
 * Holds a dot-separated qualified name as a raw string and lazily works out its parent, last
 * segment and ClassName form, caching each in a transient field. Parent and short name come
 * together from one backward scan in splitParent, or are set at once when child() builds a name
 * from a known parent. The empty string is the root, which has neither parent nor short name.
 * Equality and hashing use only the string, so the caches never affect them.
 */
package unnamed

import java.util.regex.Pattern

class FqNameUnsafe(private val fqName: String) {
    /**
     * Transient caches are left out of Java serialization and rebuilt on demand.
     */
    @Transient
    private var safe: ClassName? = null

    @Transient
    private var parent: FqNameUnsafe? = null

    @Transient
    private var shortName: Name? = null
    constructor(fqName: String, parent: FqNameUnsafe?, shortName: Name?) : this(fqName) {
        this.parent = parent
        this.shortName = shortName
    }

    constructor(safe: ClassName?, fqName: String) : this(fqName) {
        this.safe = safe
    }

    fun child(name: Name): FqNameUnsafe {
        val child: String
        // The root has no leading dot, so its child is the name alone; passing this and name fills
        // both caches, so splitParent is never needed.
        child = if (isRoot) {
            name.asString()
        } else {
            fqName + '.'.toString() + name.asString()
        }
        return FqNameUnsafe(child, this, name)
    }

    private fun splitParent() {
        val index: Int
        var notInBacktick = true // dots inside backticks do not separate segments

        // Scan from the end for the last dot outside backticks: for "a.b.`c.d`" it stops at index
        // 3, giving short name "`c.d`" and parent "a.b". A backslash also skips the character
        // before it.
        var index2 = fqName.length - 1
        while (index2 >= 0) {
            val c = fqName[index2]
            if (c == '.' && notInBacktick) {
                break  // index2 points at the separator
            }
            if (c == '`') {
                notInBacktick = !notInBacktick
            } else if (c == '\\') {
                index2--
            }
            index2--
        }
        index = index2

        if (index >= 0) {
            shortName = Name.guessByFirstCharacter(fqName.substring(index + 1))
            parent = FqNameUnsafe(fqName.substring(0, index))
        } else {
            shortName = Name.guessByFirstCharacter(fqName)
            parent = ClassName.ROOT.fqName
        }
    }

    val isRoot: Boolean
        get() = fqName.length == 0

    /**
     * A name holding '<' counts as safe only once a ClassName has been cached for it.
     */
    val isSafe: Boolean
        get() = safe != null || fqName.indexOf('<') < 0

    fun parent(): FqNameUnsafe {
        var parent = parent
        if (parent != null) return parent

        if (!isRoot) {
            splitParent()
            return this.parent!!
        }

        // Only the root reaches here, so throwIllegalState must never return for this method to
        // compile.
        CollectionJsonAdapter.throwIllegalState("root")
    }

    fun shortName(): Name {
        var shortName = shortName
        if (shortName != null) return shortName

        if (!isRoot) {
            splitParent()
            return this.shortName!!
        }

        CollectionJsonAdapter.throwIllegalState("root")
    }

    fun startsWith(name: Name): Boolean {
        if (!isRoot) {
            val firstDot = fqName.indexOf('.')
            val firstSegment = if (firstDot == -1) fqName.length else firstDot
            val nameStr = name.asString()
            // Comparing the first segment's length before regionMatches rejects mere prefixes, so
            // "ab.c" does not start with "a".
            if (firstSegment != nameStr.length) {
                return false
            } else {
                return fqName.regionMatches(0, nameStr, 0, firstSegment, false)
            }
        }
        return false
    }

    fun toSafe(): ClassName {
        var safe = safe
        if (safe == null) {
            safe = ClassName(this)
            this.safe = safe
        }
        return safe
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FqNameUnsafe) return false

        return fqName == other.fqName
    }

    override fun hashCode(): Int {
        return fqName.hashCode()
    }

    override fun toString(): String {
        return if (isRoot) ROOT.asString() else fqName
    }

    companion object {
        @JvmField
        val ROOT: Name = Name.special("<root>")

        private val EscapedSeparatorRegex: Pattern = Pattern.compile("\\.")

        @JvmStatic
        fun pathSegments(fqName: FqNameUnsafe): MutableList<Name> {
            // Recursion climbs to the root, then appends short names on the way back, so "a.b.c"
            // gives [a, b, c].
            if (fqName.isRoot) return ArrayList()
            val result = pathSegments(fqName.parent())
            result.add(fqName.shortName())
            return result
        }
    }
}
