/*
 * Paging metadata read by Gson through field-level annotations; a missing key leaves null rather
 * than zero.
 */
package app.metro.digital.leto.metro_android.domain.instamart.dto

import com.google.gson.annotations.SerializedName

/**
 * nextPage is typed Any?, so callers must check and cast whatever JSON value Gson produced.
 */
data class MetaJsonDto(

	@field:SerializedName("current_page")
	val currentPage: Int? = null,

	@field:SerializedName("next_page")
	val nextPage: Any? = null,

	@field:SerializedName("per_page")
	val perPage: Int? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("total_pages")
	val totalPages: Int? = null
)
