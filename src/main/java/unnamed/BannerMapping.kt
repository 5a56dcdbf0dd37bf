/*
 * Converts landing and promo-banner query data into Banner domain models. Landing-based groups go
 * through toBanner, while invite-friend and bonus entries build Banner straight from their own
 * fields. Both paths map alcoguru the same way.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo

internal fun LandingDto.toBanner(): Banner {
    // RKN info exists only when token, INN and legal name are all non-empty, otherwise it is null.
    // rknToken is still copied onto the Banner either way.
    val rknInfo: RknInfo? = if (!rknToken.isNullOrEmpty() && !inn.isNullOrEmpty() && !legalName.isNullOrEmpty())
       RknInfo(
            token = rknToken,
            inn = inn,
            legalName = legalName,
        )
    else null

    return Banner(
        id = landingId,
        name = landingName,
        mobileImage = mobileImage,
        url = url,
        isTargetBlank = isTargetBlank,
        rknToken = rknToken,
        rknInfo = rknInfo,
        type = when (alcoguru) {
            // The nullable Boolean gives three cases: true is ALCOGURU, false is
            // ALCOGURU_ONBOARDING and absent is DEFAULT.
            true -> Banner.Type.ALCOGURU
            false -> Banner.Type.ALCOGURU_ONBOARDING
            null -> Banner.Type.DEFAULT
        }
    )
}

/** The home screen's banner groups: offers and "Metro today" as landings, invite-a-friend and bonus banners as selected. */
internal fun GetMobilePromoBannersQuery.Data.toBanners(): Banners = Banners(
    metroToday = promoBanners?.promo_banners_mobile_metro_today?.map { it.landingDTO.toBanner() },
    metroOffer = promoBanners?.promo_banners_mobile_offer?.map { it.landingDTO.toBanner() },
    inviteFriend = promoBanners?.promo_banners_invite_friend?.map {
        // Invite-friend banners pass only id, image and target flag, so every other Banner field
        // takes its constructor default.
        Banner(id = it.id, mobileImage = it.mobile_image, isTargetBlank = it.is_target_blank)
    },
    metroBonus = promoBanners?.promo_banners_metro_bonus?.map {
        Banner(
            id = it.id,
            mobileImage = it.mobile_image,
            url = it.url,
            isTargetBlank = it.is_target_blank,
            type = when (it.alcoguru) {
                true -> Banner.Type.ALCOGURU
                false -> Banner.Type.ALCOGURU_ONBOARDING
                null -> Banner.Type.DEFAULT
            }
        )
    }
)
