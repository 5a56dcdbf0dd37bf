package app.metro.digital.leto.metro_android.sliders.data.datasource;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiFactory;
import unnamed.CallableSingle;
import unnamed.FlowableFunction;
import unnamed.LambdaDispatch;
import unnamed.RequestLambda;
import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;
import unnamed.SlidersMapper;
import unnamed.SlidersRequest;

public final class SlidersRemoteDataSourceImpl {
    public final ApiFactory remoteApi;
    public final SlidersMapper sliderFactory;
    public final SchedulerProvider scheduler;

    /**
     * Each dependency is checked, and a null throws with the parameter's name.
     */
    public SlidersRemoteDataSourceImpl(ApiFactory remoteApi, SlidersMapper sliderFactory, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(remoteApi, "remoteApi");
        Intrinsics.checkNotNullParameter(sliderFactory, "sliderFactory");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.remoteApi = remoteApi;
        this.sliderFactory = sliderFactory;
        this.scheduler = scheduler;
    }

    /**
     * position may be null and is passed unchanged into the request, alongside imageConfig.
     */
    public final FlowableSubscribeOn fetchSliders(Integer position, int imageConfig) {
        SlidersRequest request = new SlidersRequest(position, imageConfig);
        CallableSingle callableSingle = new CallableSingle<>(request);
        RequestLambda requestLambda = new RequestLambda(21, this);
        LambdaDispatch lambdaDispatch = new LambdaDispatch(27, requestLambda);
        // The request is wrapped in a Single and flat-mapped into a Flowable by the request
        // lambda. That Flowable then goes through mapFlowableCatching.
        Flowable flowable = RxChainsKt.mapFlowableCatching(new SingleFlatMapPublisher<>(callableSingle, lambdaDispatch), new FlowableFunction(1));
        SlidersRemoteDataSource$fetchSliders$4 createSliders = new SlidersRemoteDataSource$fetchSliders$4(1, this.sliderFactory, SlidersMapper.class, "createSliders", "createSliders(Ljava/util/List;)Ljava/util/List;", 0);
        SlidersListMapper slidersListMapper = new SlidersListMapper(createSliders);
        // Each emitted payload is turned into sliders by createSliders, and the chain is
        // subscribed on the io scheduler.
        return new io.reactivex.internal.operators.flowable.b<>(flowable, slidersListMapper).A(this.scheduler.io());
    }
}
