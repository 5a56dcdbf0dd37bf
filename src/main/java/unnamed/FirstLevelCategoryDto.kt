/*
 * Holds one first-level catalogue category with its nested second-level categories and links.
 * Every field is nullable except isVirtual. Equality compares all ten fields by value, and
 * hashCode mixes the same ten, so equal objects hash alike.
 */
package unnamed

class FirstLevelCategoryDto(
    val id: String?,

    val type: String?,

    val parentId: String?,

    val name: String?,

    val image: String?,

    val slug: String?,

    val rknToken: String?,

    val secondLevelCategory: List<SecondLevelCategoryDto>?,

    val isVirtual: Boolean,

    val links: LinksDto?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstLevelCategoryDto) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (parentId != other.parentId) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (slug != other.slug) return false
        if (rknToken != other.rknToken) return false
        // List equality is element by element, so it relies on SecondLevelCategoryDto's own
        // equals.
        if (secondLevelCategory != other.secondLevelCategory) return false
        if (isVirtual != other.isVirtual) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode here is Kotlin's null-safe extension, so a null field adds 0 instead of
        // throwing. Each step is result times 31 plus the next hash, and Int overflow wraps
        // silently.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + rknToken.hashCode()
        result = 31 * result + secondLevelCategory.hashCode()
        result = 31 * result + isVirtual.hashCode()
        result = 31 * result + links.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field, rknToken and links included.
        return "FirstLevelCategoryDto(" +
                "id=$id, " +
                "type=$type, " +
                "parentId=$parentId, " +
                "name=$name, " +
                "image=$image, " +
                "slug=$slug, " +
                "rknToken=$rknToken, " +
                "secondLevelCategory=$secondLevelCategory, " +
                "isVirtual=$isVirtual, " +
                "links=$links" +
                ")"
    }
}
