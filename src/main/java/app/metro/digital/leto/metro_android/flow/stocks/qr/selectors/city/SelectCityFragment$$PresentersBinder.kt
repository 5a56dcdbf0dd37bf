/*
 * Tells Moxy how to fill SelectCityFragment's presenter field. It obtains the presenter from the
 * fragment's provideSelectCityPresenter method, casts it to SelectCityPresenter and writes it into
 * the presenter property. getPresenterFields returns a list holding just this one binding.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectCityFragment$$PresentersBinder` : moxy.PresenterBinder<SelectCityFragment>() {
    inner class PresenterBinder : PresenterField<SelectCityFragment>("presenter", null,
        SelectCityPresenter::class.java
    ) {
      override fun bind(target: SelectCityFragment, presenter: MvpPresenter<*>) {
          target.presenter = presenter as SelectCityPresenter
      }
      override fun providePresenter(delegated:  SelectCityFragment) : MvpPresenter<*> {
          return delegated.provideSelectCityPresenter()
      }
    }

  override fun getPresenterFields() : MutableList<PresenterField<in SelectCityFragment>> {
      val presenters = ArrayList<PresenterField<in SelectCityFragment>>(1)
      presenters.add(PresenterBinder())
      return presenters
    }
}
