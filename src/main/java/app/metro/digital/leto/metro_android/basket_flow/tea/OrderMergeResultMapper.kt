package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.ExtResource

/**
 * Wraps the merged product list unchanged, empty or not; no merging happens here.
 */
internal object OrderMergeResultMapper :
  (ExtResource<List<MergedOrderProductTO>>) -> BasketContract.BasketResult {
  override fun invoke(resource: ExtResource<List<MergedOrderProductTO>>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OrderMergeResultReached(resource)
  }
}
