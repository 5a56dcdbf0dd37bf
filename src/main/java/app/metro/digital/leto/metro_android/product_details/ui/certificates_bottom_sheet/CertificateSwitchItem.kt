package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate


/** Resolves the key of the certificate at the given index. */
class CertificateSwitchItem(
    val itemContent: (ProductCertificate) -> Any,
    val items: List<ProductCertificate>
) : (Any?) -> Any? {
    override fun invoke(
        index: Any?
    ): Any? {
        // The index must be a Number within items' bounds, or the cast or the lookup throws.
        val item = items[(index as Number).toInt()]
        return itemContent.invoke(item)
    }
}
