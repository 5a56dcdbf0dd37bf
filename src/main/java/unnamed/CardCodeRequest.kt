/*
 * Gson request model that carries an optional card and code under those names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CardCodeRequest(
    @field:SerializedName("card")
    private var card: String? = null,
    @field:SerializedName("code")
    private var code: String? = null,
) : CorezoidResultBaseModel()
