/*
 * Connects EntityFullNameHeadFragment to its presenter for Moxy. A single PresenterField describes
 * the presenter property: Moxy calls providePresenter to create the instance through the
 * fragment's @ProvidePresenter method, then calls bind to assign it to the lateinit field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.presenter.EntityFullNameHeadPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `EntityFullNameHeadFragment$$PresentersBinder` :
    moxy.PresenterBinder<EntityFullNameHeadFragment>() {

    override fun getPresenterFields(): List<PresenterField<in EntityFullNameHeadFragment>> {
        val presenters: MutableList<PresenterField<in EntityFullNameHeadFragment>> =
            ArrayList<PresenterField<in EntityFullNameHeadFragment>>(1)
        presenters.add((PresenterBinder()))
        return presenters
    }

    open inner class PresenterBinder :
        PresenterField<EntityFullNameHeadFragment>(
            "presenter", null, EntityFullNameHeadPresenter::class.java
        ) {
        override fun bind(
            target: EntityFullNameHeadFragment,
            presenter: MvpPresenter<*>
        ) {
            // Unchecked cast: a presenter of any other type would throw ClassCastException here.
            target.presenter = presenter as EntityFullNameHeadPresenter
        }

        override fun providePresenter(delegated: EntityFullNameHeadFragment): MvpPresenter<*> {
            return delegated.provideEntityFullNameHeadPresenter()
        }
    }
}
