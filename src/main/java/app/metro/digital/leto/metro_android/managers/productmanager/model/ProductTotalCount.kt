/*
 * Wraps a success flag, error messages and a nullable total, which starts at 0.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

data class ProductTotalCount(
    var success: Boolean,
    var data: Data,
    var errors: List<String>
) {
    class Data {
        var total: Int? = 0
    }
}
