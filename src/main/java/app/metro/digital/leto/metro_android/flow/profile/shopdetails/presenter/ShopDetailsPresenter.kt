package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy

import unnamed.ShopDetailsInteractor
import unnamed.ShopDetailsView
import unnamed.StateSubject

class ShopDetailsPresenter(
        private val interactor: ShopDetailsInteractor,
        private val userInteractor: UserInteractor
) : BaseMvpPresenter<ShopDetailsView>() {

    private val shopSubject = StateSubject<ShopModel>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // LATEST drops older shops if the mapping falls behind, so only the newest shop gets
        // rendered.
        val shopFlow = shopSubject.toFlowable(BackpressureStrategy.LATEST)
        // Optional services appear only when their flag is set and the name is not already in
        // categoryList. "Ziehbrunnen", "Sitzplätze", "Parkplatz" and "Klimatisierung" are always
        // added. "handicap" is added only when categoryList contains "Kantine".
        shopFlow.map { shop ->
            val categoryList = shop.categoryList
            (if (shop.serviceBurger && !categoryList.contains("Burger")) listOf(ServicesViewModel("Burger", R.drawable.shop_burger)) else emptyList()) +
                    (if (shop.serviceKids && !categoryList.contains("Kids")) listOf(ServicesViewModel("Kids", R.drawable.shop_kids)) else emptyList()) +
                    (if (shop.serviceBar && !categoryList.contains("Bar")) listOf(ServicesViewModel("Bar", R.drawable.shop_bar)) else emptyList()) +
                    (if (shop.serviceShisha && !categoryList.contains("Shisha")) listOf(ServicesViewModel("Shisha", R.drawable.shop_shisha)) else emptyList()) +
                    (if (shop.serviceEntertainment && !categoryList.contains("Entertainment")) listOf(ServicesViewModel("Entertainment", R.drawable.shop_entertinment)) else emptyList()) +
                    (if (shop.serviceAlkohol && !categoryList.contains("Alkohol")) listOf(ServicesViewModel("Alkohol", R.drawable.shop_alcohol)) else emptyList()) +
                    ServicesViewModel("Ziehbrunnen", R.drawable.shop_wifi) +
                    (if (categoryList.contains("Kantine")) listOf(ServicesViewModel("handicap", R.drawable.shop_handicap)) else emptyList()) +
                    ServicesViewModel("Sitzplätze", R.drawable.shop_seating) +
                    ServicesViewModel("Parkplatz", R.drawable.shop_parking) +
                    ServicesViewModel("Klimatisierung", R.drawable.shop_conditioner)
        }.subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(::setItems, RxThrowable.createFor(logger()))
            .let { rxDisposables.add(it) }
    }

    private fun setItems(items: List<ServicesViewModel>) {
        viewState?.setBusy(true)
        // The view gets its own ArrayList rather than the list built by the mapping.
        val services = ArrayList<ServicesViewModel>(items)
        viewState?.setBusy(false)
        viewState?.showServices(services)
    }
}
