/*
 * Adapts a Kotlin Function1 to java.util.function.Function for ConcurrentHashMap.computeIfAbsent,
 * casting each result to a PublishSubject for the quantity debouncer map.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import io.reactivex.subjects.PublishSubject;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ProductQtyDebouncerFunction implements Function {
    public final Function1 function;

    public ProductQtyDebouncerFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (PublishSubject) this.function.invoke(obj);
    }
}
