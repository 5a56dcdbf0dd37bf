/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface so that a transform
 * producing MetropoliaRegistrationUiState can be passed to RxJava operators.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.MetropoliaRegistrationUiState;

public final class StateMachineFunction implements Function {
    public final Function1 transform;

    public StateMachineFunction(Function1 transform) {
        this.transform = transform;
    }

    /**
     * Invokes transform on the input and casts the result to MetropoliaRegistrationUiState.
     */
    @Override
    public final Object apply(Object obj) {
        // A null result passes the cast unchanged, and a non-null result of any other type throws
        // ClassCastException here.
        return (MetropoliaRegistrationUiState) this.transform.invoke(obj);
    }
}
