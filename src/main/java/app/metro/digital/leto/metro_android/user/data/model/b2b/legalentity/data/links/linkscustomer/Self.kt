/*
 * Wraps the self link as one href string, which Gson reads from key "href".
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.links.linkscustomer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Self(

	@field:SerializedName("href")
	private val href: String
) : Parcelable
