/*
 * Connects the fragment to Moxy. getPresenterFields returns one PresenterField for the fragment's
 * "presenter" property. Its providePresenter asks the fragment to build a new presenter, and its
 * bind casts the object it receives and stores it in the fragment's lateinit field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.presenter.EntityPersonalInformationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EntityPersonalInformationFragment$$PresentersBinder` :
    moxy.PresenterBinder<EntityPersonalInformationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EntityPersonalInformationFragment>> {
        // Capacity matches the single annotated presenter field.
        val presenters = ArrayList<PresenterField<in EntityPersonalInformationFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * The string is the fragment property name; null is passed as the tag argument.
     */
    inner class PresenterBinder : PresenterField<EntityPersonalInformationFragment>(
        "presenter",
        null,
        EntityPersonalInformationPresenter::class.java
    ) {
        override fun bind(target: EntityPersonalInformationFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another class is passed in.
            target.presenter = presenter as EntityPersonalInformationPresenter
        }

        override fun providePresenter(delegated: EntityPersonalInformationFragment): MvpPresenter<*> {
            return delegated.provideEntityPersonalInformationPresenter()
        }
    }
}
