/*
 * Flattens an individual promo-codes response into one list of PromoCode values. Each promo
 * action's codes are walked in order, null or blank values are dropped, and each kept code carries
 * its action's title. A null action list or code list counts as empty, so the result may be empty
 * but is never null.
 */
package app.metro.digital.leto.metro_android.galvenor.data

import mapper.MindBoxMapper

import mindboxdto.IndividualPromoCodesResponse

import promo.PromoCode

internal class GalvenorRepositoryGetIndividualPromoCodes2(
    private val receiver: MindBoxMapper,
) : Function1<IndividualPromoCodesResponse, List<PromoCode>> {
    override fun invoke(dto: IndividualPromoCodesResponse): List<PromoCode> {
      val result = ArrayList<PromoCode>()

      for (promoAction in dto.promoActions ?: emptyList()) {
            // Codes are gathered per action and then appended, so the result keeps action order
            // and, within each action, code order.
            val promoCodes = ArrayList<PromoCode>()
            for (item in promoAction.promoCodes ?: emptyList()) {
              // Blank codes are skipped
              val promoCode =
                  item.promoCode
                      ?.value
                      ?.takeIf { it.isNotBlank() }
                      ?.let {
                        PromoCode(
                            value = it,
                            promoCodeTitle = promoAction.title,
                        )
                      }
              if (promoCode != null) {
                promoCodes.add(promoCode)
              }
            }
        result.addAll(promoCodes)
      }
        return result
    }
}
