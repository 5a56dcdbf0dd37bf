package app.metro.digital.leto.metro_android.sliders.data.datasource;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SchedulerProvider;
import unnamed.SliderProductsQuery;

public final class SlidersRemoteDataSourceImpl {
    public final ApolloClient remoteApi;
    public final SchedulerProvider scheduler;

    /**
     * Each dependency is checked, and a null throws with the parameter's name.
     */
    public SlidersRemoteDataSourceImpl(ApolloClient remoteApi, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(remoteApi, "remoteApi");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.remoteApi = remoteApi;
        this.scheduler = scheduler;
    }

    /**
     * The store's product sliders (SliderProducts), size products a slider at most; size may be
     * null and is then left out of the request. Each answer goes through SlidersListMapper, and the
     * chain is subscribed on the io scheduler.
     */
    public final Single<List<SliderProductsQuery.Slider>> fetchSliders(int storeId, Integer size) {
        SliderProductsQuery request = new SliderProductsQuery(storeId, size);
        return Rx2Apollo.from(remoteApi.query(request)).firstOrError().map(new SlidersListMapper()).subscribeOn(this.scheduler.io());
    }
}
