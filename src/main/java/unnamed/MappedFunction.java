/*
 * Adapts a Kotlin Function1 to RxJava's Function, so that a Kotlin lambda can be handed to Rx
 * operators that take a Function. apply passes its argument to the wrapped mapper and returns the
 * mapper's result unchanged.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappedFunction<T, R>
        implements Function<T, R> {
    public final int variant;
    public final Function1<? super T, ? extends R> mapper;

    /**
     * variant is read only by the switch in apply, and no value of it is rejected.
     */
    public MappedFunction(int variant, Function1<? super T, ? extends R> function1) {
        this.variant = variant;
        this.mapper = function1;
    }
    
    @Override
    public final R apply(T t) {
        // Each variant backs a different mapping call site
        switch (this.variant) {
            // Every branch, default included, makes the same mapper.invoke(t) call. The variant
            // therefore never changes the result, and any int behaves the same way. Whatever the
            // mapper returns or throws passes straight through to the caller.
            default:
                return this.mapper.invoke(t);
            case 15:
                return this.mapper.invoke(t);
            case 14:
                return this.mapper.invoke(t);
            case 13:
                return this.mapper.invoke(t);
            case 12:
                return this.mapper.invoke(t);
            case 11:
                return this.mapper.invoke(t);
            case 10:
                return this.mapper.invoke(t);
            case 9:
                return this.mapper.invoke(t);
            case 8:
                return this.mapper.invoke(t);
            case 7:
                return this.mapper.invoke(t);
            case 6:
                return this.mapper.invoke(t);
            case 5:
                return this.mapper.invoke(t);
            case 4:
                return this.mapper.invoke(t);
            case 3:
                return this.mapper.invoke(t);
            case 2:
                return this.mapper.invoke(t);
            case 1:
                return this.mapper.invoke(t);
            case 0:
                return this.mapper.invoke(t);
        }
    }
}
