/*
 * Implements many one-argument callbacks in a single class. The constructor stores a case number
 * and a captured object, and invoke switches on that number, casting the captured object and the
 * argument to the types that case needs. The cases pair values, route errors into presenters, map
 * order query data, and read the default shopping list from a database statement. Any Throwable
 * raised inside a case leaves invoke through sneakyThrow, so checked exceptions are not wrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.os.Bundle;

import androidx.compose.foundation.layout.o;

import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.core.exceptions.AttachmentsException;
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;
import app.metro.digital.leto.metro_android.general.BindingFragment;
import app.metro.digital.leto.metro_android.integrations.gravity.GravityDisabledException;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.ktor.utils.io.ByteChannel;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

import okhttp3.Response;

import org.joda.time.DateTime;

public final class CaseLambda implements Function1 {
   /**
    * Selects the case that invoke runs; a value with no case of its own, such as 20 to 22 or a
    * negative number, runs the default shopping-list branch.
    */
   public final int $$delegatingFunctionType;
   /**
    * Cast by each case to the type that case expects; a mismatched type fails with
    * ClassCastException only when invoke runs.
    */
   public final Object $capturedValue;

   public CaseLambda(int functionType, Object capturedValue) {
      this.$$delegatingFunctionType = functionType;
      this.$capturedValue = capturedValue;
   }

   @Override
   public final Object invoke(Object p1) {
      try {
         Object captured = this.$capturedValue;
         switch (this.$$delegatingFunctionType) {
            case 0:
               // Cases 0, 13 and 14 all build a Pair with the captured value first and the
               // LkStatusResult argument second.
               return new Pair<>((LkStatusSource) captured, (LkStatusResult) p1);
            case 1: {
               BasketInteractor interactor = (BasketInteractor) captured;
               SingleFlatMap single = interactor.basketRepository.fetch((BasketRequest) p1);
               // Turns the fetch Single into a Completable, so callers learn only about success or
               // failure and the fetched value is dropped.
               return RxAssembly.onAssembly(new SingleToCompletable<>(single));
            }
            case 2: {
               ByteChannel channel = (ByteChannel) captured;
               Throwable cause = (Throwable) p1;
               // A null cause does nothing, and g is called with the cause only while c() returns
               // false.
               if (cause != null && !channel.c()) {
                  channel.g(cause);
               }
               return Unit.INSTANCE;
            }
            case 3: {
               DeepLinkEventStream stream = (DeepLinkEventStream) captured;
               // The Integer argument is passed to the source's request, and the answer is exposed
               // as a stream.
               return stream.source.request((Integer) p1).asStream();
            }
            case 4: {
               BaseMvpPresenter presenter = (CashbackDetailPresenter) captured;
               Throwable error = (Throwable) p1;
               // The error is handed to the presenter's own error handler through RxThrowable
               // instead of being thrown, and the case returns Unit.
               ThrowableHandler handler = RxThrowable.handler(presenter.getErrorHandler());
               handler.invoke(error);
               return Unit.INSTANCE;
            }
            case 5:
               // Ignores the argument and returns whatever the pricing group load yields.
               return ((CategoriesPresenter) captured).pricingGroupInteractor.repository.loadPricingGroup();
            case 6: {
               MapCallbackHolder.CardFormState state = (MapCallbackHolder.CardFormState) captured;
               // Only an active argument moves the selection to the card number field; an inactive
               // one changes nothing.
               if (((Pollable) p1).isActive()) {
                  state.onFieldSelected.invoke(CreditCardInput.FieldType.CardNumber);
               }
               return Unit.INSTANCE;
            }
            case 7: {
               ErrorMapper mapper = (ErrorMapper) captured;
               Throwable error = (Throwable) p1;
               ErrorBodyParser parser = mapper.errorParser;
               JsonObjectValue body = parser.json.fromJson(error.getMessage(), JsonObjectValue.class);
               JsonObjectValue errors;
               Set<Map.Entry<String, JsonValue>> entries;
               // A null body, or a body with no "errors" member, leaves entries null.
               if (body != null && (errors = (JsonObjectValue) body.members.get("errors")) != null) {
                  entries = errors.members.entrySet();
               } else {
                  entries = null;
               }
               // Collects the messages of every field error; only their presence matters below
               ArrayList messages;
               if (entries != null) {
                  messages = new ArrayList<>();
                  for (Map.Entry<String, JsonValue> entry : entries) {
                     JsonValue value = entry.getValue();
                     Object fieldMessages;
                     if (value instanceof JsonArrayValue) {
                        JsonArrayValue array = entry.getValue().asArray();
                        // The list is sized through IterableSizes.sizeOrDefault with 10 as the
                        // default.
                        ArrayList strings = new ArrayList<>(IterableSizes.sizeOrDefault(array, 10));
                        fieldMessages = strings;
                        for (JsonValue element : array.elements) {
                           strings.add(element.asString());
                        }
                     } else {
                        // A field value that is not an array contributes no messages.
                        fieldMessages = EmptyList.INSTANCE;
                     }
                     ListAdditions.addAll(messages, (Iterable) fieldMessages);
                  }
               } else {
                  messages = null;
               }
               // Any errors object, even an empty one, makes messages non-null and produces
               // AttachmentsException. For example, {"errors":{}} gives AttachmentsException,
               // while {"code":1} or a null body passes the original error on.
               return Completable.error(messages != null ? new AttachmentsException() : error);
            }
            case 8: {
               // The bundle is sized for one entry; the captured function receives the bundle, the
               // key "value" and the argument, and the same bundle is returned.
               Bundle bundle = new Bundle(1);
               ((Function3) captured).invoke(bundle, "value", p1);
               return bundle;
            }
            case 9:
               // Narrows the captured Double to float, for example 0.5 to 0.5f, before calling o.c
               // with the argument.
               return o.c((androidx.compose.ui.c) p1, (float) ((Double) captured).doubleValue());
            case 10: {
               Function0 action = (Function0) captured;
               boolean enabled = (Boolean) p1;
               Completable completable;
               // false yields a Completable that fails with GravityDisabledException; true yields
               // an ActionCompletable built around the captured action.
               if (!enabled) {
                  completable = Completable.error(new GravityDisabledException());
               } else {
                  completable = new ActionCompletable(new ActionLambda(0, action));
               }
               return completable;
            }
            case 11:
               ((HubCommandHandler) captured).disposables.add((Disposable) p1);
               return Unit.INSTANCE;
            case 12: {
               HubFragment fragment = (HubFragment) captured;
               UserEntity user = (UserEntity) p1;
               HubPresenter presenter = fragment.getPresenter();
               // Forwards the user's phone to the presenter's phone update stream as a
               // PhoneChanged event.
               presenter.phoneUpdates.onNext(new PhoneChanged(user.getPhone()));
               return Unit.INSTANCE;
            }
            case 13:
               return new Pair<>((Resource) captured, (LkStatusResult) p1);
            case 14:
               return new Pair<>((Cardholder) captured, (LkStatusResult) p1);
            case 15:
               // Ignores the argument and returns the result of executing the startup data source.
               return ((MainActivityPresenter) captured).startupInteractor.repository.dataSource.execute();
            case 16: {
               MvpPresenter presenter = (MetropoliaDirectionalPresenter) captured;
               ((MetropoliaDirectionalView) presenter.getViewState()).showLoadError();
               return Unit.INSTANCE;
            }
            case 17: {
               MetropolisPresenter presenter = (MetropolisPresenter) captured;
               MetropolisActiveTab tab = (MetropolisActiveTab) p1;
               // Position of the tab in the generated when-mapping, -1 for null
               int index = tab != null
                     ? MetropolisPresenter.b.$SwitchMap$app$metro$digital$leto$metro_android$flow$home$metropolia$presentation$view$MetropolisActiveTab[tab.ordinal()]
                     : -1;
               // Positions 1 and 2 share the primary selection stream, and position 3 uses the
               // secondary one. A null tab gives -1 and reaches noBranchMatched; if that call
               // returns, the case returns null without showing any tab.
               if (index == 1 || index == 2) {
                  presenter.primaryTabSelection.onNext(Unit.INSTANCE);
               } else if (index == 3) {
                  presenter.secondaryTabSelection.onNext(Unit.INSTANCE);
               } else {
                  WhenErrors.noBranchMatched();
                  return null;
               }
               ((MetropolisView) presenter.getViewState()).showActiveTab(tab);
               return Unit.INSTANCE;
            }
            case 18:
               ((MutableValue) captured).setValue((Boolean) p1);
               return Unit.INSTANCE;
            case 19: {
               OnlineOrdersQuery.Data data = (OnlineOrdersQuery.Data) p1;
               OnlineOrdersQuery.OrderList orderList;
               List<OnlineOrdersQuery.Order> items;
               // Null data, a null order list or null items end the case with null.
               if (data != null && (orderList = data.orders) != null && (items = orderList.items) != null) {
                  ArrayList nonNullItems = CollectionsKt.J((Iterable) items);
                  ArrayList orders = new ArrayList<>();
                  for (OnlineOrdersQuery.Order order : (ArrayList<OnlineOrdersQuery.Order>) nonNullItems) {
                     OnlineOrdersQuery.Summary summary = order.summary;
                     OnlineOrdersQuery.Correction correction = order.correction;
                     // Orders without any totals are skipped; a correction takes precedence
                     if (correction == null && summary == null) {
                        continue;
                     }
                     // Count and total come from the correction's summary when a correction
                     // exists, otherwise from the order's summary. For example, a summary total of
                     // 500 and a correction total of 450 yield 450.
                     int itemCount = correction != null ? correction.summary.itemCount : summary.itemCount;
                     int total = correction != null ? correction.summary.total : summary.total;
                     OnlineOrdersQuery.Delivery delivery = order.delivery;
                     // Status, delivery type and slot are converted through OrderFieldMapper, and
                     // createdAt is wrapped in a DateTime.
                     orders.add(new OnlineOrder(order.id, new DateTime(order.createdAt), OrderFieldMapper.mapStatus(order.status),
                           OrderFieldMapper.mapDeliveryType(delivery.type), OrderFieldMapper.mapDeliverySlot(delivery.slot),
                           itemCount, total, order.number));
                  }
                  // When every order was skipped the list is empty, and the case returns null
                  // instead.
                  if (!orders.isEmpty()) {
                     return orders;
                  }
               } else {
                  FallbackValues.emptyList();
               }
               return null;
            }
            case 23: {
               ProductsFilterFragment fragment = (ProductsFilterFragment) captured;
               int position = (Integer) p1;
               List items = ((BannersAdapter) fragment.filtersAdapter.getValue()).differ.currentList;
               // Reports whether the value CollectionsKt.N returns for this position and the
               // filter adapter's current list is a FilterGroupItem.
               return CollectionsKt.N(position, items) instanceof FilterGroupItem;
            }
            case 24: {
               BindingFragment fragment = (ProductsListingFragment) captured;
               boolean visible = (Boolean) p1;
               ((ProductsListingBinding) fragment.binding).backToTopButton.setVisibility(visible ? 0 : 8);
               return Unit.INSTANCE;
            }
            case 25:
               // Converts the argument's inner product to a slug through ProductMappers.
               return ProductMappers.toProductSlug(((ProductQuery.Product2) p1).product);
            case 26: {
               ProductsSearchSuggestionsFragment fragment = (ProductsSearchSuggestionsFragment) captured;
               List items = ((BannersAdapter) fragment.searchAdapter.getValue()).differ.currentList;
               // Index of the first product item, -1 if there is none
               int index = -1;
               int position = 0;
               // For example, a list holding a header, a banner and then a product returns 2, and
               // a list with no products returns -1.
               for (AdapterItem item : (List<AdapterItem>) items) {
                  if (item instanceof ProductViewItem) {
                     index = position;
                     break;
                  }
                  position++;
               }
               return index;
            }
            case 27: {
               ServiceLoggerInterceptor interceptor = (ServiceLoggerInterceptor) captured;
               Response response = (Response) p1;
               ServiceError error = interceptor.extractError(response);
               // When extractError finds a service error, the response's message is replaced with
               // that error's message; otherwise the response is returned unchanged.
               return error != null ? response.newBuilder().message(error.getBody().getError().getMessage()).build() : response;
            }
            case 28:
               ((CountDownLatch) ((SessionCacheStore) captured).clearState.waiter.latch).countDown();
               return Unit.INSTANCE;
            default: {
               ShoppingListDaoImpl dao = (ShoppingListDaoImpl) captured;
               DatabaseConnection connection = (DatabaseConnection) p1;
               // The query has LIMIT 1, so at most one default list is read.
               DbStatement statement = connection.prepare("SELECT * FROM ShoppingLists WHERE isDefault = 1 LIMIT 1");
               ShoppingListWithEntries result;
               try {
                  int idIndex = StatementColumns.columnIndex(statement, "id");
                  int hashIndex = StatementColumns.columnIndex(statement, "hash");
                  int nameIndex = StatementColumns.columnIndex(statement, "name");
                  int activeIndex = StatementColumns.columnIndex(statement, "isActive");
                  int defaultIndex = StatementColumns.columnIndex(statement, "isDefault");
                  int masterIndex = StatementColumns.columnIndex(statement, "isMaster");
                  int sharedIndex = StatementColumns.columnIndex(statement, "isShared");
                  int sortOrderIndex = StatementColumns.columnIndex(statement, "sortOrder");
                  LongKeyedMap<List<ShoppingListEntryEntity>> entriesById = new LongKeyedMap<>(null);
                  // First pass: reserve an entry list for every list id
                  while (statement.step()) {
                     long id = statement.getLong(idIndex);
                     if (!entriesById.containsKey(id)) {
                        entriesById.put(id, new ArrayList<>());
                     }
                  }
                  // Rewinds the statement so the later step reads the first row again.
                  statement.reset();
                  // Fills the reserved lists with the entries for the collected ids; this has to
                  // happen before the row is read so the entries can be attached to it.
                  dao.fetchShoppingListEntries(connection, entriesById);
                  if (statement.step()) {
                     int id = (int) statement.getLong(idIndex);
                     String hash = statement.getText(hashIndex);
                     String name = statement.getText(nameIndex);
                     // Flags are stored as integers and any non-zero value means true; for
                     // example, 1 gives true and 0 gives false.
                     boolean isActive = (int) statement.getLong(activeIndex) != 0;
                     boolean isDefault = (int) statement.getLong(defaultIndex) != 0;
                     boolean isMaster = (int) statement.getLong(masterIndex) != 0;
                     boolean isShared = (int) statement.getLong(sharedIndex) != 0;
                     int sortOrder = (int) statement.getLong(sortOrderIndex);
                     ShoppingListInfoEntity info = new ShoppingListInfoEntity(id, hash, name, isActive, isDefault, isMaster, isShared, sortOrder);
                     Object entries = entriesById.get(statement.getLong(idIndex));
                     // A list id with no reserved entry list throws IllegalStateException instead
                     // of producing a list without entries.
                     if (entries == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     result = new ShoppingListWithEntries(info, (List) entries);
                  } else {
                     // When there is no default list row, the result is null.
                     result = null;
                  }
               } finally {
                  // Closing in finally releases the statement even when a read or the entry fetch
                  // throws.
                  statement.close();
               }
               return result;
            }
         }
      } catch (Throwable throwable) {
         // Rethrows the original throwable, checked or unchecked, without wrapping it.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
