/*
 * Sends one-time-password requests through CorezoidApi and maps the raw responses into domain
 * results. Both public methods follow the same path. They build a request body, then call
 * sendPlayIntegrityOtp when the build platform is Android and sendOtp otherwise. The call is
 * subscribed on the I/O scheduler, and the response is mapped with a converter method reference
 * wrapped in an RxJava Function.
 */
package app.metro.digital.leto.metro_android.authorization.data.datasource;

import app.metro.digital.leto.metro_android.helpers.BuildFlavor;
import app.metro.digital.leto.metro_android.helpers.Platform;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.ApiResultMapper;
import unnamed.PhoneSmsRequest;
import unnamed.RequestOtpQuery;
import unnamed.SchedulerProvider;
import unnamed.SearchApi;
import unnamed.UtilityCallbacks;

public final class AuthorizationRemoteDataSource implements SearchApi {
    public final CorezoidApi corezoidApi;
    public final SchedulerProvider requestFactory;
    public final ApiResultMapper converter;

    /**
     * Each dependency is null-checked through getClass, so a missing one fails here with
     * NullPointerException instead of on the first request.
     */
    public AuthorizationRemoteDataSource(CorezoidApi corezoidApi, SchedulerProvider requestFactory,
            ApiResultMapper converter) {
        corezoidApi.getClass();
        requestFactory.getClass();
        converter.getClass();
        this.corezoidApi = corezoidApi;
        this.requestFactory = requestFactory;
        this.converter = converter;
    }

    @Override
    public final SingleMap search(String str, String str2, String str3,
            String str4) {
        // str2 is not part of this check and goes into the request as given.
        UtilityCallbacks.requireNonNulls(str, str3, str4);
        ApiResultMapper converter = this.converter;
        converter.getClass();
        // The boolean request flag is false here, whereas searchWithFilters builds its query with
        // true.
        PhoneSmsRequest request = new PhoneSmsRequest(str, str2, false);
        // subscribeOn applies to the network Single. SendSmsResultMapper then turns each response
        // into a SubmitResult through the converter's converterForProcess method.
        return new SingleMap(
                (BuildFlavor.platform == Platform.Android
                        ? this.corezoidApi.sendPlayIntegrityOtp(request, str3, str4)
                        : this.corezoidApi.sendOtp(request, str3, str4))
                        .subscribeOn(this.requestFactory.ioScheduler()),
                new SendSmsResultMapper(new AuthorizationRemoteDataSource$sendSMS$1(1, converter,
                        ApiResultMapper.class,
                        "converterForProcess",
                        "converterForProcess(Lapp/metro/digital/leto/metro_android/authorization/data/model/RequestOtpDto;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendSms;",
                        0)));
    }

    @Override
    public final SingleMap searchWithFilters(String str, String str2,
            String str3, String str4, boolean z, Boolean bool,
            String str5) {
        UtilityCallbacks.requireNonNulls(str, str3, str4);
        ApiResultMapper mapper = this.converter;
        mapper.getClass();
        // z, str, str2, the true flag, bool and str5 go into the query in that order. bool is a
        // boxed Boolean, so it may carry null.
        RequestOtpQuery query = new RequestOtpQuery(z, str, str2, true, bool, str5);
        SingleSubscribeOn singleSubscribeOnBuild = (BuildFlavor.platform == Platform.Android
                ? this.corezoidApi.sendPlayIntegrityOtp(query, str3, str4)
                : this.corezoidApi.sendOtp(query, str3, str4))
                .subscribeOn(this.requestFactory.ioScheduler());
        // Responses are mapped to OtpInfo through the converter's mapOtpDto method, bound to the
        // converter read into the local above.
        return new SingleMap(singleSubscribeOnBuild,
                new OtpInfoMapper(new AuthorizationRemoteDataSource$requestOtp$1(1, mapper,
                        ApiResultMapper.class,
                        "mapOtpDto",
                        "mapOtpDto(Lapp/metro/digital/leto/metro_android/authorization/data/model/RequestOtpDto;)Lapp/metro/digital/leto/metro_android/authorization/data/model/OtpInfo;",
                        0)));
    }
}
