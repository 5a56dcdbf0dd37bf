/*
 * Moxy binder for EntityInnFragment's one presenter field. It asks the fragment's
 * provideEntityInnPresenter for the instance and assigns that instance to fragment.presenter under
 * the tag "presenter".
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.presenter.EntityInnPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EntityInnFragment$$PresentersBinder` : moxy.PresenterBinder<EntityInnFragment>() {

    inner class PresenterBinder : PresenterField<EntityInnFragment>(PRESENTER_TAG, null, EntityInnPresenter::class.java) {

        override fun bind(target: EntityInnFragment, presenter: MvpPresenter<*>) {
            // Casts to EntityInnPresenter, the class given to the PresenterField constructor.
            target.presenter = presenter as EntityInnPresenter
        }

        override fun providePresenter(delegated: EntityInnFragment): MvpPresenter<*> {
            return delegated.provideEntityInnPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in EntityInnFragment>> {
        // Capacity 1 matches the single annotated presenter field.
        val presenterFields = ArrayList<PresenterField<in EntityInnFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    companion object {
        const val PRESENTER_TAG = "presenter"
    }
}
