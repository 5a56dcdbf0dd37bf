/*
 * Tells Moxy which presenter field the fragment has and how to fill it. Moxy calls
 * providePresenter, which uses the fragment's @ProvidePresenter method to get an instance, and
 * then calls bind to store that instance in the fragment's presenter field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.presenter.EntityAlreadyRegisteredPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this class by its name
class `EntityAlreadyRegisteredFragment$$PresentersBinder` : moxy.PresenterBinder<EntityAlreadyRegisteredFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EntityAlreadyRegisteredFragment>> {
        // One entry, matching the fragment's single injected presenter.
        val presenterFields: MutableList<PresenterField<in EntityAlreadyRegisteredFragment>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    /**
     * The field name, a null tag and the presenter class describe the field to Moxy.
     */
    inner class PresenterBinder :
        PresenterField<EntityAlreadyRegisteredFragment>(
            "presenter",
            null,
            EntityAlreadyRegisteredPresenter::class.java
        ) {

        override fun bind(target: EntityAlreadyRegisteredFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EntityAlreadyRegisteredPresenter
        }

        override fun providePresenter(delegated: EntityAlreadyRegisteredFragment): MvpPresenter<*> {
            return delegated.provideEntityAlreadyRegisteredPresenter()
        }
    }
}
