/*
 * Decides which profile screen to show. It runs profileGateway.checkEligibility off the main
 * thread and sends the Boolean result to the view as a navigation command.
 */
package app.metro.digital.leto.metro_android.flow.profile.router

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AuthTokenStore as OrderRepository
import unnamed.ProfileRouterView

class ProfileRouterPresenter(
    private val profileGateway: OrderRepository,
) : BaseMvpPresenter<ProfileRouterView>() {

    fun fetchProfile() {
        val observer = profileGateway.checkEligibility()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(onError = { /* the current screen stays as it is when the check fails */ }, onSuccess = { isAuthorized ->
                viewState.handleNavigation(
                    if (isAuthorized) ProfileRouterCommand.OpenAuthorizedProfileScreen.instance
                    else ProfileRouterCommand.OpenUnauthorizedProfileScreen.instance
                )
            })
        // Kept in the presenter's disposables so that a pending check can be disposed with them
        // instead of outliving the view.
        disposables.add(observer)
    }
}
