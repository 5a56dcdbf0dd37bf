package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.presenter.EntityContactsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `EntityContactsFragment$$PresentersBinder` : moxy.PresenterBinder<EntityContactsFragment>() {
    /**
     * Declares the field named "presenter" with no tag, holding an EntityContactsPresenter.
     */
    inner class PresenterBinder : PresenterField<EntityContactsFragment>(
        "presenter", null, EntityContactsPresenter::class.java
    ) {
        override fun bind(target: EntityContactsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EntityContactsPresenter
        }

        override fun providePresenter(delegated: EntityContactsFragment): MvpPresenter<*> {
            return delegated.provideEntityContactsPresenter()
        }
    }

    /**
     * Exactly one presenter field is bound.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in EntityContactsFragment>> {
        val fields = ArrayList<PresenterField<in EntityContactsFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }
}
