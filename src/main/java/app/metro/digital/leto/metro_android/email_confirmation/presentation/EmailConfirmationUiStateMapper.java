package app.metro.digital.leto.metro_android.email_confirmation.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EmailConfirmationUiStateMapper implements Function {
    public final Function1 mapper;

    public EmailConfirmationUiStateMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        // A null item throws NullPointerException here, before the mapper is invoked.
        o.getClass();
        // The mapper is invoked directly. A result that is not an EmailConfirmationUiState fails
        // with ClassCastException.
        return (EmailConfirmationUiState) mapper.invoke(o);
    }
}
