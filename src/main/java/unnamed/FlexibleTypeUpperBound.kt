package unnamed

/**
 * Describes the upper bound of a flexible type.
 *
 * @property type the upper bound type.
 * @property typeFlexibilityId the flexibility ID of the type, or `null`.
 */
public class KmFlexibleTypeUpperBound {
    /**
     * Must be assigned before equals, hashCode or toString, which otherwise throw
     * UninitializedPropertyAccessException.
     */
    public lateinit var type: KmType

    public var typeFlexibilityId: String? = null

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is KmFlexibleTypeUpperBound && type == other.type && typeFlexibilityId == other.typeFlexibilityId

    override fun hashCode(): Int =
        type.hashCode() * 31 + typeFlexibilityId.hashCode()

    override fun toString(): String =
        "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}
