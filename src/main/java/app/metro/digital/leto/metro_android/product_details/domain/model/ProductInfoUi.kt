/*
 * Holds the product-information section as one immutable value: an optional description and video,
 * the attribute list with its expanded flag, and certificate details.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import app.metro.digital.leto.metro_android.core.optional.Optional

data class ProductInfoUi(
    val description: Optional<String>,
    val attributeList: List<app.metro.digital.leto.metro_android.product_details.domain.model.Attribute>,
    val isAttributeListExpanded: Boolean,
    val video: Optional<app.metro.digital.leto.metro_android.product_details.domain.model.ProductVideo>,
    val certificatesInfo: app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi,
)
