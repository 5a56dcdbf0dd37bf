/*
 * Maps a public promo-codes response to at most one PromoCode per promo action. An action whose
 * code is null or blank adds nothing, and each kept code takes its own action's title. A null
 * action list yields an empty list.
 */
package app.metro.digital.leto.metro_android.galvenor.data

import mapper.MindBoxMapper

import mindboxdto.PublicPromoCodesResponse

import promo.PromoCode

internal class GalvenorRepositoryGetPublicPromoCodes2(
    private val receiver: MindBoxMapper,
) : Function1<PublicPromoCodesResponse, List<PromoCode>> {
    override fun invoke(dto: PublicPromoCodesResponse): List<PromoCode> {
      val result = ArrayList<PromoCode>()
      for (item in dto.promoActions ?: emptyList()) {
        result.addAll(item.run {
          // Blank codes are skipped
          val mapped = promoCode
              ?.value
              ?.takeIf { it.isNotBlank() }
              ?.let {
                PromoCode(
                  value = it,
                  promoCodeTitle = title,
                )
              }
          // listOfNotNull turns the optional code into a list of zero or one elements, so addAll
          // works in both cases.
          listOfNotNull(mapped)
        })
      }
        return result
    }
}
