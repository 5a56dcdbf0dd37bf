/*
 * Connects RestaurantInfoFragment to its Moxy presenter. The one presenter field is named
 * "presenter" and is created through the fragment's provideRestaurantInfoPresenter. Once bound, it
 * is assigned to the fragment's presenter property.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RestaurantInfoFragment$$PresentersBinder` : moxy.PresenterBinder<RestaurantInfoFragment>() {
    override fun getPresenterFields() = arrayListOf<PresenterField<in RestaurantInfoFragment>>(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<RestaurantInfoFragment>("presenter", null, RestaurantInfoPresenter::class.java) {
        override fun bind(target: RestaurantInfoFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having been made by providePresenter below.
            target.presenter = presenter as RestaurantInfoPresenter
        }

        override fun providePresenter(delegated: RestaurantInfoFragment): MvpPresenter<*> {
            return delegated.provideRestaurantInfoPresenter()
        }
    }
}
