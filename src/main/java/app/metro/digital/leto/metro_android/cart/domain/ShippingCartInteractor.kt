/*
 * Decides whether switching shops needs the user to confirm, based on whether the current order is
 * non-empty. The current shipping info picks which order to load. The shop variant also compares
 * the new shop's name with the stored shop name.
 */
package app.metro.digital.leto.metro_android.cart.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest

@Deprecated(message = "move to basket interactor")
class ShippingCartInteractor(
  private val basketRepository: AuthorizedBasketRepository,
  private val addressesRepository: AddressesRepository,
  private val userRepository: UserRepository
) {

  /**
   * Emits whether the order for the current shipping info is non-empty.
   */
  private fun getMarketplaceProductsFlowable(): Single<Boolean> {
    return addressesRepository
      .getCurrentShippingInfo()
      .flatMap(basketRepository::getOrder)
      .map { it.isNotEmpty() }
  }

  fun isConfirmationRequired(newShop: ShopModel): Flowable<Boolean> {
    return userRepository.shopName.toFlowable()
      .combineLatest(getMarketplaceProductsFlowable().toFlowable())
      .map {
        // True only when both shop names are known, they differ and the order is non-empty. A null
        // on either side means no confirmation.
        newShop.name != null
          && it.first.toNullable() != null
          && newShop.name != it.first.toNullable()
          && it.second
      }
  }

  fun isConfirmationRequired(): Single<Boolean> {
    return getMarketplaceProductsFlowable()
  }

}
