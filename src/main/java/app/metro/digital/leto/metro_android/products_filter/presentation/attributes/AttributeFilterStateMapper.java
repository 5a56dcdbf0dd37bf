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
        // The transform is the presenter's startStateMachine lambda; a result that is not an
        // AttributeFilterUiState fails here with ClassCastException.
        return (AttributeFilterUiState) this.transform.invoke(t);
    }
}
