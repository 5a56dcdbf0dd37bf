/*
 * Turns a card-adding failure into a CheckoutErrorEvent and hands it to the tracker held in
 * output. Both methods build the event the same way, with user text, an HTTP status code and a
 * server message taken from NetworkErrorMapper. They differ only in where the text comes from and
 * in which errors they accept.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

import unnamed.CardHolderTracker;
import unnamed.CheckoutErrorEvent;
import unnamed.ResourceStringResolver;
import unnamed.ErrorMessageParser;
import unnamed.NetworkErrorMapper;

import www.metro.com.R;

/**
 * Единый helper для репортинга ошибок добавления карты.
 * Инкапсулирует маппинг Throwable -> CheckoutErrorEvent и отправку через CardHolderTracker.
 */
public final class AddCardErrorReporter {
    @NotNull
    public final CardHolderTracker output;
    @NotNull
    public final ResourceStringResolver errorMapper;

    /**
     * getClass() on each argument throws NullPointerException at construction when a dependency is
     * null, before any error can be reported.
     */
    public AddCardErrorReporter(@NotNull final CardHolderTracker output, @NotNull final ResourceStringResolver errorMapper) {
        output.getClass();
        errorMapper.getClass();
        this.output = output;
        this.errorMapper = errorMapper;
    }

    /**
     * Общий вариант: маппим Throwable в событие ошибки и отправляем его.
     */
    public final void showError(@NotNull final Throwable error) {
        error.getClass();
        // The text takes two steps: ErrorMessageParser.toUserText produces a value from the error,
        // and errorMapper.resolve turns it into the string placed in the event.
        final String text = this.errorMapper.resolve(ErrorMessageParser.toUserText(error));
        NetworkErrorMapper.INSTANCE.getClass();
        CheckoutErrorEvent checkoutErrorEvent = new CheckoutErrorEvent(text, NetworkErrorMapper.INSTANCE.getStatusCode(error), NetworkErrorMapper.INSTANCE.extractServerMessage(error));
        this.output.track(checkoutErrorEvent);
    }

    /**
     * Вариант для HttpException: текст берётся из сообщения исключения,
     * а если его не удалось разобрать — используется строка unknown_error.
     */
    public final void showHttpError(@NotNull final Throwable error) {
        // Any error that is not an HttpException, or one whose message is null, is dropped here
        // without tracking anything.
        if (error instanceof HttpException) {
            final String message = error.getMessage();
            if (message != null) {
                String text = ErrorMessageParser.extractMessageFromJson(message);
                if (text == null) {
                    text = errorMapper.getString(R.string.unknown_error);
                }
                NetworkErrorMapper.INSTANCE.getClass();
                CheckoutErrorEvent checkoutErrorEvent = new CheckoutErrorEvent(text, NetworkErrorMapper.INSTANCE.getStatusCode(error), NetworkErrorMapper.INSTANCE.extractServerMessage(error));
                this.output.track(checkoutErrorEvent);
            }
        }
    }
}
