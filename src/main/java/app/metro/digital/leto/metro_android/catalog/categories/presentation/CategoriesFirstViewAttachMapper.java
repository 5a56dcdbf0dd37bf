/*
 * Lets an Rx map step call a Kotlin function: each input goes to the held Function1 and its result
 * is returned as is.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the onFirstViewAttach mapper to an Rx Function.
 */
public final class CategoriesFirstViewAttachMapper implements Function {
    public final Function1 mapper;

    public CategoriesFirstViewAttachMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object p1) {
        return mapper.invoke(p1);
    }
}
