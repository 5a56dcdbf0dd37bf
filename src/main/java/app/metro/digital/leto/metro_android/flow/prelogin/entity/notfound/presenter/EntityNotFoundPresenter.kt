package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view.EntityNotFoundView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import moxy.MvpPresenter

class EntityNotFoundPresenter : MvpPresenter<EntityNotFoundView>() {

    fun getPhoneForFeedback() {
        // The stored feedback phone goes straight to the view; an absent one is empty.
        viewState.showFeedbackNameFragment(SharedPreferencesManager.getInstance().getPhoneFeedback().orEmpty())
    }
}
