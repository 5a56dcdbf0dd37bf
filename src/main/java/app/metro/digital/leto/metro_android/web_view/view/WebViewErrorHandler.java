/*
 * Handles a failure from the web view flow: the Throwable goes first to the presenter's
 * ErrorHandler through RxThrowable.handler, then, when NetworkErrorMapper gives a text for it,
 * that text is shown through showMessage on the presenter's view state. Returns Unit.
 */
package app.metro.digital.leto.metro_android.web_view.view;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorHandler;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import unnamed.MessageView3;
import unnamed.NetworkErrorMapper;

public final class WebViewErrorHandler implements Function1 {
    public final WebViewPresenter presenter;

    public WebViewErrorHandler(WebViewPresenter webViewPresenter) {
        this.presenter = webViewPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        List<String> deeplinkUrls = WebViewPresenter.DEEPLINK_URLS;
        WebViewPresenter webViewPresenter = this.presenter;
        ErrorHandler errorHandler = webViewPresenter.getErrorHandler();
        // Runs before the message lookup, so the error is handled even when a null view state
        // makes requireNonNull throw below.
        RxThrowable.handler(errorHandler).invoke(e);
        // Shows the message mapped from the error, if there is one.
        OptionalFunctionsKt.ifPresent(NetworkErrorMapper.toUiText(e),
                new WebViewPresenter$3$1(1, Objects.requireNonNull(webViewPresenter.getViewState()), MessageView3.class, "showMessage",
                "showMessage(I)V", 0));
        return Unit.INSTANCE;
    }
}
