/*
 * Optional min and max limits on article count, order sum, weight and volumetric weight, named as
 * in the RestrictionsDTO query fragment.
 */
package unnamed

import java.math.BigDecimal

data class RestrictionsDTO(
    val maxArticleCount: Int?,
    val maxOrderSum: Int?,
    val maxVolumetricWeightKg: BigDecimal?,
    val maxWeightKg: BigDecimal?,
    val minArticleCount: Int?,
    val minOrderSum: Int?,
    val minVolumetricWeightKg: BigDecimal?,
    val minWeightKg: BigDecimal?,
)
