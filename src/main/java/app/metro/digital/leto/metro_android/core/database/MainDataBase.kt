/*
 * Declares a Room database whose annotation lists thirteen entity classes that become its tables,
 * and whose abstract class exposes eleven DAO accessors. These cover addresses, basket, user and
 * token data, FAQ, favorites, credit cards, shops, suggestions and shopping lists. Room builds the
 * concrete subclass at compile time from this declaration, so adding an entity or DAO means
 * changing the annotation or the accessor list here.
 */
package app.metro.digital.leto.metro_android.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardDao
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import app.metro.digital.leto.metro_android.addresses.data.AddressDao
import app.metro.digital.leto.metro_android.addresses.data.DeliveryAddressEntity
import app.metro.digital.leto.metro_android.basket.data.db.BasketDao
import app.metro.digital.leto.metro_android.basket.data.db.BasketEntity
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.dao.SuggestionDao
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.FaqDao
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteDao
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao.ShopDao
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity
import app.metro.digital.leto.metro_android.user.data.db.InstamartTokenDao
import app.metro.digital.leto.metro_android.user.data.db.InstamartTokenEntity
import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenDao
import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenEntity
import app.metro.digital.leto.metro_android.user.data.db.UserDao
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import unnamed.ShoppingListDao

/**
 * One accessor per DAO, each bound to this database. Room generates the subclass that supplies
 * the instances (MainDataBase_Impl).
 */
@Database(
    entities = [
        DeliveryAddressEntity::class, BasketEntity::class, ProductEntity::class, FaqEntity::class,
        UserEntity::class, OAuthTokenEntity::class, InstamartTokenEntity::class, FavoriteProductEntity::class,
        ShopEntity::class, SuggestionEntity::class, CreditCardEntity::class,
        ShoppingListInfoEntity::class, ShoppingListEntryEntity::class
    ],
    version = 12,
    exportSchema = false
)
/**
 * The version in the annotation must rise when any entity's schema changes, because Room compares
 * it with the version stored on the device and refuses to open without a matching migration unless
 * destructive fallback is configured. With exportSchema false, no schema JSON is written, so there
 * is no recorded history to compare against when writing a migration.
 */
internal abstract class MainDataBase : RoomDatabase() {

    abstract fun addressDao(): AddressDao
    /**
     * BasketEntity and ProductEntity both come from the basket package, and BasketDao is its one
     * accessor here.
     */
    abstract fun basketDao(): BasketDao
    abstract fun userDao(): UserDao
    /**
     * The OAuth token and Instamart token have separate entity classes and separate DAOs, so they
     * live in different tables.
     */
    abstract fun tokenDao(): OAuthTokenDao
    abstract fun instamartTokenDao(): InstamartTokenDao
    abstract fun faqDao(): FaqDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun creditCardDao(): CreditCardDao
    abstract fun shopDao(): ShopDao
    abstract fun suggestionDao(): SuggestionDao
    abstract fun shoppingListDao(): ShoppingListDao
}
