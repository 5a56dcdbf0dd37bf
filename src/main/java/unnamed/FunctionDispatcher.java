/*
 * Adapts one Kotlin function to three RxJava-style roles. apply casts the mapper to a type chosen
 * by kind, then casts its result to the stream type that branch expects. onSuccess calls the
 * mapper only for its effect, and test reads its result as a boolean. The mapper's real type must
 * match the way the object is used, or a ClassCastException is thrown.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesEffectHandler;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class FunctionDispatcher implements Function, OnSuccessListener, Predicate {
    public final Function1 mapper;
    public final int kind;

    /**
     * kind only steers apply; onSuccess and test ignore it and cast the mapper to one fixed type
     * each.
     */
    public FunctionDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                DispatchFunction2 pairMapper = (DispatchFunction2) mapper;
                // In each branch, the getClass() on obj throws NullPointerException for a null
                // element before the mapper runs.
                obj.getClass();
                return (Pair) pairMapper.invoke(obj);
            case 1:
                DispatchFunction2 completableMapper = (DispatchFunction2) mapper;
                obj.getClass();
                return (CompletableSource) completableMapper.invoke(obj);
            case 2:
                SubCategoriesEffectHandler subCategoriesEffectHandler = (SubCategoriesEffectHandler) mapper;
                obj.getClass();
                return (ObservableSource) subCategoriesEffectHandler.invoke(obj);
            case 4:
                CompletableFactory completableFactory = (CompletableFactory) mapper;
                obj.getClass();
                return (CompletableSource) completableFactory.invoke(obj);
            // Kind 3 and any value other than 0, 1, 2 and 4 end up here and must produce a
            // Publisher.
            default:
                DispatchFunction2 publisherMapper = (DispatchFunction2) mapper;
                obj.getClass();
                return (Publisher) publisherMapper.invoke(obj);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((DispatchFunction2) this.mapper).invoke(obj);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        DispatchFunction10 predicate = (DispatchFunction10) this.mapper;
        obj.getClass();
        // If the predicate returns null, unboxing it throws NullPointerException.
        return ((Boolean) predicate.invoke(obj)).booleanValue();
    }
}
