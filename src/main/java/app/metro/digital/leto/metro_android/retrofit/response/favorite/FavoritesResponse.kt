/*
 * Top-level Gson wrapper whose data key holds the favorites list.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class FavoritesResponse(
    @SerializedName("data")
    val data: FavoritesData
)
