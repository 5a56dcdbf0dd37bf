/*
 * Tells Moxy how to fill ReplaceOldNumberFragment's presenter field. Its single PresenterField,
 * tagged presenter, builds a ReplaceOldNumberPresenter in providePresenter and stores the
 * presenter Moxy hands back into the fragment in bind.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.presenter.ReplaceOldNumberPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `ReplaceOldNumberFragment$$PresentersBinder` : PresenterBinder<ReplaceOldNumberFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<in ReplaceOldNumberFragment>> {
    return mutableListOf(
      object : PresenterField<ReplaceOldNumberFragment>(
        "presenter",
        null,
        ReplaceOldNumberPresenter::class.java
      ) {

        override fun bind(delegate: ReplaceOldNumberFragment, presenter: MvpPresenter<*>) {
          // The cast relies on the presenter having come from providePresenter below, which always
          // builds a ReplaceOldNumberPresenter.
          delegate.presenter = presenter as ReplaceOldNumberPresenter
        }

        override fun providePresenter(delegate: ReplaceOldNumberFragment): MvpPresenter<*> {
          return ReplaceOldNumberPresenter()
        }
      }
    )
  }
}
