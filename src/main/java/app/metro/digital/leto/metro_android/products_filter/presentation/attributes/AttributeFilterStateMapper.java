package app.metro.digital.leto.metro_android.products_filter.presentation.attributes;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AttributeFilterUiState;

public final class AttributeFilterStateMapper implements Function {
    public final Function1 transform;

    public AttributeFilterStateMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object t) {
        // A null input throws NullPointerException before the transform runs.
        t.getClass();
        // Only an AttributeFilterSelectionPresenter$startStateMachine$1 works as transform; any
        // other Function1 fails here with ClassCastException.
        return (AttributeFilterUiState) ((AttributeFilterSelectionPresenter$startStateMachine$1) this.transform).invoke(t);
    }
}
