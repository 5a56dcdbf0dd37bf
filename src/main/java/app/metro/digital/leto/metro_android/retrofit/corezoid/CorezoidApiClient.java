/*
 * Builds four Retrofit proxies of one API interface when the class loads, and offers static calls
 * that each wrap their arguments in a request object, send it through one proxy and map the reply
 * with a converter method. Three proxies share an OkHttpClient made with a 120-second
 * ClientTimeout, and one of these three adds a UserAgentInterceptor. The fourth uses a separately
 * fetched client with a BrandHeaderInterceptor and RxErrorHandlingCallAdapterFactory. Every call
 * except getCashbackBalance passes Schedulers.IO and then Schedulers.MAIN into its chain. sendCode
 * starts from a change stream and returns a Flowable wrapper.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ApiClientFactory;
import unnamed.Schedulers;
import unnamed.ChangeStreamFactory;
import unnamed.BonusesMapper;
import unnamed.BrandHeaderInterceptor;
import unnamed.NumberUtils;
import unnamed.FallbackValues;
import unnamed.CorezoidCheckInvitationCode;
import unnamed.ObservableSchedulers;
import unnamed.DispatchingCallback2;
import unnamed.ScopeConfig;
import unnamed.SendCardholderRequest;
import unnamed.EmptyConfig2;
import unnamed.KoinComponentLike;
import unnamed.SendCodeRequest;
import unnamed.MenuSingle;
import unnamed.ParamsWithDefaults;
import unnamed.UserAgentInterceptor;
import unnamed.BirthDateData;
import unnamed.CardCodeRequest;
import unnamed.PersonNameDto;
import unnamed.Sensitive;
import unnamed.StatsRequestParams;
import unnamed.ActionInvoker2;
import unnamed.InviteFriend;
import unnamed.JsonErrors;
import unnamed.InviteFriendModel;

@Sensitive
public final class CorezoidApiClient implements KoinComponentLike {
    /**
     * The singleton that both lazy initializers receive as owner. Static fields initialize in
     * textual order, so declaring it after configLazy or callAdapterFactoryLazy would hand them a
     * null owner.
     */
    public static final CorezoidApiClient INSTANCE = new CorezoidApiClient();
    /**
     * One converter instance shared by every mapping call; its converterForProcess and
     * converterInviteFriend overloads are bound into the per-call mapper objects.
     */
    public static final ConverterCorezoid converter = new ConverterCorezoid();
    /**
     * Resolved only on the first getValue(), so ChangeStreamFactory is not looked up at class
     * load, and SYNCHRONIZED collapses concurrent first calls into one resolution.
     */
    public static final Lazy configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLazyInitializer(INSTANCE));
    /**
     * Unlike configLazy, this one is forced inside the static block. A failure to resolve
     * RxErrorHandlingCallAdapterFactory therefore fails class initialization, and every static
     * member of this class becomes unusable.
     */
    public static final Lazy callAdapterFactoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CallAdapterFactoryInitializer(INSTANCE));
    public static final CorezoidApi apiDefault;
    /**
     * Serves sendNewBirthDate and sendNewName, so only those requests pass through
     * UserAgentInterceptor.
     */
    public static final CorezoidApi apiInterceptedClient;
    /**
     * Serves checkInvitationCodeBringFriend, emailConfirm, getCardInformation, both cashback
     * calls, getEmailLkStatus and both invite calls.
     */
    public static final CorezoidApi apiClient;
    /**
     * Serves sendCardholder and sendReplaceNumberConfirmCode, and is the only proxy built with
     * RxErrorHandlingCallAdapterFactory instead of RxJava2CallAdapterFactory.
     */
    public static final CorezoidApi apiBrandedClient;

    static {
        // ApiClientFactory is fetched by class through JsonErrors.get, and its createClient builds
        // the OkHttpClient that three of the four proxies share.
        ApiClientFactory apiClientFactory = (ApiClientFactory) JsonErrors.get(ApiClientFactory.class);
        // The same 120-second ClientTimeout instance is passed as both createClient arguments.
        ClientTimeout readClientTimeoutParams = new ClientTimeout(120L, TimeUnit.SECONDS);
        OkHttpClient ok = apiClientFactory.createClient(readClientTimeoutParams, readClientTimeoutParams);

        // Client with the long timeouts only
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl("https://api.retailer.example/auth/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(ok)
                .build();
        // Calling getClass() only dereferences the value, so it throws NullPointerException if
        // build or create ever returned null.
        retrofit.getClass();
        Object created = retrofit.create(CorezoidApi.class);
        created.getClass();
        apiDefault = (CorezoidApi) created;

        // Same client with an extra interceptor
        OkHttpClient interceptedOk = ok.newBuilder().addInterceptor(new UserAgentInterceptor()).build();
        // interceptedOk comes from ok.newBuilder(), which copies ok's settings into a new client.
        // The added UserAgentInterceptor therefore affects only apiInterceptedClient, and ok
        // itself stays unchanged.
        retrofit = (new Retrofit.Builder()).baseUrl("https://api.retailer.example/auth/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(interceptedOk)
                .build();
        retrofit.getClass();
        created = retrofit.create(CorezoidApi.class);
        created.getClass();
        apiInterceptedClient = (CorezoidApi) created;

        // Configured exactly like the first Retrofit, on the unmodified ok client.
        retrofit = (new Retrofit.Builder()).baseUrl("https://api.retailer.example/auth/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(ok)
                .build();
        retrofit.getClass();
        created = retrofit.create(CorezoidApi.class);
        created.getClass();
        apiClient = (CorezoidApi) created;

        // Shared client with the error-handling call adapter
        OkHttpClient brandedOk = ((OkHttpClient) JsonErrors.get(OkHttpClient.class)).newBuilder().addInterceptor(new BrandHeaderInterceptor()).build();
        // brandedOk is built from a separately fetched OkHttpClient rather than from ok, so it
        // does not inherit the ClientTimeout given to createClient. The BrandHeaderInterceptor
        // goes onto a copy, which leaves the fetched client untouched, and this Retrofit is the
        // one that takes the lazily resolved error-handling call adapter.
        retrofit = (new Retrofit.Builder()).baseUrl("https://api.retailer.example/auth/api/v1/").client(brandedOk)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory((RxErrorHandlingCallAdapterFactory) callAdapterFactoryLazy.getValue())
                .build();
        retrofit.getClass();

        created = retrofit.create(CorezoidApi.class);
        created.getClass();
        apiBrandedClient = (CorezoidApi) created;
    }

    @Override
    public final ScopeConfig getScopeConfig() {
        // Delegates to KoinComponentLike's Default, so this object carries no scope config of its
        // own.
        return Default.getScopeConfig();
    }

    /**
     * Throws NullPointerException at once if phone or invitationCode is null, before any request
     * object exists.
     */
    public static io.reactivex.internal.operators.single.a checkInvitationCodeBringFriend(String phone, String invitationCode) {
        phone.getClass();
        invitationCode.getClass();
        CorezoidCheckInvitationCode requestCorezoid = new CorezoidCheckInvitationCode(phone, invitationCode, true);
        // Sent through apiClient, with Schedulers.IO and then Schedulers.MAIN passed into the
        // chain, whose result type is SingleObserveOn.
        SingleObserveOn observed = apiClient.checkInvitationCode(requestCorezoid)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        // Binds converterInviteFriend on the shared converter, turning a ResponseInviteFriend into
        // a ResultInviteFriend. inviteFriend and inviteFriendMetropolis reuse the same converter
        // method.
        CorezoidRetrofitManager$checkInvitationCodeBringFriend$1 mapper = new CorezoidRetrofitManager$checkInvitationCodeBringFriend$1(1,
                converter, ConverterCorezoid.class, "converterInviteFriend",
                "converterInviteFriend(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseInviteFriend;)Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/entity/ResultInviteFriend;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new CheckInvitationCodeFunction(mapper));
    }

    /**
     * Takes no arguments, so nothing is null-checked. After the scheduler steps it passes a
     * 5-second value to l and FallbackValues.DEFAULT to h, which yields a MenuSingle where the
     * other calls keep a SingleObserveOn.
     */
    public static io.reactivex.internal.operators.single.a emailConfirm() {
        MenuSingle withFallback = apiClient.emailConfirm().k(Schedulers.IO).g(Schedulers.MAIN)
                .l(5L, TimeUnit.SECONDS)
                .h(FallbackValues.DEFAULT);
        // This converterForProcess overload takes an EmailConfirmedDto and returns a
        // ResultEmailConfirm, which EmailConfirmFunction then casts.
        CorezoidRetrofitManager$emailConfirm$1 mapper = new CorezoidRetrofitManager$emailConfirm$1(1, converter,
                ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/EmailConfirmedDto;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultEmailConfirm;",
                0);
        return new io.reactivex.internal.operators.single.a<>(withFallback, new EmailConfirmFunction(mapper));
    }

    /**
     * Sends a fresh EmptyConfig2 as the request. The GetCardInformationDto overload of
     * converterForProcess maps the reply, and CardInformationFunction applies that mapping.
     */
    public static io.reactivex.internal.operators.single.a getCardInformation() {
        EmptyConfig2 config = new EmptyConfig2();
        SingleObserveOn observed = apiClient.getCardData(config)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$getCardInformation$1 mapper = new CorezoidRetrofitManager$getCardInformation$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/GetCardInformationDto;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultCardInformation;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new CardInformationFunction(mapper));
    }

    /**
     * Throws NullPointerException for a null date. It then fills a StatsRequestParams with both
     * formatted dates and the fixed type getBalance.
     */
    public static io.reactivex.internal.operators.single.a getCashbackBalance(Date dateFrom, Date dateTo) {
        dateFrom.getClass();
        dateTo.getClass();
        StatsRequestParams statsRequestParams = new StatsRequestParams(null, null, null, null, 15, null);
        StatsRequestParams params = statsRequestParams;

        // Both dates are formatted month first as MM/dd/yyyy, in Locale.US for each date.
        Locale locale = Locale.US;
        locale.getClass();
        params.setDateFrom(NumberUtils.format(dateFrom, "MM/dd/yyyy", locale));
        Locale locale2 = Locale.US;
        locale2.getClass();
        params.setDateTo(NumberUtils.format(dateTo, "MM/dd/yyyy", locale2));

        params.setType("getBalance");
        // The Single from apiClient is used directly, with no Schedulers.IO or MAIN steps. Because
        // RxJava2CallAdapterFactory.create() makes synchronous calls, the request runs on
        // whichever thread subscribes.
        Single cashbackBalance = apiClient.getCashbackBalance(params);
        // BonusesMapper.mapBonusesCount turns a CashbackDto into an int count, which
        // CashbackBalanceFunction hands on as an Integer.
        CorezoidRetrofitManager$getCashbackBalance$1 mapper = new CorezoidRetrofitManager$getCashbackBalance$1(1,
                BonusesMapper.INSTANCE, BonusesMapper.class, "mapBonusesCount",
                "mapBonusesCount(Lapp/metro/digital/leto/metro_android/profile/data/model/CashbackDto;)I", 0);
        CashbackBalanceFunction function = new CashbackBalanceFunction(mapper);
        cashbackBalance.getClass();
        return new io.reactivex.internal.operators.single.a<>(cashbackBalance, function);
    }

    /**
     * Rejects null dates like getCashbackBalance and formats both ends the same US-locale,
     * month-first way. The type string comes from the caller and is not null-checked, and this
     * chain does go through Schedulers.IO and MAIN.
     */
    public static io.reactivex.internal.operators.single.a getCashbackHistory(Date dateFrom, Date dateTo, String type) {
        dateFrom.getClass();
        dateTo.getClass();
        StatsRequestParams statsRequestParams = new StatsRequestParams(null, null, null, null, 15, null);
        StatsRequestParams params = statsRequestParams;

        Locale locale = Locale.US;
        locale.getClass();
        params.setDateFrom(NumberUtils.format(dateFrom, "MM/dd/yyyy", locale));

        Locale locale2 = Locale.US;
        locale2.getClass();
        params.setDateTo(NumberUtils.format(dateTo, "MM/dd/yyyy", locale2));
        params.setType(type);

        SingleObserveOn observed = apiClient.getCashbackHistory(params)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        // Converts ResponseGetCashbackHistoryInformation into ResultCashBackHistoryInformation,
        // which CashbackHistoryFunction then casts.
        CorezoidRetrofitManager$getCashbackHistory$1 mapper = new CorezoidRetrofitManager$getCashbackHistory$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseGetCashbackHistoryInformation;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultCashBackHistoryInformation;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new CashbackHistoryFunction(mapper));
    }

    /**
     * Sends a ParamsWithDefaults whose four leading arguments are null. The reply is mapped by the
     * ResponseEmailLKInformation overload of converterForProcess and then by
     * EmailLkStatusFunction.
     */
    public static io.reactivex.internal.operators.single.a getEmailLkStatus() {
        ParamsWithDefaults params = new ParamsWithDefaults(null, null, null, null, 15, null);
        SingleObserveOn observed = apiClient.getEmailLKStatus(params)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$getEmailLKStatus$1 mapper = new CorezoidRetrofitManager$getEmailLKStatus$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseEmailLKInformation;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultEmailLKInformation;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new EmailLkStatusFunction(mapper));
    }

    /**
     * None of the three strings is null-checked here, so a null reaches the InviteFriend
     * constructor as given.
     */
    public static io.reactivex.internal.operators.single.a inviteFriend(String phone, String agentCardNumber, String invitedPhone) {
        InviteFriend requestInviteFriend = new InviteFriend(phone, agentCardNumber, invitedPhone);

        SingleObserveOn observed = apiClient.inviteFriend(requestInviteFriend)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$inviteFriend$1 mapper = new CorezoidRetrofitManager$inviteFriend$1(1,
                converter, ConverterCorezoid.class, "converterInviteFriend",
                "converterInviteFriend(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseInviteFriend;)Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/entity/ResultInviteFriend;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new InviteFriendFunction(mapper));
    }

    /**
     * Sends only the invited phone, wrapped in InviteFriendModel. It shares converterInviteFriend
     * with inviteFriend but is cast by InviteFriendMetropolisFunction.
     */
    public static io.reactivex.internal.operators.single.a inviteFriendMetropolis(String invitedPhone) {
        InviteFriendModel request = new InviteFriendModel(invitedPhone);
        SingleObserveOn observed = apiClient.inviteFriendMetropolis(request)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$inviteFriendMetropolis$1 mapper = new CorezoidRetrofitManager$inviteFriendMetropolis$1(1,
                converter, ConverterCorezoid.class, "converterInviteFriend",
                "converterInviteFriend(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseInviteFriend;)Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/entity/ResultInviteFriend;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new InviteFriendMetropolisFunction(mapper));
    }

    /**
     * A null cardholder throws NullPointerException. The request goes through apiBrandedClient, so
     * BrandHeaderInterceptor and RxErrorHandlingCallAdapterFactory both apply to it.
     */
    public static io.reactivex.internal.operators.single.a sendCardholder(String cardholder) {
        cardholder.getClass();
        SendCardholderRequest sendCardholderRequest = new SendCardholderRequest(cardholder);
        SingleObserveOn observed = apiBrandedClient.sendCardholder(sendCardholderRequest)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$sendCardholder$1 mapper = new CorezoidRetrofitManager$sendCardholder$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseSendCardHolder;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendCardHolder;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new SendCardholderFunction(mapper));
    }

    /**
     * Only phone is null-checked, so a null activationCode is stored in SendCodeRequest as is.
     */
    public static io.reactivex.internal.operators.flowable.b sendCode(String phone, String activationCode) {
        phone.getClass();
        SendCodeRequest request = new SendCodeRequest(phone, activationCode);
        // The first call forces configLazy, which resolves ChangeStreamFactory. The Flowable is
        // then built from that factory's state changes stream through
        // ObservableSchedulers.startWithValue, with an empty string as the second argument.
        Flowable rxFlowable = ObservableSchedulers.startWithValue(((ChangeStreamFactory) configLazy.getValue()).state.changes, "");
        // The request is captured in an ActionInvoker2 inside a DispatchingCallback2 that is
        // handed to r. Schedulers.IO then goes to A and Schedulers.MAIN to t, which yields a
        // FlowableObserveOn rather than a Single.
        FlowableObserveOn observed = rxFlowable
                .r(new DispatchingCallback2(7, new ActionInvoker2(5, request)))
                .A(Schedulers.IO).t(Schedulers.MAIN);
        CorezoidRetrofitManager$sendCode$2 mapper = new CorezoidRetrofitManager$sendCode$2(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseSendCode;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendCode;",
                0);
        // The result is wrapped in the flowable b class together with SendCodeFunction, which
        // casts the ResultSendCode output of converterForProcess.
        return new io.reactivex.internal.operators.flowable.b<>(observed, new SendCodeFunction(mapper));
    }

    /**
     * Goes through apiInterceptedClient, so UserAgentInterceptor sees this request. birthDate is
     * placed into BirthDateData as given, with no null check or formatting here.
     */
    public static io.reactivex.internal.operators.single.a sendNewBirthDate(String birthDate) {
        BirthDateData birthDateData = new BirthDateData(birthDate);
        SingleObserveOn observed = apiInterceptedClient.sendNewBirthDayData(birthDateData)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$sendNewBirthDate$1 mapper = new CorezoidRetrofitManager$sendNewBirthDate$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/UserProfileUpdateDto;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendNewCardHolderData;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new NewBirthDateFunction(mapper));
    }

    public static io.reactivex.internal.operators.single.a sendNewName(String firstName, String lastName) {
        // PersonNameDto receives lastName first and firstName second, the reverse of this method's
        // parameter order, so keep that mapping if either signature changes.
        PersonNameDto params = new PersonNameDto(lastName, firstName);
        SingleObserveOn observed = apiInterceptedClient.sendNewName(params)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$sendNewName$1 mapper = new CorezoidRetrofitManager$sendNewName$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseSendNewName;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendNewName;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new NewNameFunction(mapper));
    }

    /**
     * A null phone throws NullPointerException, while activationCode is not checked. Like
     * sendCardholder, this call uses apiBrandedClient and its error-handling call adapter.
     */
    public static io.reactivex.internal.operators.single.a sendReplaceNumberConfirmCode(String phone, String activationCode){
        phone.getClass();
        CardCodeRequest request = new CardCodeRequest(phone, activationCode);

        SingleObserveOn observed = apiBrandedClient.sendReplaceNumberConfirmCode(request)
                .k(Schedulers.IO).g(Schedulers.MAIN);
        CorezoidRetrofitManager$sendReplaceNumberConfirmCode$1 mapper = new CorezoidRetrofitManager$sendReplaceNumberConfirmCode$1(1,
                converter, ConverterCorezoid.class, "converterForProcess",
                "converterForProcess(Lapp/metro/digital/leto/metro_android/models/corezoidmodels/response/ResponseSendReplaceNumberConfirmCode;)Lapp/metro/digital/leto/metro_android/models/corezoidmodels/result/ResultSendReplaceNumberConfirmCode;",
                0);
        return new io.reactivex.internal.operators.single.a<>(observed, new ReplaceNumberConfirmCodeFunction(mapper));
    }
}
