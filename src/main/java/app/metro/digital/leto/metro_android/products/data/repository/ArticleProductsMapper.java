/*
 * Adapts a Kotlin function to an RxJava Function: apply throws NullPointerException for a null
 * response through getClass, then invokes the function and casts its result to List.
 */
package app.metro.digital.leto.metro_android.products.data.repository;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArticleProductsMapper implements Function {

    /** Function reference to the product mapper's createProducts. */
    public final Function1 source;

    public ArticleProductsMapper(Function1 function) {
        this.source = function;
    }

    @Override
    public final Object apply(Object response) {
        response.getClass();
        return (List) source.invoke(response);
    }
}
