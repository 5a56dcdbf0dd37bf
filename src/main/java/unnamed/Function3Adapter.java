package unnamed;

import io.reactivex.functions.Function3;

/**
 * Lets a Kotlin function of three arguments serve as an RxJava Function3, forwarding all three arguments unchanged.
 */
public final class Function3Adapter implements Function3 {

    public final kotlin.jvm.functions.Function3 invoker;

    public Function3Adapter(kotlin.jvm.functions.Function3 invoker) {
        this.invoker = invoker;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return this.invoker.invoke(obj, obj2, obj3);
    }
    
}
