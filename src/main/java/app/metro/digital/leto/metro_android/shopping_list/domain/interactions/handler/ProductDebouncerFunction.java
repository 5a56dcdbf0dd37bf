/*
 * Adapts a Kotlin Function1 to java.util.function.Function so it can serve as the mapping function
 * of ConcurrentHashMap.computeIfAbsent, casting each result to PublishSubject.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import io.reactivex.subjects.PublishSubject;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ProductDebouncerFunction implements Function {
    public final Function1 function;

    public ProductDebouncerFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (PublishSubject) this.function.invoke(obj);
    }
}
