// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** What a content element or handler does; [value] is its name in the content's data. */
enum class Action(val value: String) {
    LOAD("load"),
    IMPRESSION("impression"),
    VISIBLE_IMPRESSION("visible_impression"),
    CLICK("click"),
    CLOSE("close"),
    CANCEL("cancel"),
    FOLLOW_URL("follow_url"),
    FOLLOW_DEEPLINK("follow_deeplink"),
    OPEN_STEP("open_step"),
    REQUEST_PUSH("request_push"),
    COPY("copy"),
    UNKNOWN("unknown"),
    ;

    companion object {
        /** The action named [value], or UNKNOWN for a name not listed. */
        fun fromValue(value: String): Action = entries.firstOrNull { it.value == value } ?: UNKNOWN

        fun fromString(value: String): Action = fromValue(value)
    }
}
