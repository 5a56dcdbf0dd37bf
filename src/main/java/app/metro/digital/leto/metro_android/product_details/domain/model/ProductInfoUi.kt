package app.metro.digital.leto.metro_android.product_details.domain.model

import unnamed.y87

/**
 * Product info screen state. The expanded flag travels with the attribute list it controls.
 */
data class ProductInfoUi(
    val description: y87<String>,
    val attributeList: List<app.metro.digital.leto.metro_android.product_details.domain.model.Attribute>,
    val isAttributeListExpanded: Boolean,
    val video: y87<app.metro.digital.leto.metro_android.product_details.domain.model.ProductVideo>,
    val certificatesInfo: app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi,
)
