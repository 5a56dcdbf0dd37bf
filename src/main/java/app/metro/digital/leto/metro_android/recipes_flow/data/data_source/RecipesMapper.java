/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply throws on null input, runs the function
 * and casts the result to RecipesData.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.RecipesData;

public final class RecipesMapper implements Function {
    public final Function1 mapper;

    public RecipesMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (RecipesData) this.mapper.invoke(obj);
    }
}
