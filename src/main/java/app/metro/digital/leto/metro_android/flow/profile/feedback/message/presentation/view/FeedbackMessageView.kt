/*
 * Declares what can be told to the feedback message screen, with an annotation on each method that
 * chooses whether the call is kept for replay to a reattached view or delivered only once.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The strategy on the interface is a default; each method here also names its own.
 */
@AddToEndSingle
interface FeedbackMessageView : BaseMvpView {
    @AddToEndSingle
    fun updateView(shopModel: ShopModel)

    @AddToEndSingle
    fun showAddFileContainer(nameFile: String)

    @AddToEndSingle
    fun setSubjectsList(feedbackModels: List<FeedbackSubject>)

    @OneExecution
    fun showSuccessSendDialog()

    @AddToEndSingle
    fun onFeedbackMessagesLoaded(feedbacks: List<FeedbackModel>)

    @AddToEndSingle
    fun enableSpinner()

    @AddToEndSingle
    fun disableSpinner()

    @AddToEndSingle
    fun updateLocationInfo()

    /**
     * Overridden only to mark both showMessage overloads as one-shot; the body passes the call to
     * the BaseMvpView implementation unchanged.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
