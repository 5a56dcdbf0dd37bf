package app.metro.digital.leto.metro_android.core.database

import androidx.room.RoomDatabase
import unnamed.CouponDao
import unnamed.CreditCardDao
import unnamed.FaqDao
import unnamed.MobileServiceDao
import unnamed.ShopDao
import unnamed.ShoppingListDao
import unnamed.SuggestionDao
import unnamed.UserRepository3

/**
 * One accessor per DAO, each bound to this database. A subclass supplies the instances.
 */
internal abstract class MainDataBase : RoomDatabase() {

    abstract fun faqDao(): FaqDao
    abstract fun creditCardDao(): CreditCardDao
    abstract fun mobileServiceDao(): MobileServiceDao
    abstract fun couponDao(): CouponDao
    abstract fun userRepository3(): UserRepository3
    abstract fun shopDao(): ShopDao
    abstract fun shoppingListDao(): ShoppingListDao
    abstract fun suggestionDao(): SuggestionDao
}
