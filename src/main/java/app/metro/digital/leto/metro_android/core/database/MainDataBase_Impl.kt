/*
 * Supplies the concrete database class. Each DAO is built lazily from its implementation class
 * with this database passed in, so one instance per database object is created on first request
 * and then reused. The same eleven table names drive both clearing and change tracking, so a new
 * table has to be added to both lists. FaqDao is the only DAO recorded as needing a type
 * converter.
 */
package app.metro.digital.leto.metro_android.core.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import unnamed.CouponDao
import unnamed.CouponDao_Impl
import unnamed.CreditCardDao
import unnamed.CreditCardDao_Impl
import unnamed.FaqDao
import unnamed.FaqDao_Impl
import unnamed.GsonAdapter
import unnamed.MobileServiceDao
import unnamed.MobileServiceDao_Impl
import unnamed.OpenDelegate
import unnamed.ShopDao
import unnamed.ShopDao_Impl
import unnamed.ShoppingListDao
import unnamed.ShoppingListDao_Impl
import unnamed.SuggestionDao
import unnamed.SuggestionDao_Impl
import unnamed.UserRepository3
import unnamed.UserRepository3_Impl
import kotlin.reflect.KClass

@Suppress("ClassName")
internal class MainDataBase_Impl : MainDataBase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still produce one DAO
     * per database object, and later calls return the cached instance.
     */
    private val _faqDao = lazy { FaqDao_Impl(this) }
    private val _creditCardDao = lazy { CreditCardDao_Impl(this) }
    private val _mobileServiceDao = lazy { MobileServiceDao_Impl(this) }
    private val _couponDao = lazy { CouponDao_Impl(this) }
    private val _userRepository3 = lazy { UserRepository3_Impl(this) }
    private val _shopDao = lazy { ShopDao_Impl(this) }
    private val _shoppingListDao = lazy { ShoppingListDao_Impl(this) }
    private val _suggestionDao = lazy { SuggestionDao_Impl(this) }

    override fun faqDao(): FaqDao = _faqDao.value
    override fun creditCardDao(): CreditCardDao = _creditCardDao.value
    override fun mobileServiceDao(): MobileServiceDao = _mobileServiceDao.value
    override fun couponDao(): CouponDao = _couponDao.value
    override fun userRepository3(): UserRepository3 = _userRepository3.value
    override fun shopDao(): ShopDao = _shopDao.value
    override fun shoppingListDao(): ShoppingListDao = _shoppingListDao.value
    override fun suggestionDao(): SuggestionDao = _suggestionDao.value

    /**
     * Passes true as the first argument and names the eleven tables to empty; a table left out of
     * this list keeps its rows after clearing.
     */
    override fun clearAllTables(): Unit {
        super.performClear(true, "Faq", "FaqChild", "User", "FaqChildElement", "Shops", "Suggestions",
            "CreditCard", "Coupons", "MobileServices", "ShoppingLists", "ShoppingListEntries")
    }

    /**
     * Only FaqDao records a required converter, GsonAdapter; the other seven DAOs map to empty
     * lists.
     */
    override fun getRequiredTypeConverterClasses() = mapOf<KClass<*>, List<KClass<*>>>(
        FaqDao::class to listOf(GsonAdapter::class), CreditCardDao::class to emptyList(),
        MobileServiceDao::class to emptyList(), CouponDao::class to emptyList(),
        UserRepository3::class to emptyList(), ShopDao::class to emptyList(),
        ShoppingListDao::class to emptyList(), SuggestionDao::class to emptyList())

    /**
     * No auto migration specs or auto migrations are declared, so version changes are not handled
     * by Room's automatic migrations.
     */
    override fun getRequiredAutoMigrationSpecClasses() = mutableSetOf<KClass<out AutoMigrationSpec>>()
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>) = arrayListOf<androidx.room.migration.Migration>()
    override fun createOpenDelegate() = OpenDelegate(this)

    /**
     * No FTS shadow tables or views are mapped. The table list mirrors clearAllTables, and writes
     * to these tables notify observers of queries that read them.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "Faq", "FaqChild", "User", "FaqChildElement", "Shops", "Suggestions", "CreditCard", "Coupons", "MobileServices", "ShoppingLists", "ShoppingListEntries")
    }
}
