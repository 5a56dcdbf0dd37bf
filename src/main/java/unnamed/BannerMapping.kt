package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo

internal fun LandingDto.toBanner(): Banner {
    // RknInfo is built only when token, INN and legal name are all non-empty; any null or empty
    // one leaves it null.
    val rknInfo: RknInfo? = if (!rknToken.isNullOrEmpty() && !inn.isNullOrEmpty() && !legalName.isNullOrEmpty())
       RknInfo(
            token = rknToken,
            inn = inn,
            orgName = legalName,
        )
    else null

    return Banner(
        landingId = landingId,
        landingName = landingName,
        bannerUrl = mobileImage,
        url = url,
        isTargetBlank = isTargetBlank,
        rknInfo = rknInfo,
        type = when (alcoguru) {
            // An absent alcoguru flag gives DEFAULT, and false gives onboarding.
            true -> Banner.Type.ALCOGURU
            false -> Banner.Type.ALCOGURU_ONBOARDING
            null -> Banner.Type.DEFAULT
        }
    )
}
