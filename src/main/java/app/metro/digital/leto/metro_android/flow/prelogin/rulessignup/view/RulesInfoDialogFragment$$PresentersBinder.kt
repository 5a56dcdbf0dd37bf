/*
 * Tells Moxy how to create the presenter for RulesInfoDialogFragment and inject it. Moxy reads the
 * field list, gets a new presenter from providePresenter and passes it to bind, which stores it in
 * the fragment's presenter property.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.presenter.RulesSignUpPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RulesInfoDialogFragment$$PresentersBinder` :
    PresenterBinder<RulesInfoDialogFragment>() {


    /**
     * Exactly one field is reported, tagged "presenter" with no tag name.
     */
    override fun getPresenterFields(): List<PresenterField<in RulesInfoDialogFragment>> {
        val presenters: MutableList<PresenterField<in RulesInfoDialogFragment>> = ArrayList(1)
        presenters.add(
            RulesSignUpPresenterField(
                "presenter", null,
                RulesSignUpPresenter::class.java
            )
        )
        return presenters
    }


    inner class RulesSignUpPresenterField(
        tag: String,
        tagName: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<RulesInfoDialogFragment>(tag, tagName, presenterClass) {

        override fun bind(delegate: RulesInfoDialogFragment, presenter: MvpPresenter<*>) {
            // The cast expects the RulesSignUpPresenter made by providePresenter.
            delegate.presenter = (presenter as RulesSignUpPresenter)
        }

        override fun providePresenter(delegate: RulesInfoDialogFragment): MvpPresenter<*> =
            RulesSignUpPresenter()
    }
}
