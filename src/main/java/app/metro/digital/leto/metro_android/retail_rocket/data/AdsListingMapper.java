package app.metro.digital.leto.metro_android.retail_rocket.data;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AdsListingMapper implements Function {
    public AdsListingMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        // Adapts the Kotlin function to an Rx Function. The mapper is invoked directly.
        return (List) this.mapper.invoke(obj);
    }

    public final Function1 mapper;
}
