/*
 * Wraps the Resource<Unit> outcome of choosing companies unchanged into the CompaniesChosen basket
 * result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object CompaniesChosenMapper :
  (Resource<Unit>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Unit>): BasketContract.BasketResult {
    return BasketContract.BasketResult.CompaniesChosen(resource)
  }
}
