/*
 * Adapts a Kotlin function to java.util.function.Predicate by unboxing its Boolean result; a null
 * result throws NullPointerException.
 */
package app.metro.digital.leto.metro_android.web_view.view;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DeeplinkPredicate implements Predicate {
    public final Function1 filter;

    public DeeplinkPredicate(Function1 function1) {
        this.filter = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return (Boolean) this.filter.invoke(obj);
    }
}
