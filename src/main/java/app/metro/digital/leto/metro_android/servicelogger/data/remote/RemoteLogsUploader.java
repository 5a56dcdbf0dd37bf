/*
 * Builds the Single that uploads stored logs. It loads the pending logs from the observer's log
 * source and flat-maps them into sendLogsAndGetSentIds. It then flat-maps that result through one
 * more step built around a ProviderLambda. The Single produced by that chain is what the caller
 * gets back.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsLifecycleObserver;
import unnamed.NameSetMapper;
import unnamed.ProviderLambda;

public final class RemoteLogsUploader implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ((Long) p0).getClass();
        AnalyticsLifecycleObserver analyticsLifecycleObserver = AnalyticsLifecycleObserver.INSTANCE;
        analyticsLifecycleObserver.getClass();
        // Logs are read through a static source on AnalyticsLifecycleObserver, so every call reads
        // from the same source.
        MaybeSwitchIfEmptySingle observable = AnalyticsLifecycleObserver.logsSource.loadLogs();
        Function sendLogsFunction = new UploadLogsMapper(new RemoteLoggerScheduler$uploadLogs$1(1, analyticsLifecycleObserver, 
                AnalyticsLifecycleObserver.class, 
                "sendLogsAndGetSentIds", 
                "sendLogsAndGetSentIds(Ljava/util/List;)Lio/reactivex/Single;", 
                0));
        // Sending is flat-mapped onto loading, so it starts only after the load emits its list of
        // logs.
        SingleFlatMap sentLogsObservable = new SingleFlatMap(observable, sendLogsFunction);
        ProviderLambda callback = new ProviderLambda(19);
        // The second flat-map runs only after the send step emits the sent ids.
        SingleFlatMap flatMap = new SingleFlatMap(sentLogsObservable, new NameSetMapper(17, callback));
        Single uploadObservable = flatMap.h(Unit.INSTANCE);
        return uploadObservable;
    }
}
