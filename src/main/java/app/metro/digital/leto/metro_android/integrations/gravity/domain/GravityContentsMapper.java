/*
 * Lets a Kotlin function act as an RxJava mapping step, casting each result to a List.
 */
package app.metro.digital.leto.metro_android.integrations.gravity.domain;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GravityContentsMapper implements Function {
    public final Function1 function;

    public GravityContentsMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-list result throws ClassCastException, which becomes a stream error.
        return (List) this.function.invoke(obj);
    }
}
