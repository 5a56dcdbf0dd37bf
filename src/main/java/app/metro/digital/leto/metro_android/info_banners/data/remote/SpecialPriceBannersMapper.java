/*
 * Lets a Kotlin function act as an RxJava mapping step whose result is cast to a List.
 */
package app.metro.digital.leto.metro_android.info_banners.data.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpecialPriceBannersMapper implements Function {
    public final Function1 function;

    public SpecialPriceBannersMapper(Function1 function1) {
        this.function = function1;
    }

    /**
     * A result that is not a List throws ClassCastException, which the stream receives as an
     * error.
     */
    @Override
    public final Object apply(Object obj) {
        // The function is invoked directly.
        return (List) this.function.invoke(obj);
    }
}
