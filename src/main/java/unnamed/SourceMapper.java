/*
 * RxJava mapping function whose kind picks one of five branches. Each branch casts the stored
 * Kotlin function to a specific lambda type, applies it to the input, and casts the result to a
 * Publisher, CompletableSource or Iterable for the operator that uses it. Kind 0 and the default
 * both use ConfirmEmailAction but expect different result types.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class SourceMapper implements Function {
    public final int kind;
    public final Function1 function;

    public SourceMapper(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                ConfirmEmailAction confirmEmailAction = (ConfirmEmailAction) function1;
                // getClass throws a NullPointerException on a null input before the lambda runs.
                obj.getClass();
                return (Publisher) confirmEmailAction.invoke(obj);
            case 1:
                ComposeLambda4 composeLambda4 = (ComposeLambda4) function1;
                obj.getClass();
                return (CompletableSource) composeLambda4.invoke(obj);
            case 2:
                DiModuleConfigurer diModuleConfigurer = (DiModuleConfigurer) function1;
                obj.getClass();
                return (Iterable) diModuleConfigurer.invoke(obj);
            case 3:
                ShoppingListLambda shoppingListLambda = (ShoppingListLambda) function1;
                obj.getClass();
                return (Publisher) shoppingListLambda.invoke(obj);
            // Every kind other than 0 to 3 lands here and expects a ConfirmEmailAction returning a
            // CompletableSource.
            default:
                ConfirmEmailAction confirmEmailAction2 = (ConfirmEmailAction) function1;
                obj.getClass();
                return (CompletableSource) confirmEmailAction2.invoke(obj);
        }
    }
}
