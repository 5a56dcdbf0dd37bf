/*
 * Maps suggestion attribute kinds to their string identifier keys.
 */
package app.metro.digital.leto.metro_android.address.domain.model

enum class SuggestionAttributes(val id: String) {
    CATEGORY("category_id"),
    CHAIN("chain_id"),
    ORGANIZATION("organization_id");

    companion object {
    }
}
