/*
 * Maps a Resource2 holding an UpdateContactResponse straight into the ContactUpdated basket
 * result, neither unpacking nor checking the response on the way.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource2
import unnamed.UpdateContactResponse

internal object ContactUpdatedMapper :
  (Resource2<UpdateContactResponse>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource2<UpdateContactResponse>): BasketContract.BasketResult {
    return BasketContract.BasketResult.ContactUpdated(resource)
  }
}
