/*
 * Turns a shop's optional service entries into a list of ServicesViewModel items, each pairing a
 * service with an icon drawable, and hands that list to the presenter. setItem rebuilds the list
 * from scratch on each non-null call, keeps a fixed order of checks, and notifies the presenter
 * once at the end.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenterInterface
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel

class ShopDetailsInteractor(private val presenterInterface: ShopDetailsPresenterInterface) {
    /**
     * One list instance is kept for the interactor's lifetime; each non-null setItem clears it,
     * refills it and passes this same object to the presenter.
     */
    private val servicesShopModels = mutableListOf<ServicesViewModel>()

    fun setItem(servicesShopModel: ServicesShopModel?) {
        // A null model returns early, so the previous list stays as it was and the presenter is
        // not notified.
        if(servicesShopModel == null) return
        // Clearing first keeps a second call from appending to the items of the first.
        servicesShopModels.clear()
        // Only non-null services are added, in this fixed order; a model with just cafe and wiFi
        // set yields two items, cafe first, then wiFi.
        servicesShopModel.atm?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_atms))}
        servicesShopModel.cafe?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_cafe))}
        servicesShopModel.carPark?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_parking))}
        servicesShopModel.credit?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_goods_credit))}
        servicesShopModel.delivery?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_delivery))}
        servicesShopModel.nursery?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_atms))}
        servicesShopModel.paymentByCreditCard?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_card_payment))}
        servicesShopModel.pharmacy?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_pharmacy))}
        servicesShopModel.restaurant?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_restaraunt))}
        servicesShopModel.storage?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_luggage_storage))}
        servicesShopModel.terminal?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_payment_terminal))}
        servicesShopModel.wiFi?.let {servicesShopModels.add(ServicesViewModel(it, R.drawable.vector_free_wifi))}
        // Called even when every service is null, in which case the presenter receives an empty
        // list.
        presenterInterface.setItems(servicesShopModels)
    }
}
