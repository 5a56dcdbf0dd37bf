/*
 * A single Function1 whose invoke does one of fifteen unrelated jobs, chosen by the index fixed at
 * construction. Indexes 0, 2, 8 and any value outside 0–13 fill a Koin module with bindings, 3 and
 * 4 pull payment data out of mutation results, 6 and 13 run database statements, 7 and 11 build or
 * set up views, and the rest wrap, test or cast their input. The input is cast to whatever the
 * chosen branch expects, so each index must be paired with the matching argument type. Every
 * throwable escapes unwrapped through rethrowUnchecked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.address.ExpressDeliveryPresenter;
import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsPresenter;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.AddressPickerReducer;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerEffects;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerFeature;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesDependencies;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesReducer;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesUpdate;
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesViewModel;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies2;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesFeature;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesUpdate;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonPresenter;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActor;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonReducer;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderCancelledPresenterTea;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters.FaqChildEntityConverter$to$type$1;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand;
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor;
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceApi;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.google.gson.Gson;
import com.yandex.mapkit.search.SearchManager;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

import www.metro.com.R;

// Function selected by index: Koin module definitions, database queries and small view setup callbacks.
public final class ModuleDefinitionFunction implements Function1 {
    /**
     * Fixed per instance and read on every invoke, so one instance always performs the same job.
     */
    public final int index;

    /**
     * Constructor used for the FAQ query: it pins the index to 6, the branch that reads the Faq
     * table.
     */
    public ModuleDefinitionFunction(FaqDaoImpl faqDaoImpl) {
        this.index = 6;
    }

    /**
     * Any int is accepted; values outside 0–13 fall into the default branch, which registers the
     * user bindings.
     */
    public ModuleDefinitionFunction(int index) {
        this.index = index;
    }

    /**
     * Returns Unit for the registration and view setup branches and a real value for the others;
     * callers receive Object and must cast to that branch's result type.
     */
    @Override
    public final Object invoke(Object input) {
        Object result;
        // The try spans every branch, so any failure, including a ClassCastException from passing
        // the wrong input type, leaves through the catch below.
        try {
            switch (this.index) {
                case 0:
                    // Input must be the module being built; getClass() acts as a null check and
                    // throws NullPointerException before any binding is added.
                    BindingRegistry addressModule = (BindingRegistry) input;
                    addressModule.getClass();
                    // Each key holds the root scope qualifier, the bound Kotlin class, a null
                    // qualifier slot, the definition that builds the instance, its kind and an
                    // empty list of extra types. KoinFactory with Kind.Factory yields a fresh
                    // instance on every lookup.
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ShopRequestFactory.class), (ErrorCode) null, new KoinDefinitionFactory(0), Kind.Factory, EmptyList.INSTANCE)));
                    // SingleInstanceFactory with Kind.Singleton keeps one shared instance; in this
                    // module that applies to SuggestResponseListener, AddressPickerService and
                    // SearchManager only.
                    addressModule.registerBinding(new SingleInstanceFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SuggestResponseListener.class), (ErrorCode) null, new SuggestResponseListenerFactory(), Kind.Singleton, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SuggestionFormatter.class), (ErrorCode) null, new SuggestionFormatterFactory(), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(StoreNameMapper.class), (ErrorCode) null, new ProviderFactory3(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(MapAddressPickerPresenter.Dependencies.class), (ErrorCode) null, new ServiceDefinitionFactory2(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(StoreRepository.class), (ErrorCode) null, new ServiceDefinition((byte) 0, 0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(AddressPickerReducer.class), (ErrorCode) null, new DependencyFactory7(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(MapAddressPickerEffects.class), (ErrorCode) null, new ModuleFactory2(1), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new SingleInstanceFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(AddressPickerService.class), (ErrorCode) null, new DependencyFactory8((byte) 0, 1), Kind.Singleton, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(MapAddressPickerFeature.class), (ErrorCode) null, new DefinitionFactory4(1), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(MapPickerTeaPair.class), (ErrorCode) null, new DependencyFactory(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(DeliveryAddressInteractor.class), (ErrorCode) null, new PlaceholderIconLambda((byte) 0, 0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(EditAddressDetailsPresenter.Dependencies.class), (ErrorCode) null, new PresenterFactory(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ExpressDeliveryPresenter.class), (ErrorCode) null, new DefinitionFactory2(0), Kind.Factory, EmptyList.INSTANCE)));
                    // The imported map search manager is bound as a singleton, so every consumer
                    // resolving it receives the same object.
                    addressModule.registerBinding(new SingleInstanceFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SearchManager.class), (ErrorCode) null, new DependencyFactory3(0), Kind.Singleton, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(AnalyticsTabHandler.class), (ErrorCode) null, new ServiceFactory4(0), Kind.Factory, EmptyList.INSTANCE)));
                    addressModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ResourceProvider2.class), (ErrorCode) null, new SuggestResponseListenerFactory2(), Kind.Factory, EmptyList.INSTANCE)));
                    // The last definition goes through DispatchFunction11.registerProvider, which
                    // takes the key and the module, instead of registerBinding; the other module
                    // branches end the same way.
                    DispatchFunction11.registerProvider(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(AddressConverter.class), (ErrorCode) null, new AddressConverterFactory(), Kind.Factory, EmptyList.INSTANCE), addressModule);
                    // Registration is a side effect on the module; the returned value is just
                    // Unit.
                    result = Unit.INSTANCE;
                    break;
                case 1:
                    // Wraps the address state in an AddressInfoUpdated event and emits it as a
                    // one-item Observable that then completes.
                    AddressState addressState = (AddressState) input;
                    addressState.getClass();
                    result = Observable.just(new VerifyCallMessage.DataEvent.AddressInfoUpdated(addressState));
                    break;
                case 2:
                    // Catalog module: every binding here, presenters and repositories included,
                    // uses Kind.Factory, so each lookup builds new instances and nothing is
                    // shared.
                    BindingRegistry catalogModule = (BindingRegistry) input;
                    catalogModule.getClass();
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoryInfoMapper.class), (ErrorCode) null, new ProviderFactory3(3), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesUpdate.class), (ErrorCode) null, new DefinitionFactory4(9), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesReducer.class), (ErrorCode) null, new ServiceDefinitions((byte) 0, 7), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesFeature.class), (ErrorCode) null, new DependencyFactory4(9), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesDependencies.class), (ErrorCode) null, new IndexedDefinitionFactory(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CatalogCategoryFactory.class), (ErrorCode) null, new ModuleFactory3(3), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesPresenter.class), (ErrorCode) null, new DefinitionFactory(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoriesCommandHandlerDependencies.class), (ErrorCode) null, new CategoriesFactory(), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesFeature.class), (ErrorCode) null, new DefinitionFactory5(4), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesUpdate.class), (ErrorCode) null, new DependencyFactory6((byte) 0, 5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesReducer.class), (ErrorCode) null, new ModuleFactory2(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(FpaDependencies.class), (ErrorCode) null, new ServiceFactory5(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesDependencies.class), (ErrorCode) null, new SubcategoriesFactory(), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesDependencies2.class), (ErrorCode) null, new DependencyFactory8((byte) 0, 8), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CategoryRepository.class), (ErrorCode) null, new DefinitionFactory4(10), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SubCategoriesViewModel.class), (ErrorCode) null, new DependencyFactory(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CatalogInteractor.class), (ErrorCode) null, new PlaceholderIconLambda((byte) 0, 4), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CatalogSource.class), (ErrorCode) null, new KoinDefinitionFactory(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ResolvedRequest.class), (ErrorCode) null, new PresenterFactory(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(LargeValueChecker.class), (ErrorCode) null, new DefinitionFactory2(6), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CatalogRemoteDataSource.class), (ErrorCode) null, new ModuleFactory2(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(CheckoutErrorSource.class), (ErrorCode) null, new DependencyFactory8((byte) 0, 7), Kind.Factory, EmptyList.INSTANCE)));
                    // The order cancellation reason and success pieces are registered in this same
                    // module from here to the end of the branch.
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ReasonActor.class), (ErrorCode) null, new DependencyFactory(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ReasonReducer.class), (ErrorCode) null, new PlaceholderIconLambda((byte) 0, 3), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancellationReasonUiMapper.class), (ErrorCode) null, new KoinDefinitionFactory(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ReasonStoreFactory.class), (ErrorCode) null, new PresenterFactory(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancelledStoreConfig.class), (ErrorCode) null, new DefinitionFactory2(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancellationReasonPresenter.class), (ErrorCode) null, new DependencyFactory3(4), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancellationSuccessFeature.class), (ErrorCode) null, new ServiceFactory4(3), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(DualStorePair.class), (ErrorCode) null, new ServiceDefinitionFactory2(5), Kind.Factory, EmptyList.INSTANCE)));
                    catalogModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancellationSuccessDependencies.class), (ErrorCode) null, new ServiceDefinition((byte) 0, 7), Kind.Factory, EmptyList.INSTANCE)));
                    DispatchFunction11.registerProvider(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(OrderCancelledPresenterTea.class), (ErrorCode) null, new DependencyFactory7(8), Kind.Factory, EmptyList.INSTANCE), catalogModule);
                    result = Unit.INSTANCE;
                    break;
                case 3:
                    SelectCheckoutPaymentOptionMutation.Data data = (SelectCheckoutPaymentOptionMutation.Data) input;
                    // Null-safe walk: a null data object and a missing saveOrderDraft both lead to
                    // a null result instead of an exception.
                    SelectCheckoutPaymentOptionMutation.SaveOrderDraft saveOrderDraft = data != null ? data.saveOrderDraft : null;
                    // For example data whose saveOrderDraft is null gives null here, so the caller
                    // must handle a null payment DTO.
                    result = saveOrderDraft != null ? saveOrderDraft.checkoutPaymentDataDTO : null;
                    break;
                case 4:
                    // Same extraction as index 3 but for the replacement-option mutation; both
                    // return the checkoutPaymentDataDTO of the saved draft or null.
                    UpdateCheckoutReplacementOptionMutation.Data replacementData = (UpdateCheckoutReplacementOptionMutation.Data) input;
                    UpdateCheckoutReplacementOptionMutation.SaveOrderDraft replacementDraft = replacementData != null ? replacementData.saveOrderDraft : null;
                    result = replacementDraft != null ? replacementDraft.checkoutPaymentDataDTO : null;
                    break;
                case 5:
                    // The input must be a Throwable; it is wrapped rather than thrown, so the
                    // error becomes a Resource.Failure value.
                    result = new Resource.Failure((Throwable) input);
                    break;
                case 6:
                    DatabaseConnection connection = (DatabaseConnection) input;
                    // Reads every row of the Faq table into a list of FaqEntity in cursor order;
                    // an empty table yields an empty list.
                    DbCursor faqStatement = connection.prepareStatement("SELECT * FROM Faq");
                    try {
                        // Column indexes are looked up by name once, before the loop, and reused
                        // for every row.
                        int faqsIndex = ComposeNodeHelper.columnIndex(faqStatement, "faqs");
                        int idIndex = ComposeNodeHelper.columnIndex(faqStatement, "id");
                        int titleIndex = ComposeNodeHelper.columnIndex(faqStatement, "title");
                        int createdAtIndex = ComposeNodeHelper.columnIndex(faqStatement, "createdAt");
                        int updatedAtIndex = ComposeNodeHelper.columnIndex(faqStatement, "updatedAt");
                        // Collects one entity per row and becomes the branch result once the
                        // cursor is exhausted.
                        ArrayList faqs = new ArrayList();
                        // moveToNext advances one row and returns false after the last, which ends
                        // the loop.
                        while (faqStatement.moveToNext()) {
                            // The generic list type handed to Gson is rebuilt on every row from
                            // the converter's type holder.
                            Type type = new FaqChildEntityConverter$to$type$1().getType();
                            String json = faqStatement.getString(faqsIndex);
                            // A null faqs column throws NullPointerException here; the catch below
                            // closes the statement and passes the error on.
                            json.getClass();
                            Object children = new Gson().fromJson(json, type);
                            // Gson's parse result is null-checked too, so a row whose JSON parses
                            // to null aborts the whole query.
                            children.getClass();
                            // The other columns are optional: SQL NULL maps to a null field. The
                            // id is read as a long and narrowed to int, so 2147483648 would become
                            // -2147483648.
                            faqs.add(new FaqEntity((List) children, faqStatement.isNull(idIndex) ? null : Integer.valueOf((int) faqStatement.getLong(idIndex)), faqStatement.isNull(titleIndex) ? null : faqStatement.getString(titleIndex), faqStatement.isNull(createdAtIndex) ? null : faqStatement.getString(createdAtIndex), faqStatement.isNull(updatedAtIndex) ? null : faqStatement.getString(updatedAtIndex)));
                        }
                        // The statement is closed on the success path before the list is returned,
                        // and by the catch on the failure path.
                        faqStatement.close();
                        result = faqs;
                        break;
                    } catch (Throwable throwable) {
                        faqStatement.close();
                        throw throwable;
                    }
                case 7:
                    Context context = (Context) input;
                    context.getClass();
                    // A new WebView is created for the given context on every call.
                    WebView webView = new WebView(context);
                    // -1 is MATCH_PARENT, so the view fills its parent in both width and height.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    result = webView;
                    break;
                case 8:
                    // Registers InAppUpdateProvider twice: once unqualified as a singleton, and
                    // once under a named qualifier as a factory, so lookups with and without that
                    // qualifier resolve to different definitions.
                    BindingRegistry module = (BindingRegistry) input;
                    module.getClass();
                    module.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(DependencyHolder2.class), (ErrorCode) null, new DependencyHolder2Definition(), Kind.Factory, EmptyList.INSTANCE)));
                    module.registerBinding(new SingleInstanceFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(InAppUpdateProvider.class), (ErrorCode) null, new ModuleFactory2(15), Kind.Singleton, EmptyList.INSTANCE)));
                    // The qualifier is passed in the slot the other keys leave null, which keeps
                    // this key apart from the unqualified one.
                    DispatchFunction11.registerProvider(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(InAppUpdateProvider.class), new ErrorCode("inappupdate_rustore"), new DependencyFactory8((byte) 0, 17), Kind.Factory, EmptyList.INSTANCE), module);
                    result = Unit.INSTANCE;
                    break;
                case 9:
                    // The input must be a BasketCommand; it is wrapped in a BasketReusableCommand
                    // and returned.
                    result = new ProductDetailsCommand.BasketReusableCommand((BasketCommand) input);
                    break;
                case 10:
                    // Predicate that is true only for SortOption instances; a null input gives
                    // false because instanceof fails on null.
                    result = Boolean.valueOf(((SearchOption) input) instanceof SearchOption.SortOption);
                    break;
                case 11:
                    // Configures the given list as a horizontal, snapping row of items and returns
                    // Unit.
                    RecyclerView recyclerView = (RecyclerView) input;
                    // Clipping to padding and to children is turned off so items can draw outside
                    // the padded area; the null animator below disables item change animations.
                    recyclerView.setClipToPadding(false);
                    recyclerView.setItemAnimator(null);
                    recyclerView.setClipChildren(false);
                    // 2 is OVER_SCROLL_NEVER, so no overscroll effect is shown at either end.
                    recyclerView.setOverScrollMode(2);
                    // Orientation 0 is horizontal and false keeps items in start-to-end order
                    // instead of reversing them.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                    recyclerView.addItemDecoration(new ItemSpacingDecoration());
                    // The snap helper receives the size_16 dimension converted to whole pixels for
                    // the current density and attaches to this list.
                    new CenterSnapHelper(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.size_16)).attachToRecyclerView(recyclerView);
                    result = Unit.INSTANCE;
                    break;
                case 12:
                    // Identity cast: a Boolean or null passes through unchanged, while any other
                    // type throws ClassCastException.
                    result = (Boolean) input;
                    break;
                case 13:
                    // Deletes every row of ShoppingLists; the single moveToNext call steps the
                    // statement, which runs the delete, and its return value is ignored.
                    DbCursor deleteStatement = ((DatabaseConnection) input).prepareStatement("DELETE FROM ShoppingLists");
                    try {
                        deleteStatement.moveToNext();
                        result = Unit.INSTANCE;
                        break;
                    } finally {
                        deleteStatement.close();
                    }
                default:
                    // Any index not matched above, 14 or a negative value for example, lands here
                    // and fills the user module.
                    BindingRegistry userModule = (BindingRegistry) input;
                    userModule.getClass();
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(UserRepository2.class), (ErrorCode) null, new UserRepository2Factory(1), Kind.Factory, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(UserRemoteDataSourceApi.class), (ErrorCode) null, new DependencyFactory9(4), Kind.Factory, EmptyList.INSTANCE)));
                    // UserRepository is the only singleton in this module, so every consumer
                    // shares one instance; the remaining user bindings are factories.
                    userModule.registerBinding(new SingleInstanceFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(UserRepository.class), (ErrorCode) null, new UserRepositoryFactory(8), Kind.Singleton, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SimpleFactoryType.class), (ErrorCode) null, new SimpleFactory(), Kind.Factory, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ConverterCorezoid.class), (ErrorCode) null, new ResultMapperFactory(3), Kind.Factory, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(ArgumentHolder.class), (ErrorCode) null, new ModuleFactory(4), Kind.Factory, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(UserInteractor.class), (ErrorCode) null, new UserInteractorFactory(), Kind.Factory, EmptyList.INSTANCE)));
                    userModule.registerBinding(new KoinFactory<>(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SchedulerProvider4.class), (ErrorCode) null, new ModuleProvider(2), Kind.Factory, EmptyList.INSTANCE)));
                    DispatchFunction11.registerProvider(new BindingKey(ScopeRegistry.rootScopeQualifier, Reflection.factory.getOrCreateKotlinClass(SingleFlatMapBuilder.class), (ErrorCode) null, new SingleFlatMapBuilderDefinition(), Kind.Factory, EmptyList.INSTANCE), userModule);
                    result = Unit.INSTANCE;
                    break;
            }
            // Every branch reaches here through break; indexes 6 and 13 break from inside their
            // try blocks after their statement is closed.
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler, and
            // the caught throwable, checked or not, leaves without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as is; callers of invoke can therefore receive checked exceptions that invoke
        // does not declare.
        throw (T) thrown;
    }
}
