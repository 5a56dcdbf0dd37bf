/*
 * Lets Moxy attach a BbqOrdersPresenter to a BbqOrdersFragment. Moxy reads the field list, gets a
 * presenter from the fragment's @ProvidePresenter method through providePresenter, then calls bind
 * to store it in the fragment's lateinit presenter field.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by the fragment's class name plus "$$PresentersBinder".
class `BbqOrdersFragment$$PresentersBinder` : moxy.PresenterBinder<BbqOrdersFragment>() {
  inner class PresenterBinder : PresenterField<BbqOrdersFragment>("presenter", null, BbqOrdersPresenter::class.java) {
    override fun bind(target: BbqOrdersFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as BbqOrdersPresenter
    }

    override fun providePresenter(delegated: BbqOrdersFragment): MvpPresenter<*> = delegated.provideBbqOrdersPresenter()
  }

  override fun getPresenterFields(): MutableList<PresenterField<in BbqOrdersFragment>> {
    val presenters = ArrayList<PresenterField<in BbqOrdersFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }
}
