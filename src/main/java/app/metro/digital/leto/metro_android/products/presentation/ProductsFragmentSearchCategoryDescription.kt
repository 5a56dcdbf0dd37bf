/*
 * Wraps a ProductsPresenter as a callback that takes a ProductsContentItem.Description and
 * forwards it, without inspecting it, to onCategoryDescriptionExpanded.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentSearchCategoryDescription(
  receiver: ProductsPresenter,
) : Function1<ProductsContentItem.Description, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: ProductsContentItem.Description): Unit {
    receiver.onCategoryDescriptionExpanded(p1)
  }
}
