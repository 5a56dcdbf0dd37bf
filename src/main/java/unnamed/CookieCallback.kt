package unnamed

import android.webkit.ValueCallback
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment

/** Called when the web view's last cookie is set: the page may load now. */
class CookieCallback(private val fragment: WebViewFragment) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        fragment.presenter.store.stateMachine.messages.onNext(LoadUrl)
    }
}
