/*
 * Declares the prelogin flow presenter, which adds only a cached remote-config repository to the
 * base MVP presenter.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter

import app.metro.digital.leto.metro_android.integrations.remote_config.data.repository.CachedRemoteConfigRepository as RemoteConfigRepository

/**
 * The repository is a public val, so other code can read it from the presenter.
 */
class PreloginFlowPresenter constructor(
    val remoteConfigRepository: RemoteConfigRepository
) : BaseMvpPresenter<PreloginFlowView>()
