/*
 * Builds a frame description from an untyped map: a required container with optional style and
 * click action, plus an optional close element. Factory.fromMap reads "container" with a hard
 * cast, so a missing or non-map container throws, while the style and onClick maps are parsed only
 * when present and otherwise stay null.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.GravityStyle
import ai.valdalix.gravity_sdk.models.OnClickModel

data class FrameUi(
    val container: Container,
    val close: Close?,
) {

    object Factory {

        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<*, *>): FrameUi {
            // Container
            val containerMap = map["container"] as Map<*, *>
            val containerStyleMap = containerMap["style"] as Map<*, *>?
            val containerStyle = containerStyleMap?.let { GravityStyle.fromMap(it) }
            val containerOnClickMap = containerMap["onClick"] as Map<*, *>?
            val containerOnClick = containerOnClickMap?.let { OnClickModel.OnClickModelParser.fromMap(it as Map<String, Any?>) }
            val container = Container(style = containerStyle, onClick = containerOnClick)

            // Close
            val closeMap = map["close"] as Map<*, *>?
            val close = closeMap?.let {
                // An absent close style falls back to the empty style, and a non-string image becomes null
                // through the safe cast.
                Close(
                    style = (it["style"] as Map<*, *>?)?.let { GravityStyle.fromMap(it) } ?: GravityStyle.EMPTY,
                    image = it["image"] as? String,
                    onClick = (it["onClick"] as Map<*, *>?)?.let { OnClickModel.OnClickModelParser.fromMap(it as Map<String, Any?>) },
                )
            }

            return FrameUi(container, close)
        }
    }

}
