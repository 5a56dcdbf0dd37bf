/*
 * Wraps a resource holding the list of merged order products unchanged into the
 * OrderMergeResultReached basket result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object OrderMergeResultMapper :
  (Resource<List<MergedOrderProductTO>>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<List<MergedOrderProductTO>>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OrderMergeResultReached(resource)
  }
}
