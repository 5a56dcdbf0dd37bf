/*
 * Reads the stored feedback phone number from shared preferences and passes it, possibly null, to
 * the view state so the view can open feedback.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view.EntityAlreadyRegisteredView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import moxy.MvpPresenter

class EntityAlreadyRegisteredPresenter : MvpPresenter<EntityAlreadyRegisteredView>() {
    fun getPhoneForFeedback() {
        viewState.showFeedbackNameFragment(SharedPreferencesManager.instance.getPhoneFeedback())
    }
}
