package app.metro.digital.leto.metro_android.banners.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a banner can travel in a Bundle; typeName defaults to PromoBanner. type and rknInfo
 * (the ads mark's owner data) are what the banner lists show; a plain promo has DEFAULT and none.
 */
@Parcelize
data class Banner(
	val typeName: String = "PromoBanner",
	val id: Int?,
	val name: String? = null,
	val mobileImage: String?,
	val sortOrder: Int? = null,
	val url: String? = null,
	val isTargetBlank: Boolean?,
	val rknToken: String? = null,
	val type: Type = Type.DEFAULT,
	val rknInfo: RknInfo? = null
) : Parcelable {

	/**
	 * What a banner opens: an ordinary promo, the Alcoguru card or its onboarding, or joining the
	 * Fasol programme.
	 */
	enum class Type {
		DEFAULT,
		ALCOGURU,
		ALCOGURU_ONBOARDING,
		JOIN_FASOL
	}
}
