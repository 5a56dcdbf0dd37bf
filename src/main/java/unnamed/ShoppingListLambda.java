/*
 * Packs six small function bodies into one Function1, chosen by kind, and each body casts captured
 * and its argument to the types it needs. Kind 0 turns screen events into shopping-list actions on
 * a PublishSubject. Kind 1 loads every shopping list with its entries in a two-pass cursor read, 2
 * shows or hides a fragment's loading view, 3 maps an item with articles for the local source, and
 * 4 maps a category-suggestion response to model items. Any other kind picks a B2B availability
 * stream.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability;

import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ShoppingListLambda implements Function1 {
   /**
    * Its type must match what the chosen kind casts it to, or invoke throws ClassCastException.
    */
   public final Object captured;
   public final int kind;

   public ShoppingListLambda(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   // kind selects which of the captured lambda bodies runs
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            PublishSubject subject = (PublishSubject)this.captured;
            Determinate event = (Determinate)arg;
            Object action;
            // A refresh becomes SetActive, an error becomes ErrorOccurred and a clear emits
            // nothing; only a non-null action reaches the subject.
            if (event instanceof Determinate.RefreshEvent) {
               action = ShoppingListAction3.SetActive.INSTANCE;
            } else if (event instanceof Determinate.ErrorEvent) {
               Throwable error = ((Determinate.ErrorEvent)event).error;
               error.getClass();
               ShoppingListException exception;
               // Errors that are not a ShoppingListException are replaced by a new
               // UnknownShoppingListException, so the action always carries a shopping-list
               // exception, with null as its second argument.
               if (error instanceof ShoppingListException) {
                  exception = (ShoppingListException)error;
               } else {
                  exception = null;
               }

               if (exception == null) {
                  exception = new UnknownShoppingListException();
               }

               action = new ShoppingListAction3.ErrorOccurred(exception, (String)null);
            } else {
               if (!(event instanceof Determinate.ClearEvent)) {
                  // Any other event type goes to WhenErrors.noBranchMatched; if that returns,
                  // invoke returns null instead of Unit and nothing is emitted.
                  WhenErrors.noBranchMatched();
                  return null;
               }

               action = null;
            }

            if (action != null) {
               subject.onNext(action);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ShoppingListDaoImpl dao = (ShoppingListDaoImpl)this.captured;
            DatabaseConnection connection = (DatabaseConnection)arg;
            connection.getClass();
            // Rows come ordered by sortOrder, and the returned list keeps that order.
            DbCursor cursor = connection.prepare("SELECT * FROM ShoppingLists order by sortOrder");
            ArrayList lists;

            try {
               // Column positions are looked up once by name, so the row loops do not depend on
               // the table's column order.
               int idIndex = ComposeNodeHelper.columnIndexOf(cursor, "id");
               int hashIndex = ComposeNodeHelper.columnIndexOf(cursor, "hash");
               int nameIndex = ComposeNodeHelper.columnIndexOf(cursor, "name");
               int isActiveIndex = ComposeNodeHelper.columnIndexOf(cursor, "isActive");
               int isDefaultIndex = ComposeNodeHelper.columnIndexOf(cursor, "isDefault");
               int isMasterIndex = ComposeNodeHelper.columnIndexOf(cursor, "isMaster");
               int isSharedIndex = ComposeNodeHelper.columnIndexOf(cursor, "isShared");
               int sortOrderIndex = ComposeNodeHelper.columnIndexOf(cursor, "sortOrder");
               LongSparseMap<List<ShoppingListEntryEntity>> entriesByListId = new LongSparseMap<>(null);

               // The first pass only gathers distinct list ids, each with an empty entry list; a
               // repeated id keeps its first list.
               while(cursor.step()) {
                  long listId = cursor.getLong(idIndex);
                  if (!entriesByListId.containsKey(listId)) {
                     entriesByListId.put(listId, new ArrayList<>());
                  }
               }

               // Rewinding is required so that the second pass sees every row again after the dao
               // has filled the map.
               cursor.reset();
               dao.fillEntriesByListIds(connection, entriesByListId);
               lists = new ArrayList<>();

               while(cursor.step()) {
                  // Integers are read as longs and narrowed, and a flag is true for any nonzero
                  // value, so 1 gives true and 0 gives false.
                  int id = (int)cursor.getLong(idIndex);
                  String hash = cursor.getText(hashIndex);
                  String name = cursor.getText(nameIndex);
                  boolean isActive = (int)cursor.getLong(isActiveIndex) != 0;
                  boolean isDefault = (int)cursor.getLong(isDefaultIndex) != 0;
                  boolean isMaster = (int)cursor.getLong(isMasterIndex) != 0;
                  boolean isShared = (int)cursor.getLong(isSharedIndex) != 0;
                  int sortOrder = (int)cursor.getLong(sortOrderIndex);
                  ShoppingListInfoEntity info = new ShoppingListInfoEntity(id, hash, name, isActive, isDefault, isMaster, isShared, sortOrder);
                  // Each row's entry list comes from the map by id; a missing list throws
                  // IllegalStateException and ends the read.
                  Object entries = entriesByListId.get(cursor.getLong(idIndex));
                  if (entries == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  List entryList = (List)entries;
                  lists.add(new ShoppingListWithProducts(info, entryList));
               }
            } finally {
               // The cursor is closed on every path, including when a lookup or the dao throws.
               cursor.close();
            }

            return lists;
         }
         case 2: {
            BaseBindingFragment fragment = (ShoppingListProductsFragment)this.captured;
            // Unboxing a null argument throws NullPointerException.
            boolean visible = (Boolean)arg;
            fg5<Object>[] properties = ShoppingListProductsFragment.delegatedProperties;
            ViewBinding binding = fragment.binding;
            // A null binding throws here; true shows the loading view with VISIBLE (0) and false
            // hides it with GONE (8), which also frees its layout space.
            binding.getClass();
            ((ShoppingListProductsBinding)binding).loadingView.setVisibility(visible ? 0 : 8);
            return Unit.INSTANCE;
         }
         case 3: {
            ShoppingListRepositoryImpl repository = (ShoppingListRepositoryImpl)this.captured;
            ShoppingListItemWithArticles item = (ShoppingListItemWithArticles)arg;
            item.getClass();
            ShoppingListDataSource localSource = repository.localSource;
            repository.mapper.getClass();
            // The item is converted to its stored form, handed to the local source in a
            // DispatchAction of kind 2, and returned wrapped in an xo1.
            ShoppingListWithProducts listWithProducts = ShoppingListMappers.toListWithProducts(item);
            DispatchAction action = new DispatchAction(2, localSource, listWithProducts);
            return new xo1(action);
         }
         case 4: {
            ShoppingListRemote remote = (ShoppingListRemote)this.captured;
            ConfigResult result = (ConfigResult)arg;
            result.getClass();
            SuggestionsCategoryQuery.Data data = (SuggestionsCategoryQuery.Data)result.data;
            SuggestionsCategoryQuery.Search search;
            SuggestionsCategoryQuery.Categories categories;
            Integer total;
            // The chain data.search.categories is walked null-safely twice, once for total and
            // once for items; a null at any level leaves total null and items empty.
            if (data != null) {
               search = data.search;
            } else {
               search = null;
            }

            if (search != null) {
               categories = search.categories;
            } else {
               categories = null;
            }

            if (categories != null) {
               total = categories.total;
            } else {
               total = null;
            }

            SuggestionsCategoryQuery.Search itemsSearch;
            SuggestionsCategoryQuery.Categories itemsCategories;
            List items;
            if (data != null) {
               itemsSearch = data.search;
            } else {
               itemsSearch = null;
            }

            if (itemsSearch != null) {
               itemsCategories = itemsSearch.categories;
            } else {
               itemsCategories = null;
            }

            if (itemsCategories != null) {
               items = itemsCategories.items;
            } else {
               items = null;
            }

            if (items == null) {
               items = EmptyList.INSTANCE;
            }

            ArrayList categoryList = CollectionsKt.J((Iterable)items);
            // The initial capacity comes from CollectionUtils.collectionSizeOrDefault, with 10 as
            // its default argument.
            ArrayList models = new ArrayList(CollectionUtils.collectionSizeOrDefault(categoryList, 10));
            Iterator iterator = categoryList.iterator();

            while(iterator.hasNext()) {
               SuggestionsCategoryQuery.Category2 category = (SuggestionsCategoryQuery.Category2)iterator.next();
               remote.mapper.getClass();
               category.getClass();
               Integer categoryId = category.id;
               // A missing id, name or slug becomes an empty string and a missing parent becomes
               // "-1": category id 42 with no parent yields id "42" and parent "-1".
               String idText = null;
               if (categoryId != null) {
                  idText = String.valueOf(categoryId.intValue());
               }

               String id = idText;
               if (idText == null) {
                  id = "";
               }

               String name = category.name;
               if (name == null) {
                  name = "";
               }

               String slug = category.slug;
               String slugText;
               if (slug == null) {
                  slugText = "";
               } else {
                  slugText = slug;
               }

               String parentIdText = "-1";
               Integer parentId = category.parentId;
               if (parentId != null) {
                  parentIdText = String.valueOf(parentId.intValue());
               }

               // Every model gets the same search-wide total, passed through NumberUtils.orZero,
               // rather than a per-category count.
               int totalCount = NumberUtils.orZero(total);
               models.add(new ShoppingListModel.ShoppingListModelItem(id, parentIdText, totalCount, name, slugText));
            }

            return models;
         }
         default: {
            // Reached for every kind other than 0 to 4.
            UserInteractor interactor = (UserInteractor)this.captured;
            Boolean isB2b = (Boolean)arg;
            isB2b.getClass();
            // Non-B2B users get a Flowable built by Flowable.s from UNAVAILABLE without touching
            // the repository; others observe the repository's availability stream.
            if (!isB2b.booleanValue()) {
               return Flowable.s(B2bAvailability.UNAVAILABLE);
            } else {
               return interactor.repository.observeB2bAvailability();
            }
         }
      }
   }
}
