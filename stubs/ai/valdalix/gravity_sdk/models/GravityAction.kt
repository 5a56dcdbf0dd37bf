// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** One element of a content: its kind, its text or picture address, its look and what a tap on it does. */
data class GravityAction(
    val id: String?,
    val elementType: ElementType,
    val text: String?,
    val src: String?,
    val style: GravityStyle,
    val onClick: OnClickModel?,
) {
    companion object {
        /** Only "type" decides the kind; an element with none is UNKNOWN. */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<*, *>): GravityAction = GravityAction(
            id = map["id"] as? String,
            elementType = ElementType.fromValue(map["type"] as? String),
            text = map["text"] as? String,
            src = map["src"] as? String,
            style = (map["style"] as? Map<*, *>)?.let(GravityStyle::fromMap) ?: GravityStyle.EMPTY,
            onClick = (map["onClick"] as? Map<String, Any?>)?.let(OnClickModel.OnClickModelParser::fromMap),
        )
    }
}
