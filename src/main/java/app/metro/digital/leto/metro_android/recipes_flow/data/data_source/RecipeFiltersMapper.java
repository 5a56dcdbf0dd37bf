/*
 * RxJava Function that runs a Kotlin Function1 on each value and casts the result to
 * RecipeFilterData. A null input throws at getClass() before the wrapped function runs.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.RecipeFilterData;

public final class RecipeFiltersMapper implements Function {
    public final Function1 mapper;

    public RecipeFiltersMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (RecipeFilterData) this.mapper.invoke(obj);
    }
}
