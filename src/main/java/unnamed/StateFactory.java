/*
 * Supplies a value each time it is invoked, chosen by kind. Kind 0 passes the url to a Compose
 * runtime helper. Any other kind builds a new WebViewState for the url with three Loading(0)
 * resources, two true flags and two null fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;
    public final String url;

    public StateFactory(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.t.f(this.url);
            default:
                // The default branch builds a fresh WebViewState on every call.
                List<String> urlList = WebViewPresenter.URL_LIST;
                return new WebViewState(
                        this.url,
                        new Resource2.Loading(0),
                        null,
                        new Resource2.Loading(0),
                        new Resource2.Loading(0),
                        true,
                        true,
                        null
                );
        }
    }
}
