/*
 * Holds one click action and its optional parameters. fromMap builds it from an untyped map by
 * casting each entry and filling in defaults for type and closeOnClick.
 */
package ai.valdalix.gravity_sdk.models

data class OnClickModel(
    val action: Action,
    val copyData: String?,
    val step: Int?,
    val itemId: String?,
    val url: String?,
    val type: FollowUrlType?,
    val deeplink: String?,
    val closeOnClick: Boolean,
) {
    object OnClickModelParser {
        fun fromMap(map: Map<String, Any?>): OnClickModel {
            // action uses a plain cast, so a missing or non-string value throws here, while the
            // other fields become null instead.
            val action = Action.fromString((map["action"] as String));
            val copyData = map["copyData"] as? String
            // Accepts any Number, so 2.0 becomes step 2, and fractions truncate, so 2.7 also gives
            // 2.
            val step = (map["step"] as? Number)?.toInt()
            val itemId = map["itemId"] as? String
            val url = map["url"] as? String
            // A missing or unknown type falls back to BROWSER, so the parsed type is never null.
            val type = when (map["type"] as? String){
                "browser" -> FollowUrlType.BROWSER
                "webview" -> FollowUrlType.WEBVIEW
                else -> FollowUrlType.BROWSER
            }
            val deeplink = map["deeplink"] as? String
            // closeOnClick defaults to true when it is absent or not a Boolean.
            val closeOnClick = (map["closeOnClick"] as? Boolean) ?: true

            return OnClickModel(
                action = action,
                copyData = copyData,
                step = step,
                itemId = itemId,
                url = url,
                type = type,
                deeplink = deeplink,
                closeOnClick = closeOnClick
            )
        }
    }
}
