package app.metro.digital.leto.metro_android.flow.profile.faq.domain;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts toListFaq to an RxJava Function; a result that is no List throws ClassCastException.
 */
public final class ToListFaqFunction implements Function {

    public final Function1 transformer;

    public ToListFaqFunction(Function1 value) {
        this.transformer = value;
    }

    @Override
    public final Object apply(Object p0) {
        ((Object) p0).getClass();

        p0 = transformer.invoke(p0);

        return (List) p0;
    }
}
