/*
 * Holds an article, a card number, a store id, a string rating and string timestamps, all
 * non-null.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class Data(
    val article: Int,
    val card_num: String,
    val created_at: String,
    val id: Int,
    val rating: String,
    val store_id: Int,
    val updated_at: String
)
