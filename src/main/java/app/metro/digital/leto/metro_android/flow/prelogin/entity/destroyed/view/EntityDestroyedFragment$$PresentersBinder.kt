/*
 * Tells Moxy how to attach a presenter to EntityDestroyedFragment: a single field binder writes
 * into the fragment's presenter property and asks the fragment's factory method for new instances.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.presenter.EntityDestroyedPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EntityDestroyedFragment$$PresentersBinder` : moxy.PresenterBinder<EntityDestroyedFragment>() {
  override fun getPresenterFields(): List<PresenterField<in EntityDestroyedFragment>> {
    // The capacity is one because the fragment has a single injected presenter.
    val presenters = ArrayList<PresenterField<in EntityDestroyedFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<EntityDestroyedFragment>("presenter", null, EntityDestroyedPresenter::class.java) {
    override fun bind(target: EntityDestroyedFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as EntityDestroyedPresenter
    }

    override fun providePresenter(delegated: EntityDestroyedFragment): MvpPresenter<*> {
      return delegated.provideEntityDestroyedPresenter()
    }
  }
}
