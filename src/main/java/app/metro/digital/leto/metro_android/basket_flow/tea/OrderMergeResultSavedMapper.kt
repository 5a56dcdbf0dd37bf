/*
 * Wraps the Resource<Boolean> from saving a merge result, without reading it, into the
 * OrderMergeResultSaved basket result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object OrderMergeResultSavedMapper :
  (Resource<Boolean>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Boolean>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OrderMergeResultSaved(resource)
  }
}
