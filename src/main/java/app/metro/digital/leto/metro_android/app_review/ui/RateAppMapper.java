/*
 * Adapts a Kotlin Function1 to an RxJava Function for rate-app results. A null item throws
 * NullPointerException through getClass, and the mapper's output is cast to RateAppResult.
 */
package app.metro.digital.leto.metro_android.app_review.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.RateAppResult;

public final class RateAppMapper implements Function {
    public final Function1 mapper;

    public RateAppMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        // The mapper is invoked directly.
        return (RateAppResult)mapper.invoke(obj);
    }
}
