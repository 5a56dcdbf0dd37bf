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
     * Casts transform to the startStateMachine lambda class, so any other Function1 passed in
     * throws ClassCastException here.
     */
    @Override
    public final Object apply(Object obj) {
        return (MetropoliaRegistrationUiState) ((MetropoliaRegistrationPresenter$startStateMachine$1) this.transform).invoke(obj);
    }
}
