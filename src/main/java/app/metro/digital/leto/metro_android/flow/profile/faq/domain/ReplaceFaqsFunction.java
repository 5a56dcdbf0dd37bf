package app.metro.digital.leto.metro_android.flow.profile.faq.domain;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts replaceFaqs to RxJava; a null item throws NullPointerException, and transformer must return a
 * CompletableSource.
 */
public final class ReplaceFaqsFunction implements Function {

    public final Function1 transformer;

    public ReplaceFaqsFunction(Function1 value) {
        this.transformer = value;
    }

    @Override
    public final Object apply(Object p0) {
        ((Object) p0).getClass();

        p0 = transformer.invoke(p0);

        return (CompletableSource) p0;
    }
}
