/*
 * Declares the FAQ list screen's view contract, where the spinner and list commands keep only
 * their latest call for replay.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FaqView : BaseMvpView {

	@AddToEndSingle
	fun showSpinner(isShown: Boolean)

	@AddToEndSingle
	fun showFaqs(faqs: Resource<List<FaqEntity>>)
}
