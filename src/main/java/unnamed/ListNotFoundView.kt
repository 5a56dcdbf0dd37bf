package unnamed

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.OneExecution

/** The not-found screen: it shows errors (BaseMvpView), goes back and opens the catalogue. */
interface ListNotFoundView : BaseMvpView {
    @OneExecution
    fun close()

    @OneExecution
    fun openCatalog(slug: String?)
}
