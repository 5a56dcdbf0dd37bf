package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts shopping lists between remote, domain and entity forms. map turns domain lists with
 * articles into entities with entries.
 */
public final class ShoppingListMapper implements Mapper<List<? extends ShoppingListItemWithArticles>, ShoppingListWithProducts> {
    // A missing sort order falls back to 1
    public static ShoppingListItem toShoppingListItem(RemoteShoppingList remoteList, Integer sortOrder) {
        Intrinsics.checkNotNullParameter(remoteList, "remoteList");
        int order = sortOrder != null ? sortOrder.intValue() : 1;
        return new ShoppingListItem(remoteList.id, remoteList.hash, remoteList.name, remoteList.isActive, remoteList.isDefault, remoteList.isMaster, remoteList.isShared, order);
    }

    /**
     * Each entry entity becomes Product(article, quantity), in the same order as the entries.
     */
    public static ShoppingListItemWithArticles toShoppingListItemFromInfo(ShoppingListWithProducts shoppingListWithProducts) {
        Intrinsics.checkNotNullParameter(shoppingListWithProducts, "shoppingListWithProducts");
        ShoppingListItem infoToShoppingListItem = infoToShoppingListItem(shoppingListWithProducts.shoppingListInfo);
        List<ShoppingListEntryEntity> products = shoppingListWithProducts.products;
        ArrayList<Product> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        for (ShoppingListEntryEntity shoppingListEntryEntity : products) {
            arrayList.add(new Product(shoppingListEntryEntity.productArticle, shoppingListEntryEntity.quantity));
        }
        return new ShoppingListItemWithArticles(infoToShoppingListItem, arrayList);
    }

    /**
     * The exact inverse of itemToInfoEntity, field by field, with sortOrder kept as stored and no
     * fallback.
     */
    public static ShoppingListItem infoToShoppingListItem(ShoppingListInfoEntity infoEntity) {
        Intrinsics.checkNotNullParameter(infoEntity, "infoEntity");
        return new ShoppingListItem(infoEntity.shoppingListId, infoEntity.hash, infoEntity.name, infoEntity.isActive, infoEntity.isDefault, infoEntity.isMaster, infoEntity.isShared, infoEntity.sortOrder);
    }

    public static ShoppingListInfoEntity itemToInfoEntity(ShoppingListItem shoppingListItem) {
        Intrinsics.checkNotNullParameter(shoppingListItem, "shoppingListItem");
        return new ShoppingListInfoEntity(shoppingListItem.getId(), shoppingListItem.getHash(), shoppingListItem.getName(), shoppingListItem.isActive(), shoppingListItem.isDefault(), shoppingListItem.isMaster(), shoppingListItem.isShared(), shoppingListItem.getSortOrder());
    }

    /**
     * Entries take their list id from the parent item, not from the product, so all entries of one
     * list share that id. An empty product list gives a list with no entries.
     */
    public static ShoppingListWithProducts toEntityWithEntries(ShoppingListItemWithArticles shoppingListItemWithArticles) {
        Intrinsics.checkNotNullParameter(shoppingListItemWithArticles, "shoppingListItemWithArticles");
        ShoppingListInfoEntity itemToInfoEntity = itemToInfoEntity(shoppingListItemWithArticles.getShoppingListItem());
        List<Product> products = shoppingListItemWithArticles.getProducts();
        ArrayList<ShoppingListEntryEntity> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        for (Product product : products) {
            arrayList.add(new ShoppingListEntryEntity(shoppingListItemWithArticles.getShoppingListItem().getId(), product.getArticle(), product.getQty()));
        }
        return new ShoppingListWithProducts(itemToInfoEntity, arrayList);
    }

    @Override
    public final ArrayList<ShoppingListWithProducts> map(List<? extends ShoppingListItemWithArticles> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        List<? extends ShoppingListItemWithArticles> list = input;
        ArrayList<ShoppingListWithProducts> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (ShoppingListItemWithArticles item : list) {
            arrayList.add(toEntityWithEntries(item));
        }
        return arrayList;
    }
}
