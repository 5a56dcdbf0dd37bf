package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;


/**
 * Null items throw NullPointerException; the result is cast to Optional, so transformer must
 * return one.
 */
public final class FaqsLoadFunction implements Function {

    public final Function1 transformer;

    public FaqsLoadFunction(Function1 value) {
        this.transformer = value;
    }

    @Override
    public final Object apply(Object p0) {
        ((Object) p0).getClass();

        p0 = transformer.invoke(p0);

        return (Optional) p0;
    }
}
