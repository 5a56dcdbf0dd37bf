// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** The kind of one element of a content: a text, a picture, a button or a close mark. */
enum class ElementType(val value: String) {
    TEXT("text"),
    IMAGE("image"),
    BUTTON("button"),
    CLOSE("close"),
    UNKNOWN("unknown"),
    ;

    companion object {
        /** The type named [value], or UNKNOWN for a missing or unlisted name. */
        fun fromValue(value: String?): ElementType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
