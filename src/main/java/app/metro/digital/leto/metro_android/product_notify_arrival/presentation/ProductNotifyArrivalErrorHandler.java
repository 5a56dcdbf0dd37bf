/*
 * Handles a failure for the notify-arrival presenter. The throwable first goes to the presenter's
 * ErrorHandler through RxThrowable. Then, if NetworkErrorMapper yields a UI text for it, that text
 * is shown through the view state's showMessage.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorHandler;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import unnamed.NetworkErrorMapper;
import unnamed.ProductNotifyArrivalView;

public final class ProductNotifyArrivalErrorHandler implements Function1 {
    public final ProductNotifyArrivalPresenter function;

    public ProductNotifyArrivalErrorHandler(ProductNotifyArrivalPresenter productNotifyArrivalPresenter) {
        this.function = productNotifyArrivalPresenter;
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        ProductNotifyArrivalPresenter productNotifyArrivalPresenter = this.function;
        ErrorHandler errorHandler = productNotifyArrivalPresenter.getErrorHandler();
        RxThrowable.createFor(errorHandler).invoke(throwable);
        // The view state is null-checked before ifPresent runs. So a null view state throws
        // NullPointerException even when no text comes back, and by then the ErrorHandler has
        // already been called.
        OptionalFunctionsKt.ifPresent(NetworkErrorMapper.toUiText(throwable),
                new ProductNotifyArrivalPresenter$4$1(1, Objects.requireNonNull(productNotifyArrivalPresenter.getViewState()), ProductNotifyArrivalView.class,
                "showMessage", "showMessage(I)V", 0));
        return Unit.INSTANCE;
    }
}
