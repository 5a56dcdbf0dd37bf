package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

/** Default content type of a certificate item: none. */
object CertificateItemKey : (Any?) -> Any? {
    /**
     * Ignores the item and always returns null, so no content type is set.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
