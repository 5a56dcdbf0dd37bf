/*
 * Implements one Function1 whose invoke picks one of many unrelated conversions by caseId,
 * applying it to the argument together with a single captured object. Both fields are final and
 * set only in the constructors, so an instance runs the same branch on every call. The branches
 * range from building RxJava chains and mapping lists to reading one database row, binding views
 * and pushing events. Any Throwable a branch raises, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.layout.o;

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;
import app.metro.digital.leto.metro_android.products.category.actions.AttachmentItem;
import app.metro.digital.leto.metro_android.products.category.actions.Catalog;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerRemoteDataSource;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper;
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor;
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.subjects.PublishSubject;

import java.io.Closeable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import moxy.MvpPresenter;

public final class DispatchFunction8 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 23 have their own case, and any other value
     * reaches the default branch.
     */
    public final int caseId;
    /**
     * The one value each branch needs, such as a presenter, repository, data source or class. Each
     * case casts it to the type it expects, so caseId and captured must be paired to match.
     */
    public final Object captured;

    public DispatchFunction8(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Stores 24, which no explicit case handles, so instances built here always take the default
     * branch and treat captured as the ShopsInteractor.
     */
    public DispatchFunction8(ShopsInteractor shopsInteractor, LocationState locationState) {
        this.caseId = 24;
        this.captured = shopsInteractor;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Wraps every branch so that exceptions, including checked ones such as those from close
        // in case 8, reach the caller as they are.
        try {
            // These two locals exist only for case 22: obj2 tracks whether an exception has been
            // chosen yet, and shoppingListException is what gets wrapped in the error action.
            ShoppingListException shoppingListException = null;
            Object obj2 = null;
            switch (this.caseId) {
                case 0:
                    TempBasketFlow tempBasketFlow = (TempBasketFlow) this.captured;
                    Boolean bool = (Boolean) obj;
                    // The getClass calls on arguments throughout the switch act as null checks and
                    // fail with a NullPointerException when the argument is null.
                    bool.getClass();
                    // For true, the fetched Single is mapped through ResultMapper9; for false, no
                    // fetch happens and a ready Single of NoneOption.NONE is returned instead.
                    if (bool.booleanValue()) {
                        SingleSubscribeOn single = tempBasketFlow.source.fetch();
                        ModuleInitializer2 moduleInitializer2 = new ModuleInitializer2(0);
                        ResultMapper9 resultMapper9 = new ResultMapper9(2, moduleInitializer2);
                        return new io.reactivex.internal.operators.single.a(single, resultMapper9);
                    }
                    return Single.just(NoneOption.NONE);
                case 1:
                    BaseAuthorisedProfilePresenter baseAuthorisedProfilePresenter = (BaseAuthorisedProfilePresenter) this.captured;
                    ((Boolean) obj).getClass();
                    // Ignores the flag's value once it has been checked for null, and always
                    // returns the profile repository's refresh result.
                    return baseAuthorisedProfilePresenter.profileInteractor.repository.refresh();
                case 2:
                    ResolvedRequest resolvedRequest = (ResolvedRequest) this.captured;
                    List list = (List) obj;
                    list.getClass();
                    Iterable iterable = (Iterable) list;
                    CatalogOptions catalogOptions = resolvedRequest.options;
                    // Maps each CatalogRecord to a Catalog, with the output list presized from the
                    // input iterable.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        CatalogRecord catalogRecord = (CatalogRecord) it.next();
                        catalogOptions.getClass();
                        catalogRecord.getClass();
                        String id = catalogRecord.id;
                        String name = catalogRecord.name;
                        String type = catalogRecord.type;
                        Integer count = catalogRecord.count;
                        List attachments = catalogRecord.attachments;
                        // Stays null when the record has no attachments, so a Catalog built from
                        // that record gets null rather than an empty list.
                        ArrayList attachmentItems = null;
                        if (attachments != null) {
                            Iterable<AttachmentDto> iterable2 = (Iterable) attachments;
                            ArrayList arrayList2 = new ArrayList();
                            for (Object obj3 : iterable2) {
                                AttachmentDto attachmentDto = (AttachmentDto) obj3;
                                Collection values = attachmentDto.values;
                                // Keeps only attachments that have a non-empty values collection
                                // and a non-empty name. Example: {name "size", values ["S"]} is
                                // kept, while {name "", values ["x"]} and {name "c", values []}
                                // are dropped, which yields one AttachmentItem.
                                if (values != null && !values.isEmpty()) {
                                    String name2 = attachmentDto.name;
                                    if (name2 != null && name2.length() != 0) {
                                        arrayList2.add(obj3);
                                    }
                                }
                            }
                            attachmentItems = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2, 10));
                            Iterator it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                AttachmentDto attachmentDto2 = (AttachmentDto) it2.next();
                                String name3 = attachmentDto2.name;
                                // The filter above has already ensured that name and values are
                                // non-null, so these checks pass for every kept element.
                                name3.getClass();
                                List values2 = attachmentDto2.values;
                                values2.getClass();
                                AttachmentItem attachmentItem = new AttachmentItem(name3, values2);
                                attachmentItems.add(attachmentItem);
                            }
                        }
                        arrayList.add(new Catalog(id, name, type, count, attachmentItems));
                    }
                    return arrayList;
                case 3:
                    ListRepositoryHolder listRepositoryHolder = (ListRepositoryHolder) this.captured;
                    Integer num = (Integer) obj;
                    num.getClass();
                    // Loads the entry by the given id and converts it; the MultiCaseFunction then
                    // runs inside a flatMapCompletable, and the whole Completable is wrapped by
                    // CompletableFallbacks.withFallback.
                    Single single2 = listRepositoryHolder.repository.getById(num).o();
                    MultiCaseFunction multiCaseFunction = new MultiCaseFunction(1, listRepositoryHolder, num);
                    return CompletableFallbacks.withFallback(new SingleFlatMapCompletable(single2, new DispatchFunction14(6, multiCaseFunction)));
                case 4:
                    CreditCardDaoImpl creditCardDaoImpl = (CreditCardDaoImpl) this.captured;
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Only rows flagged active are selected, and only the first such row is read
                    // below.
                    SqlStatement statement = connection.prepare("select * from CreditCard where isActive = '1'");
                    CreditCardEntity creditCardEntity;
                    try {
                        // Column indices are resolved by name once, before stepping; a missing
                        // column makes getColumnIndexOrThrow fail before any row is read.
                        int columnIndexOrThrow = ComposeNodeHelper.getColumnIndexOrThrow(statement, "credit_card_id");
                        int columnIndexOrThrow2 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "isActive");
                        int columnIndexOrThrow3 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "cardholder_id");
                        int columnIndexOrThrow4 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "authPersonLastName");
                        int columnIndexOrThrow5 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "authPersonFirstName");
                        int columnIndexOrThrow6 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "mobilePhoneNo");
                        int columnIndexOrThrow7 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "emailAddress");
                        int columnIndexOrThrow8 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "barcode");
                        int columnIndexOrThrow9 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "custFirstName");
                        int columnIndexOrThrow10 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "custLastName");
                        int columnIndexOrThrow11 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "totalCashback");
                        int columnIndexOrThrow12 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "total\u0421oupons");
                        int columnIndexOrThrow13 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "isCompany");
                        int columnIndexOrThrow14 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "promoParticipation");
                        int columnIndexOrThrow15 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "isDeletable");
                        int columnIndexOrThrow16 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "isFocused");
                        int columnIndexOrThrow17 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "cardTypeCd");
                        int columnIndexOrThrow18 = ComposeNodeHelper.getColumnIndexOrThrow(statement, "cardTypeDesc");
                        // When the query returns no row, the result is null, not an exception.
                        if (statement.step()) {
                            int i3 = (int) statement.getLong(columnIndexOrThrow);
                            // Boolean columns are stored as integers, and any nonzero value means
                            // true. Example: 1 gives true and 0 gives false.
                            boolean z = ((int) statement.getLong(columnIndexOrThrow2)) != 0;
                            String string = statement.getText(columnIndexOrThrow3);
                            String string2 = statement.getText(columnIndexOrThrow4);
                            String string3 = statement.getText(columnIndexOrThrow5);
                            String string4 = statement.getText(columnIndexOrThrow6);
                            String string5 = statement.getText(columnIndexOrThrow7);
                            String string6 = statement.getText(columnIndexOrThrow8);
                            String string7 = statement.getText(columnIndexOrThrow9);
                            String string8 = statement.getText(columnIndexOrThrow10);
                            double d = statement.getDouble(columnIndexOrThrow11);
                            int i5 = (int) statement.getLong(columnIndexOrThrow12);
                            boolean z1 = ((int) statement.getLong(columnIndexOrThrow13)) != 0;
                            String string9 = statement.getText(columnIndexOrThrow14);
                            creditCardDaoImpl.promoConverter.getClass();
                            // The promoParticipation column holds text that
                            // PromoParticipationTypeConverter.fromJson turns into a list.
                            List promoParticipation = PromoParticipationTypeConverter.fromJson(string9);
                            boolean z2 = ((int) statement.getLong(columnIndexOrThrow15)) != 0;
                            boolean z3 = ((int) statement.getLong(columnIndexOrThrow16)) != 0;
                            // Only the two card-type columns are checked for SQL NULL here; a NULL
                            // stored there becomes a null field in the entity.
                            MetroCardType metroCardType = statement.isNull(columnIndexOrThrow17) ? null : CreditCardDaoImpl.toMetroCardType(statement.getText(columnIndexOrThrow17));
                            String string10 = statement.isNull(columnIndexOrThrow18) ? null : statement.getText(columnIndexOrThrow18);
                            creditCardEntity = new CreditCardEntity(i3, z, string, string2, string3, string4, string5, string6, string7, string8, d, i5, z1, promoParticipation, z2, z3, metroCardType, string10);
                        } else {
                            creditCardEntity = null;
                        }
                    } finally {
                        // Closes the statement even when reading or conversion throws, so a failed
                        // read does not leave it open.
                        statement.close();
                    }
                    return creditCardEntity;
                case 5:
                    FeedbackEmailPresenter feedbackEmailPresenter = (FeedbackEmailPresenter) this.captured;
                    String str2 = (String) obj;
                    str2.getClass();
                    FeedbackEmailInteractor feedbackEmailInteractor = feedbackEmailPresenter.interactor;
                    feedbackEmailInteractor.getClass();
                    // Sends the text through the interactor's source and then chains a Single of
                    // Unit, so the caller receives Unit rather than the send result.
                    return feedbackEmailInteractor.source.send(str2).g(Single.just(Unit.INSTANCE));
                case 6:
                    UserEntity userEntity = (UserEntity) this.captured;
                    Integer num2 = (Integer) obj;
                    num2.getClass();
                    return new Pair(num2, userEntity);
                case 7:
                    androidx.compose.ui.c cVar = (androidx.compose.ui.c) obj;
                    cVar.getClass();
                    Double d2 = (Double) this.captured;
                    d2.getClass();
                    // The captured Double is narrowed to float before it is passed with the
                    // modifier to o.c.
                    return o.c(cVar, (float) d2.doubleValue());
                case 8:
                    Closeable closeable = (io.ktor.client.engine.a) this.captured;
                    // close may throw a checked exception, which passes to the caller through the
                    // outer catch.
                    closeable.close();
                    return Unit.INSTANCE;
                case 9:
                    FlowableRefCount flowableRefCount = (FlowableRefCount) this.captured;
                    Cardholder cardholder = (Cardholder) obj;
                    cardholder.getClass();
                    // Builds a new flowable operator over the shared ref-counted source, and each
                    // cardholder gets its own CaseLambda.
                    return new io.reactivex.internal.operators.flowable.b(flowableRefCount, new LambdaAdapter(16, new CaseLambda(14, cardholder)));
                case 10:
                    MvpPresenter mainActivityPresenter = (MainActivityPresenter) this.captured;
                    ((MainActivityView) mainActivityPresenter.getViewState()).closeScreen();
                    return Unit.INSTANCE;
                case 11:
                    MetropolisPresenter metropolisPresenter = (MetropolisPresenter) this.captured;
                    ((Unit) obj).getClass();
                    ItemsHolder itemsHolder = metropolisPresenter.metropolisDomain.items;
                    MetropolisRemoteSource remoteSource = itemsHolder.source;
                    // Requests the item list with an ItemsRequest2 built from false, 1 and null,
                    // applies the io scheduler and passes a 30-second TimeUnit value on the
                    // Single.
                    Single single3 = remoteSource.api.getListOfItems(new ItemsRequest2(false, 1, null)).k(remoteSource.schedulers.io())
                            .l(30L, TimeUnit.SECONDS);
                    remoteSource.mapper.getClass();
                    Integer zero = 0;
                    Boolean falseValue = Boolean.FALSE;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Passes the h call a placeholder catalog DTO made of blank strings, a zero
                    // count, two false flags and an empty list. The result is then mapped through
                    // the items holder and wrapped by ResultMappers.toSingleResult.
                    FallbackSingle fallbackSingle = single3.h(new MetropolisCatalogDto("", "", zero, falseValue, "", falseValue, emptyList));
                    DispatchingFunction3 dispatchingFunction3 = new DispatchingFunction3(16, itemsHolder);
                    return ResultMappers.toSingleResult(new io.reactivex.internal.operators.single.a(fallbackSingle, new DispatchAdapter(17, dispatchingFunction3)));
                case 12:
                    OrdersRemoteDataSource ordersRemoteDataSource = (OrdersRemoteDataSource) this.captured;
                    GetActiveOrdersCountQuery.Data data = (GetActiveOrdersCountQuery.Data) obj;
                    ordersRemoteDataSource.mapper.getClass();
                    // Returns 0 when either the response data or its orderHistory is null, and the
                    // total count otherwise.
                    if (data != null) {
                        GetActiveOrdersCountQuery.OrderHistory orderHistory = data.orderHistory;
                        if (orderHistory != null) {
                            return Integer.valueOf(orderHistory.totalCount);
                        }
                    }
                    return 0;
                case 13:
                    AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) this.captured;
                    ((List) obj).getClass();
                    TagViewBinding binding = (TagViewBinding) bindingProvider.binding;
                    binding.title.setText(((ProductAttributesFilterTitleItem) bindingProvider.getItem()).title);
                    AppCompatTextView appCompatTextView = binding.counter;
                    // Android's View.GONE is 8 and View.VISIBLE is 0. Example: count 0 hides the
                    // counter, while count 3 shows it with all_tag_value formatted with 3.
                    appCompatTextView.setVisibility(((ProductAttributesFilterTitleItem) bindingProvider.getItem()).count <= 0 ? 8 : 0);
                    Object[] objArr = {((ProductAttributesFilterTitleItem) bindingProvider.getItem()).count};
                    String tagValue = bindingProvider.context.getString(www.metro.com.R.string.all_tag_value, Arrays.copyOf(objArr, 1));
                    tagValue.getClass();
                    appCompatTextView.setText(tagValue);
                    return Unit.INSTANCE;
                case 14:
                    ProductReviewsDataSource productReviewsDataSource = (ProductReviewsDataSource) this.captured;
                    AddReviewMutation addReviewMutation = (AddReviewMutation) obj;
                    addReviewMutation.getClass();
                    ApiFactory apiFactory = productReviewsDataSource.apiFactory;
                    apiFactory.getClass();
                    // Wraps the mutation call in an Apollo call on the io scheduler, converts it
                    // to a Flowable and maps each emission with ModuleInitializer2(14) through
                    // mapFlowableCatching.
                    return RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a(apiFactory, addReviewMutation), productReviewsDataSource.schedulers.io()), new ModuleInitializer2(14));
                case 15:
                    RecipeDetailsFragment recipeDetailsFragment = (RecipeDetailsFragment) this.captured;
                    int intValue = (Integer) obj;
                    BaseViewModel viewModel = recipeDetailsFragment.getViewModel();
                    viewModel.getClass();
                    // Forwards the new image position to the fragment's view model as an
                    // OnImagePositionChanged event, with false as the second dispatch argument.
                    viewModel.dispatch(new RecipeViewEvent.UserEvent.OnImagePositionChanged(intValue), false);
                    return Unit.INSTANCE;
                case 16:
                    Cardholder cardholder2 = (Cardholder) this.captured;
                    LkStatusResult lkStatusResult = (LkStatusResult) obj;
                    lkStatusResult.getClass();
                    return new Pair(cardholder2, lkStatusResult);
                case 17:
                    androidx.room.i iVar = (androidx.room.i) this.captured;
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    supportDatabase.getClass();
                    // Stores the opened database in the captured object's h field and returns
                    // Unit.
                    iVar.h = supportDatabase;
                    return Unit.INSTANCE;
                case 18:
                    // Acts as a type-test predicate: it returns true only when the argument is an
                    // instance of the captured Class, and false for null.
                    return ((Class) this.captured).isInstance(obj);
                case 19:
                    ServiceLoggerRemoteDataSource serviceLoggerRemoteDataSource = (ServiceLoggerRemoteDataSource) this.captured;
                    List list2 = (List) obj;
                    list2.getClass();
                    Iterable iterable3 = (Iterable) list2;
                    ServiceLoggerMapper serviceLoggerMapper = serviceLoggerRemoteDataSource.mapper;
                    // Turns each stored error log entity into one LogQuery, so the output has the
                    // same size and order as the input.
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(iterable3, 10));
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        ServiceErrorLogEntity serviceErrorLogEntity = (ServiceErrorLogEntity) it3.next();
                        Type type2 = serviceLoggerMapper.stringMapType;
                        Gson gson = serviceLoggerMapper.gson;
                        serviceErrorLogEntity.getClass();
                        String str3 = serviceErrorLogEntity.requestBody;
                        Object graphResult;
                        // Reads the request body as a GraphQuery. A parse failure is caught,
                        // turned into a Result.Failure and then into null, so a body that is not
                        // GraphQL gives a null graphRequest instead of an exception.
                        try {
                            graphResult = (GraphQuery) gson.fromJson(str3, GraphQuery.class);
                        } catch (Throwable th) {
                            graphResult = new Result.Failure(th);
                        }
                        if (graphResult instanceof Result.Failure) {
                            graphResult = null;
                        }
                        GraphQuery graphQuery = (GraphQuery) graphResult;
                        GraphRequest graphRequest;
                        if (graphQuery != null) {
                            String query = graphQuery.getQuery();
                            Map<String, Object> variables = graphQuery.getVariables();
                            Map encodedVariables;
                            if (variables != null) {
                                // Converts each GraphQL variable value with gson.k while keeping
                                // the original key order in a LinkedHashMap.
                                encodedVariables = new LinkedHashMap(MapCapacity.forSize(variables.size()));
                                for (Map.Entry entry : variables.entrySet()) {
                                    encodedVariables.put(entry.getKey(), gson.k(entry.getValue()));
                                }
                            } else {
                                encodedVariables = null;
                            }
                            graphRequest = new GraphRequest(query, encodedVariables);
                        } else {
                            graphRequest = null;
                        }
                        String str4 = serviceErrorLogEntity.errorType;
                        String str5 = serviceErrorLogEntity.userId;
                        ErrorInfoQuery errorInfoQuery = new ErrorInfoQuery(str4, serviceErrorLogEntity.errorMessage, serviceErrorLogEntity.errorCode, serviceErrorLogEntity.errorDescription, serviceErrorLogEntity.level.getValue());
                        AppMetaData appMetaData = serviceLoggerMapper.appInfo;
                        DeviceInfoQuery deviceInfoQuery = new DeviceInfoQuery(appMetaData.appVersion, appMetaData.platform, Build.VERSION.RELEASE, Build.MODEL);
                        ApplicationInfoQuery applicationInfoQuery = new ApplicationInfoQuery(serviceErrorLogEntity.applicationName);
                        // User info is left out when StringsKt.P reports the stored user id, and
                        // it is built from that id otherwise.
                        UserInfoQuery userInfoQuery = StringsKt.P(str5) ? null : new UserInfoQuery(str5);
                        String str6 = serviceErrorLogEntity.endpoint;
                        String str7 = serviceErrorLogEntity.method;
                        Object headersResult;
                        try {
                            // Headers and query params are parsed as string maps with
                            // stringMapType. When parsing fails or yields null, the map from
                            // kotlin.collections.a.c() is used, so EndPointInfoQuery never
                            // receives null for either.
                            headersResult = (Map) gson.fromJson(serviceErrorLogEntity.requestHeaders, type2);
                        } catch (Throwable th2) {
                            headersResult = new Result.Failure(th2);
                        }
                        if (headersResult instanceof Result.Failure) {
                            headersResult = null;
                        }
                        Map headers = (Map) headersResult;
                        if (headers == null) {
                            headers = kotlin.collections.a.c();
                        }
                        Object paramsResult;
                        try {
                            paramsResult = (Map) gson.fromJson(serviceErrorLogEntity.queryParams, type2);
                        } catch (Throwable th3) {
                            paramsResult = new Result.Failure(th3);
                        }
                        if (paramsResult instanceof Result.Failure) {
                            paramsResult = null;
                        }
                        Map map2 = (Map) paramsResult;
                        if (map2 == null) {
                            map2 = kotlin.collections.a.c();
                        }
                        Object bodyResult;
                        try {
                            // Parses the same request body a second time, now as a generic map, so
                            // a GraphQL body fills both graphRequest and the body map.
                            bodyResult = (Map) gson.fromJson(str3, type2);
                        } catch (Throwable th4) {
                            bodyResult = new Result.Failure(th4);
                        }
                        if (bodyResult instanceof Result.Failure) {
                            bodyResult = null;
                        }
                        Map bodyMap = (Map) bodyResult;
                        Map map3;
                        if (bodyMap != null) {
                            map3 = new LinkedHashMap(MapCapacity.forSize(bodyMap.size()));
                            for (Map.Entry entry2 : (Set<Map.Entry>) bodyMap.entrySet()) {
                                // Each body value is turned into text with String.valueOf, so a
                                // null value becomes the string "null" and nested objects become
                                // their toString form.
                                map3.put(entry2.getKey(), String.valueOf(entry2.getValue()));
                            }
                        } else {
                            map3 = null;
                        }
                        if (map3 == null) {
                            map3 = kotlin.collections.a.c();
                        }
                        arrayList4.add(new LogQuery(errorInfoQuery, deviceInfoQuery, applicationInfoQuery, userInfoQuery, new EndPointInfoQuery(str6, str7, headers, map2, map3), graphRequest));
                    }
                    return arrayList4;
                case 20:
                    ShippingHolder shippingHolder = (ShippingHolder) this.captured;
                    ((ShippingInfo) obj).getClass();
                    // Ignores the shipping info once it has been checked for null, and returns the
                    // repository's refresh result.
                    return shippingHolder.repository.refresh();
                case 21:
                    Function0 function0 = (Function0) this.captured;
                    AdapterDelegateViewBindingViewHolder bindingProvider2 = (AdapterDelegateViewBindingViewHolder) obj;
                    bindingProvider2.getClass();
                    ((ActionItemBinding) bindingProvider2.binding).button.setOnClickListener(new MultiClickListener(13, function0));
                    return Unit.INSTANCE;
                case 22:
                    ShoppingListProductsInteractionHandler shoppingListProductsInteractionHandler = (ShoppingListProductsInteractionHandler) this.captured;
                    ShoppingListProductsInteractionHandler.InteractionResult interactionResult = (ShoppingListProductsInteractionHandler.InteractionResult) obj;
                    ShoppingListAction3 action;
                    // A success result forwards its interaction as it is, while an error result is
                    // turned into an ErrorOccurred action carrying context.
                    if (interactionResult instanceof ShoppingListProductsInteractionHandler.InteractionResult.SuccessResult) {
                        action = ((ShoppingListProductsInteractionHandler.InteractionResult.SuccessResult) interactionResult).interaction;
                    } else {
                        if (!(interactionResult instanceof ShoppingListProductsInteractionHandler.InteractionResult.ErrorResult)) {
                            // For any other result type, WhenBranches.noBranchMatched is called,
                            // and if it returns, the value returned is null.
                            WhenBranches.noBranchMatched();
                            return obj2;
                        }
                        Pair[] pairs = new Pair[1];
                        ShoppingListProductsInteractionHandler.InteractionResult.ErrorResult errorResult = (ShoppingListProductsInteractionHandler.InteractionResult.ErrorResult) interactionResult;
                        ShoppingListProductsInteractionHandler.ProductInteraction productInteraction = errorResult.action;
                        Integer article = productInteraction.product.getArticle();
                        // The error bundle always holds the product article and, for interactions
                        // tied to a list, also the shoppingListId.
                        pairs[0] = new Pair("article", article);
                        Bundle bundle = BundleBuilder.of(pairs);
                        if (productInteraction instanceof ShoppingListProductsInteractionHandler.ProductInteraction.WithShoppingList) {
                            BundleExtras.put(bundle, "shoppingListId",
                                    ((ShoppingListProductsInteractionHandler.ProductInteraction.WithShoppingList) productInteraction)
                                    .getShoppingListId());
                        }
                        Throwable error = errorResult.error;
                        error.getClass();
                        // Keeps a ShoppingListException as it is and wraps any other error type as
                        // a new UnknownShoppingListException, so ErrorOccurred always gets a
                        // ShoppingListException.
                        if (error instanceof ShoppingListException) {
                            shoppingListException = (ShoppingListException) error;
                            obj2 = shoppingListException;
                        }
                        if (obj2 == null) {
                            shoppingListException = new UnknownShoppingListException();
                            obj2 = shoppingListException;
                        }
                        action = new ShoppingListAction3.ErrorOccurred(shoppingListException, bundle);
                    }
                    PublishSubject<ShoppingListAction3> publishSubject = shoppingListProductsInteractionHandler.interactionSubject;
                    // When the subject is null, the action is dropped without error and the method
                    // still returns Unit.
                    if (publishSubject != null) {
                        publishSubject.onNext(action);
                    }
                    return Unit.INSTANCE;
                case 23:
                    ShoppingListRepositoryImpl shoppingListRepositoryImpl = (ShoppingListRepositoryImpl) this.captured;
                    ShoppingListItemWithArticles shoppingListItemWithArticles = (ShoppingListItemWithArticles) obj;
                    shoppingListItemWithArticles.getClass();
                    ShoppingListDataSource shoppingListDataSource = shoppingListRepositoryImpl.localSource;
                    shoppingListItemWithArticles.getShoppingListItem().getId();
                    shoppingListRepositoryImpl.mapper.getClass();
                    // Converts the domain item to its entity-with-entries form. The returned
                    // Completable wraps a SaveShoppingListAction, so the save itself runs when
                    // that Completable executes.
                    ShoppingListEntityWithEntries entityWithEntries = ShoppingListMapper.toEntityWithEntries(shoppingListItemWithArticles);
                    shoppingListDataSource.getClass();
                    return new ActionCompletable(new SaveShoppingListAction(entityWithEntries, shoppingListDataSource));
                default:
                    ShopsInteractor shopsInteractor = (ShopsInteractor) this.captured;
                    Location location = (Location) obj;
                    location.getClass();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    shopsInteractor.getClass();
                    // Copies only latitude and longitude into a new Location with an empty
                    // provider name, and emits it as a one-item Flowable.
                    Location location2 = new Location("");
                    location2.setLatitude(latitude);
                    location2.setLongitude(longitude);
                    return Flowable.just(location2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Closeable.close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
