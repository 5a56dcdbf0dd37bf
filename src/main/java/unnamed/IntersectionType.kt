/*
 * Models the intersection of Kotlin types as a type constructor with no declaration and no
 * parameters, whose supertypes are its member types. The members are copied into an
 * insertion-ordered set, so duplicates collapse and equality ignores their order. The hash is
 * computed once from that set. createType builds a simple type whose member scope combines the
 * scopes of the members.
 */
package unnamed

import java.util.LinkedHashSet

class IntersectionType(types: Collection<KotlinType>) : TypeConstructor, TypeRefinerOwner {
    private val types: LinkedHashSet<KotlinType>

    override val declarationDescriptor: ClassifierDescriptor?
        get() = null
    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()
    private var cachedSupertype: KotlinType? = null
    override val supertypes: Collection<KotlinType>
        get() = types
    private val hashCodeValue: Int

    init {
        types.isEmpty()
        this.types = LinkedHashSet(types)
        this.hashCodeValue = this.types.hashCode()
    }

    override val isDenotable: Boolean
        get() = false

    override val builtIns: KotlinBuiltIns
        get() = types.iterator().next().constructor.builtIns

    fun createType(): SimpleType {
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(TypeAttributes.Empty, this, emptyList(), false,
            TypeIntersectionScope.create("member scope for intersection type", types)
        ) { kotlinTypeRefiner -> createType() }
    }

    fun makeDebugName(typeToString: (KotlinType) -> Any): String {
        // Sorting by each type's string form makes the name independent of insertion order, so
        // members added as B then A print as {A & B}.
        return types.sortedWith(ToStringComparator(typeToString))
            .joinToString(separator = " & ", prefix = "{", postfix = "}") { typeToString(it).toString() }
    }

    override fun hashCode(): Int {
        return hashCodeValue
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is IntersectionType) return false
        return types == (o as IntersectionType).types
    }

    override fun toString(): String {
        return makeDebugName { it.toString() }
    }
}
