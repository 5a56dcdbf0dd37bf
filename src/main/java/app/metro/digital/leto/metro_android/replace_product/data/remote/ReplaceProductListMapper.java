/*
 * Adapts a Kotlin one-argument function to an RxJava Function, casting its result to a List.
 */
package app.metro.digital.leto.metro_android.replace_product.data.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReplaceProductListMapper implements Function {
    public final Function1 mapper;

    public ReplaceProductListMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        // getClass() throws NullPointerException for a null input before the mapper runs.
        p0.getClass();
        return (List) this.mapper.invoke(p0);
    }
}
