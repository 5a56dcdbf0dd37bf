package unnamed

/**
 * An identifier of a class. Consists of a package name, the class name relative to it,
 * and a flag telling whether the class is local.
 *
 * If `ClassId` represents a top-level declaration, `relativeClassName` coincides with the name of the class.
 *
 * #### Examples:
 *
 * ##### Regular class:
 *
 * ```
 * class A { }
 * ```
 * ClassId = `{ packageName: FqName(""), relativeClassName: FqName("A") }`
 *
 * ##### Top level class of a package:
 *
 * ```
 * package my.lib
 *
 * class B { }
 * ```
 * ClassId = `{ packageName: FqName("my.lib"), relativeClassName: FqName("B") }`
 *
 * ##### Nested class:
 *
 * ```
 * package my.lib
 *
 * class C { class D { } }
 * ```
 * ClassId = `{ packageName: FqName("my.lib"), relativeClassName: FqName("C.D") }`
 */
class ClassId(
    val packageFqName: FqName,
    val relativeClassName: FqName,
    /*
     * Boolean indicating whether this class is a local class.
     */
    val isLocal: Boolean
) {
    /**
     * The relative name is the single top-level name, and the id is never local.
     */
    constructor(packageFqName: FqName, topLevelName: Name) : this(
        packageFqName,
        FqName.a.a(topLevelName),
        false
    )

    init {
        relativeClassName.a.c()
    }

    /**
     * An [FqName] that corresponds to the [packageFqName] and
     * the [relativeClassName].
     */
    fun asSingleFqName(): FqName {
        // In the other branch the names are joined with a dot, so "my.lib" with "C.D" gives
        // "my.lib.C.D".
        return if (packageFqName.a.c()) {
            relativeClassName
        } else FqName(packageFqName.a.a + "." + relativeClassName.a.a)
    }

    /**
     * Is true if this class is nested in another class, i.e. the relative name has a parent.
     */
    fun isNestedClass(): Boolean {
        return !relativeClassName.b().a.c()
    }

    /**
     * Returns the short name of the [relativeClassName].
     */
    fun getShortClassName(): Name {
        return relativeClassName.a.g()
    }

    /**
     * @return relative path of the class. For example, returns `"a/b/C.D"` for package "a.b" and class "C.D".
     * The class name is wrapped in backticks when it contains a slash.
     */
    fun asRelativePath(): String {
        // Package dots become slashes but the class part keeps its dots, so "a.b" with "C.D" gives
        // "a/b/C.D".
        return if (packageFqName.a.c()) {
            escape(relativeClassName)
        } else packageFqName.a.a.replace('.', '/') + "/" + escape(relativeClassName)
    }

    /**
     * Returns the relative path of the class, prefixed with a slash when the package is the root package.
     */
    override fun toString(): String {
        // In the prefixed branch class "A" prints as "/A", which fromString turns back into an
        // empty package and "A".
        val packageName = packageFqName.a.c()
        val relativePath =  asRelativePath()
        return if (packageName) "/$relativePath" else relativePath
    }

    /**
     * Creates a class id for the class [name] nested in this class.
     */
    fun createNestedClassId(name: Name): ClassId {
        // The nested id keeps the package and the local flag.
        return ClassId(packageFqName, relativeClassName.a(name), isLocal)
    }

    /**
     * Returns the class id of the containing class, or `null` if this class is not nested.
     */
    fun getOuterClassId(): ClassId? {
        val outerName = relativeClassName.b()
        // Returns null when the parent of the relative name passes the same check as a top-level
        // class.
        return if (!outerName.a.c()) ClassId(packageFqName, outerName, isLocal) else null
    }

    /**
     * equals and hashCode use the same three fields and must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassId) return false
        return packageFqName == other.packageFqName && relativeClassName == other.relativeClassName && isLocal == other.isLocal
    }

    override fun hashCode(): Int {
        var result = packageFqName.hashCode()
        result = 31 * result + relativeClassName.hashCode()
        result = 31 * result + isLocal.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun escape(segment: FqName): String {
            val str = segment.a.a
            return when {
                // Backticks mark names containing a slash, so fromString does not split on that
                // slash.
                !str.contains('/') -> str
                else -> "`" + str + '`'
            }
        }
    }


    object Factory {
        /**
         * Constructs a class id from a top-level class FQ name: its parent becomes the package
         * and its short name the class name.
         *
         * @param topLevelFqName a top-level class FQ name.
         */
        @JvmStatic
        fun topLevel(topLevelFqName: FqName): ClassId {
            // Ids built here are never local.
            return ClassId(topLevelFqName.b(), topLevelFqName.a.g())
        }

        /**
         * Constructs a class id from a relative path such as `"a/b/C.D"`.
         * Backticks are removed from the class name.
         *
         * @param outward whether the resulting class id is local.
         */
        @JvmStatic
        fun fromString(fqNameString: String, outward: Boolean): ClassId {
            // The slash search stops at the first backtick, so "a/b/`C/D`" splits into package
            // "a.b" and name "C/D".
            val j = fqNameString.indexOf('`')
            val lastSlash = fqNameString.lastIndexOf(
                "/",
                if (j == -1) fqNameString.length else j
            )

            // Without a slash the package is empty.
            val packageNameString = lastSlash.takeIf {
                it != -1
            }?.run {
                fqNameString.substring(0, this).replace('/', '.')
            } ?: ""

            // Every backtick is removed, including any inside the name.
            val realNameString = fqNameString.substring(lastSlash + 1).replace("`", "")
            return ClassId(FqName(packageNameString), FqName(realNameString), outward)
        }
    }
}
