/*
 * Wraps a plain CategoryMenuModel list, with no Resource wrapper, in a CategoryMenuLoaded message.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

internal object ToCategoryMenuLoaded : (List<CategoryMenuModel>) -> TeaMessage.DataUpdate.CategoryMenuLoaded {
    override fun invoke(result: List<CategoryMenuModel>) = TeaMessage.DataUpdate.CategoryMenuLoaded(result)
}
