/*
 * Request body of non-null date_from and date_to strings; their format is not checked here.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

data class DateQuery(
	@SerializedName("date_from")
	val dateFrom: String,
	@SerializedName("date_to")
	val dateTo: String
)
