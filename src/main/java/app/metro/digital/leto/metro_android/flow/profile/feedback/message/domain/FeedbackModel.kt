/*
 * Holds one feedback message record in which every field is optional or has a default, so a
 * partial record still builds; the shop name falls back to a fixed default and the address to
 * empty.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain

data class FeedbackModel(
    val id: Int? = null,
    val email: Any? = null,
    @JvmField
    val text: String? = null,
    val status: Int? = null,
    val attachment: Any? = null,
    @JvmField
    val createdAt: String? = null,
    @JvmField
    val type: Int = 0,
    val shopName: String = DEFAULT_SHOP_NAME,
    val shopAddress: String = DEFAULT_SHOP_ADDRESS
) {
    companion object {
        private const val DEFAULT_SHOP_NAME = "METRO"
        private const val DEFAULT_SHOP_ADDRESS = ""
    }
}
