/*
 * Handles an error from the shopping-lists stream in two steps. It first passes the throwable to
 * the presenter's general error handler. It then maps the throwable to UI text and, only if a
 * mapping exists, shows it on the view through showMessage.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import unnamed.NetworkErrorMapper;
import unnamed.ScreenView;

public final class ShoppingListErrorHandler implements Function1 {
    public final ShoppingListPresenter presenter;

    public ShoppingListErrorHandler(ShoppingListPresenter shoppingListPresenter) {
        this.presenter = shoppingListPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable throws NullPointerException here, before either handler runs.
        th.getClass();
        RxThrowable.wrap(this.presenter.getErrorHandler()).invoke(th);
        NetworkErrorMapper.INSTANCE.getClass();
        // requireNonNull is evaluated before ifPresent, so a missing view state fails even when no
        // message would be shown.
        OptionalFunctionsKt.ifPresent(NetworkErrorMapper.toUiText(th), new ShoppingListPresenter$4$1(1, Objects.requireNonNull(this.presenter.getViewState()), ScreenView.class, "showMessage", "showMessage(I)V", 0));
        return Unit.INSTANCE;
    }
}
