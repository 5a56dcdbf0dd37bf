/*
 * Tells Moxy which presenter the fragment holds and how to create it. getPresenterFields lists one
 * field named "presenter" with no tag. bind writes a created instance into that field, and
 * providePresenter gets the instance from the fragment's componentScope.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.componentScope

class FeedbackEmailFragmentPresentersBinder : PresenterBinder<FeedbackEmailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FeedbackEmailFragment>> =
        arrayListOf<PresenterField<in FeedbackEmailFragment>>().apply {
            add(PresenterBinding("presenter", null, FeedbackEmailPresenter::class.java))
        }

    inner class PresenterBinding(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<FeedbackEmailFragment>(name, tag, presenterClass) {

        override fun bind(`object`: FeedbackEmailFragment, presenter: MvpPresenter<*>) {
            // The cast is needed because the field is typed FeedbackEmailPresenter. Any other
            // presenter type fails here with a ClassCastException.
            `object`.presenter = presenter as FeedbackEmailPresenter
        }

        override fun providePresenter(delegateObject: FeedbackEmailFragment): MvpPresenter<*> = delegateObject
            .componentScope()
            .get(
                FeedbackEmailPresenter::class,
                null,
                null
            ) as FeedbackEmailPresenter
    }
}
