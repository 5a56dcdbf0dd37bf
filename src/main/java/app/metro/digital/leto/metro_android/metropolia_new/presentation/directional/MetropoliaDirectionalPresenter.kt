/*
 * Presenter for the directional Metropolia screen; it keeps an authorization interactor and a
 * Metropolis interactor yet adds no members, so all behaviour comes from BaseMvpPresenter.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.directional

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import unnamed.MetropoliaDirectionalView

class MetropoliaDirectionalPresenter(
    private val authInteractor: AuthorizationInteractor,
    private val homeMetropoliaInteractor: MetropolisInteractor
) : BaseMvpPresenter<MetropoliaDirectionalView>()
