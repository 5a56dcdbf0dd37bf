package app.metro.digital.leto.metro_android.sliders.data.datasource;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rx adapter that hands each fetched payload to SlidersMapper.createSliders and returns the
 * resulting list.
 */
public final class SlidersListMapper implements Function {
    public final Function1 mapper;

    public SlidersListMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // A null payload throws NullPointerException here, before the mapper runs.
        p0.getClass();
        return (List) ((SlidersRemoteDataSource$fetchSliders$4) this.mapper).invoke(p0);
    }
}
