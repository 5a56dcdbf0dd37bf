/*
 * Wraps a loaded menu list in a CategoryMenuLoaded message.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

internal class CategoriesCommandHandlerLoadCategoryMenu1 : Function1<List<*>, CategoriesMsg.LoadedResult.CategoryMenuLoaded> {

  /**
   * Unchecked cast: type arguments are erased at runtime, so elements are not inspected and the
   * list passes through as is.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: List<*>): CategoriesMsg.LoadedResult.CategoryMenuLoaded =
      CategoriesMsg.LoadedResult.CategoryMenuLoaded(p as List<Nothing>)

  companion object {
    val instance: CategoriesCommandHandlerLoadCategoryMenu1 = CategoriesCommandHandlerLoadCategoryMenu1()
  }
}
