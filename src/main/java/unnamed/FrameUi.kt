package unnamed

import ai.valdalix.gravity_sdk.models.c
import ai.valdalix.gravity_sdk.models.e

data class FrameUI(
    val container: Container,
    val close: Close?,
) {

    object Factory {

        /**
         * A missing or non-map "container" entry throws, because it is cast without a nullable
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<*, *>): FrameUI {
            // Container
            val containerMap = map["container"] as Map<*, *>
            val containerStyleMap = containerMap["style"] as Map<*, *>?
            val containerStyle = containerStyleMap?. let { e.a.a(it) }
            val containerOnClickMap = containerMap["onClick"] as Map<*, *>?
            val containerOnClick = containerOnClickMap?.let { c.a.a(it) }
            val container = Container(style = containerStyle, onClick = containerOnClick)

            // Close
            val closeMap = map["close"] as Map<*, *>?
            val close = closeMap?.let {
                // An absent close style falls back to e.w, and a non-string image becomes null
                // through the safe cast.
                Close(
                    style = (it["style"] as Map<*, *>?)?.let { e.a.a(it) } ?: e.w,
                    image = it["image"] as? String,
                    onClick = (it["onClick"] as Map<*, *>?)?.let { c.a.a(it) },
                )
            }

            return FrameUI(container, close)
        }
    }

}
