/*
 * Declares the FAQ detail screen's view contract, where Moxy strategies decide which calls are
 * replayed to a view that attaches later.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface FaqDetailView : BaseMvpView {

	/**
	 * Only the latest FAQ entry is kept for replay, so an earlier entry never reappears.
	 */
	@AddToEndSingle
	fun showFaqContent(faq: FaqChildEntity)

	/**
	 * Runs once, so a recreated view does not open the same link again.
	 */
	@OneExecution
	fun openDeepLink(deepLink: DeepLinkData)
}
