package app.metro.digital.leto.metro_android.retail_rocket.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AdsBanners;

public final class AdsBannersMapper implements Function {
    public AdsBannersMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        // Adapts the Kotlin function to an Rx Function. The mapper is invoked directly.
        return (AdsBanners) this.mapper.invoke(obj);
    }

    public final Function1 mapper;
}
