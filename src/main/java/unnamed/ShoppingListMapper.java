/*
 * Converts shopping lists between three forms: the remote ShoppingListItemDto, the domain
 * ShoppingListItem with its Product articles, and the stored ShoppingListInfoEntity with its
 * ShoppingListEntryEntity rows, grouped as ShoppingListWithProductsDataModel. itemToInfoEntity and
 * infoToShoppingListItem copy the same eight list fields in opposite directions. The two methods
 * that handle entries build on them and add the product rows. mapDtoToEntityList is the
 * DtoToEntityMapper entry point and turns each domain list into a stored model.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListMapper implements DtoToEntityMapper<List<? extends ShoppingListItemWithArticles>, ShoppingListWithProductsDataModel> {
    // A missing sort order falls back to 1
    public ShoppingListItem toShoppingListItem(ShoppingListItemDto remoteList, Integer sortOrder) {
        Intrinsics.checkNotNullParameter(remoteList, "remoteList");
        int order = sortOrder != null ? sortOrder.intValue() : 1;
        // Arguments are passed by position in the same order as in infoToShoppingListItem and
        // itemToInfoEntity, with the resolved sort order last.
        return new ShoppingListItem(remoteList.getId(), remoteList.getHash(), remoteList.getName(), remoteList.isActive(), remoteList.isDefault(), remoteList.isMaster(), remoteList.isShared(), order);
    }

    public ShoppingListItemWithArticles toShoppingListItemFromInfo(ShoppingListWithProductsDataModel shoppingListWithProducts) {
        Intrinsics.checkNotNullParameter(shoppingListWithProducts, "shoppingListWithProducts");
        ShoppingListItem infoToShoppingListItem = infoToShoppingListItem(shoppingListWithProducts.getShoppingListInfo());
        List<ShoppingListEntryEntity> products = shoppingListWithProducts.getProducts();
        ArrayList<Product> arrayList = new ArrayList<>(products.size());
        // Each stored entry becomes a Product with its article and quantity, keeping the stored
        // order. The list id on the entry is not carried over, because the parent item already
        // holds it.
        for (ShoppingListEntryEntity shoppingListEntryEntity : products) {
            arrayList.add(new Product(shoppingListEntryEntity.getProductArticle(), shoppingListEntryEntity.getQuantity()));
        }
        return new ShoppingListItemWithArticles(infoToShoppingListItem, arrayList);
    }

    public ShoppingListItem infoToShoppingListItem(ShoppingListInfoEntity infoEntity) {
        Intrinsics.checkNotNullParameter(infoEntity, "infoEntity");
        return new ShoppingListItem(infoEntity.getId(), infoEntity.getHash(), infoEntity.getName(), infoEntity.isActive(), infoEntity.isDefault(), infoEntity.isMaster(), infoEntity.isShared(), infoEntity.getSortOrder());
    }

    public ShoppingListInfoEntity itemToInfoEntity(ShoppingListItem shoppingListItem) {
        Intrinsics.checkNotNullParameter(shoppingListItem, "shoppingListItem");
        return new ShoppingListInfoEntity(shoppingListItem.getId(), shoppingListItem.getHash(), shoppingListItem.getName(), shoppingListItem.isActive(), shoppingListItem.isDefault(), shoppingListItem.isMaster(), shoppingListItem.isShared(), shoppingListItem.getSortOrder());
    }

    public ShoppingListWithProductsDataModel toEntityWithEntries(ShoppingListItemWithArticles shoppingListItemWithArticles) {
        Intrinsics.checkNotNullParameter(shoppingListItemWithArticles, "shoppingListItemWithArticles");
        ShoppingListInfoEntity itemToInfoEntity = itemToInfoEntity(shoppingListItemWithArticles.getShoppingListItem());
        List<Product> products = shoppingListItemWithArticles.getProducts();
        ArrayList<ShoppingListEntryEntity> arrayList = new ArrayList<>(products.size());
        for (Product product : products) {
            // Every entry takes the parent list's id, which links the stored rows to their list.
            // An empty product list yields a model with no entries.
            arrayList.add(new ShoppingListEntryEntity(shoppingListItemWithArticles.getShoppingListItem().getId(), product.getArticle(), product.getQty()));
        }
        return new ShoppingListWithProductsDataModel(itemToInfoEntity, arrayList);
    }

    @Override
    public final List<ShoppingListWithProductsDataModel> mapDtoToEntityList(List<? extends ShoppingListItemWithArticles> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        List<? extends ShoppingListItemWithArticles> list = input;
        // The result is sized to the input and keeps its order, with one stored model per domain
        // list; an empty input gives an empty list.
        ArrayList<ShoppingListWithProductsDataModel> arrayList = new ArrayList<>(list.size());
        for (ShoppingListItemWithArticles item : list) {
            arrayList.add(toEntityWithEntries(item));
        }
        return arrayList;
    }
}
