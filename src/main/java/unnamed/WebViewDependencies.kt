package unnamed

import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommandHandler
import app.metro.digital.leto.metro_android.web_view.tea.WebViewReducer

/** What a web view presenter's store is made of. */
class WebViewDependencies(
    val reducer: WebViewReducer,
    val commandHandler: WebViewCommandHandler,
)
