/*
 * Tells Moxy how to fill the fragment's presenter field. The presenter is built through the
 * fragment's provideActionProductsPresenter method, then cast to ActionProductsPresenter and
 * assigned to the fragment's presenter property in bind.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ActionProductsFragment$$PresentersBinder` :
    moxy.PresenterBinder<ActionProductsFragment>() {
    override fun getPresenterFields() = listOf(PresenterBinder())
    inner class PresenterBinder : PresenterField<ActionProductsFragment>(
        "presenter",
        null, ActionProductsPresenter::class.java
    ) {
        override fun bind(target: ActionProductsFragment, presenter: MvpPresenter<*>)  = with(target) {
            this.presenter = presenter as ActionProductsPresenter
        }
        override fun providePresenter(delegated: ActionProductsFragment): MvpPresenter<*> = delegated.provideActionProductsPresenter()
    }
}
