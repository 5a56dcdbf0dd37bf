/*
 * RxJava Function wrapping a Kotlin Function1. apply rejects null through getClass(), runs the
 * wrapped function and casts its result to RecipeData, so a result of any other type throws
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RecipeMapper implements Function {
    public final Function1 mapper;

    public RecipeMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (RecipeData) this.mapper.invoke(obj);
    }
}
