package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/**
 * Maps each item to a Publisher through the transformer; null items throw
 * NullPointerException, other results ClassCastException.
 */
public final class FaqsPublisherFunction implements Function {

    public final Function1 transformer;

    public FaqsPublisherFunction(Function1 value) {
        this.transformer = value;
    }

    @Override
    public final Object apply(Object p0) {
        ((Object) p0).getClass();

        p0 = transformer.invoke(p0);

        return (Publisher) p0;
    }
}
