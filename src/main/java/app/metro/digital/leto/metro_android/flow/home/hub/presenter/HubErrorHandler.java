/*
 * Handles an error raised in the hub screen's reactive chains. The throwable first goes to the
 * presenter's error handler through RxThrowable.createFor. NetworkErrorMapper then turns it into
 * optional UI text, and only when that text is present is it shown through the view state's
 * showMessage.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.presenter;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorHandler;
import unnamed.HubMessageView;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import unnamed.NetworkErrorMapper;

public final class HubErrorHandler implements Function1 {

    public final HubPresenter presenter;

    public HubErrorHandler(HubPresenter hubPresenter) {
        this.presenter = hubPresenter;
    }

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		Throwable e = (Throwable) obj;
		Intrinsics.checkNotNullParameter(e, "e");
		RxThrowable companion = RxThrowable.INSTANCE;
		ErrorHandler errorHandler = this.presenter.getErrorHandler();
        companion.getClass();
        RxThrowable.createFor(errorHandler).invoke(e);
        NetworkErrorMapper networkErrorMapper = NetworkErrorMapper.INSTANCE;
        networkErrorMapper.getClass();
        // The view state is fetched before ifPresent runs, so requireNonNull throws
        // NullPointerException whenever the presenter has no view state, even if no text would be
        // shown.
        OptionalFunctionsKt.ifPresent(NetworkErrorMapper.toUiText(e), new HubPresenter$4$1(1, Objects.requireNonNull(this.presenter.getViewState()), HubMessageView.class, "showMessage", "showMessage(I)V", 0));
        return Unit.INSTANCE;
    }
}
