/*
 * Defines the screen's view contract. The interface-level AddToEndSingleStrategy makes each
 * method's latest call replay to a reattached view. The two @OneExecution methods override that
 * default so the success dialog and the image picker fire only once.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

@StateStrategyType(AddToEndSingleStrategy::class)
interface FeedbackMessageUnAuthView : BaseMvpView {

    fun updateView(shopModel: ShopModel?)

    fun setSubjectsList(feedbackModels: List<FeedbackSubject>?)

    fun enableSpinner()

    fun disableSpinner()

    /**
     * Overrides the interface default so the dialog is not re-shown when a view reattaches.
     */
    @OneExecution
    fun showSuccessSendDialog()

    @OneExecution
    fun openImagePicker()

    fun updateShopModel(shopModel: ShopModel?)

    fun checkAndRequestPermission()

    fun showFile(file: File?)

    fun setSelectedSubject(position: Int)
}
