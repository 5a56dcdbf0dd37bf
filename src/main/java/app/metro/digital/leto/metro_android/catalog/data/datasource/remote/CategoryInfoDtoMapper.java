/*
 * Adapts a Kotlin Function1 into an RxJava Function so that fetchCategory can turn its response
 * into CategoryInfo.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CategoryInfo;

public final class CategoryInfoDtoMapper implements Function {
    public final Function1 function;

    public CategoryInfoDtoMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object it) {
        // A result of any other type throws ClassCastException here.
        return (CategoryInfo) this.function.invoke(it);
    }
}
