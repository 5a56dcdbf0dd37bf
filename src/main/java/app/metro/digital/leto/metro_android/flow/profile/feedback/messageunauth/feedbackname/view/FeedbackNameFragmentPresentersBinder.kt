/*
 * Tells Moxy which presenter the name fragment owns: a single field tagged "presenter", with no
 * provider tag, whose presenter is created as a new FeedbackNamePresenter and assigned back into
 * the fragment on bind.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.presenter.FeedbackNamePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `FeedbackNameFragment$$PresentersBinder` : PresenterBinder<FeedbackNameFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FeedbackNameFragment>> {
        // Sized for the single presenter field this fragment has.
        val list =
            ArrayList<PresenterField<in FeedbackNameFragment>>(1)

        list.add(PresenterFieldBinding("presenter", null, FeedbackNamePresenter::class.java))

        return list
    }

    /**
     * Links one presenter field: creates the presenter when Moxy asks for one and casts it back to
     * its concrete type on bind.
     */
    inner class PresenterFieldBinding(
        tag: String,
        providerTag: String?,
        presenterType: Class<out MvpPresenter<*>>
    ) : PresenterField<FeedbackNameFragment>(tag, providerTag, presenterType) {

        override fun bind(target: FeedbackNameFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FeedbackNamePresenter
        }

        override fun providePresenter(delegated: FeedbackNameFragment): MvpPresenter<*> =
            FeedbackNamePresenter()
    }
}
