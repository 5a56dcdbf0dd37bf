package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi

/**
 * One answer: its text and pictures; a link of the app inside it opens its screen.
 */
class FaqDetailPresenter(
    private val faq: FaqChildEntity,
    private val deepLinkRouter: DeepLinkRouterApi,
) : BaseMvpPresenter<FaqDetailView>(), DeepLinkRouterApi.DeepLinkListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showFaqContent(faq)
    }

    private var linkHandled = false

    /**
     * Answers whether [link] is one of the app's own; only those open a screen here (the router
     * calls [openDeepLink] for them).
     */
    fun onLinkClicked(link: String): Boolean {
        linkHandled = false
        deepLinkRouter.tryHandleDeeplink(link, this)
        return linkHandled
    }

    override fun openDeepLink(data: DeepLinkData) {
        linkHandled = true
        viewState.openDeepLink(data)
    }

    class Builder(private val deepLinkRouter: DeepLinkRouterApi) {
        fun build(faq: FaqChildEntity) = FaqDetailPresenter(faq, deepLinkRouter)
    }
}
