/*
 * Lets Moxy find and fill the fragment's presenter field. getPresenterFields returns one
 * PresenterField named "presenter". Moxy gets a new instance from the fragment's
 * provideEntityNotFoundPresenter and then bind assigns it back to the fragment.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.presenter.EntityNotFoundPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EntityNotFoundFragment$$PresentersBinder` : moxy.PresenterBinder<EntityNotFoundFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in EntityNotFoundFragment>> {
    val presenters = ArrayList<PresenterField<in EntityNotFoundFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<EntityNotFoundFragment>(
      "presenter",
      null,
      EntityNotFoundPresenter::class.java) {
    override fun bind(target: EntityNotFoundFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if any other presenter type is handed over.
      target.presenter = presenter as EntityNotFoundPresenter
    }

    override fun providePresenter(delegated: EntityNotFoundFragment): MvpPresenter<*> =
        delegated.provideEntityNotFoundPresenter()
  }
}
