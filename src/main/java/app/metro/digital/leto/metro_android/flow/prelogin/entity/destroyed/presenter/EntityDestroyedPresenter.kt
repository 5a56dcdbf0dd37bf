/*
 * Holds the screen's only presenter action: it reads the stored feedback phone from shared
 * preferences and passes it through the view state, so the fragment can open feedback with it.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view.EntityDestroyedView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import moxy.MvpPresenter

class EntityDestroyedPresenter : MvpPresenter<EntityDestroyedView>() {

    fun getPhoneForFeedback() {
        viewState.showFeedbackNameFragment(SharedPreferencesManager.getInstance().getPhoneFeedback())
    }
}
