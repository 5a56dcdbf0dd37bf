/*
 * Rx Function adapter that passes each input to a Kotlin function and returns the result cast to
 * Optional.
 */
package app.metro.digital.leto.metro_android.splash.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.core.optional.Optional;

public final class WelcomeAnimationMapper implements Function {
    public final Function1 mapper;

    public WelcomeAnimationMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object input) {
        // A null input throws NullPointerException before the function runs.
        input.getClass();
        return (Optional) mapper.invoke(input);
    }
}
