package app.metro.digital.leto.metro_android.product_details.ui.components

/** Default content type of an attribute filter item: none. */
object AttributeFilterKey : (Any?) -> Any? {
    /**
     * Always null, so the attribute filter item's content type stays unset.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
