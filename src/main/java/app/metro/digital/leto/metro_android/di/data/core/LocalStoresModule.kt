/*
 * Registers the app's local storage with Koin: a shared-preferences manager, an
 * SQLCipher-encrypted Room main database, the DAOs taken from it, and a separate favorites
 * database. Each DAO definition resolves the main database singleton, so the first DAO injected
 * triggers key creation, any plain-file encryption and the Room build. All DAOs then share that
 * one database instance. A Context must already be registered in the graph.
 */
package app.metro.digital.leto.metro_android.di.data.core

import android.content.Context
import androidx.room.Room
import androidx.security.crypto.MasterKey
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardDao
import app.metro.digital.leto.metro_android.addresses.data.AddressDao
import app.metro.digital.leto.metro_android.basket.data.db.BasketDao
import app.metro.digital.leto.metro_android.core.database.MIGRATION_10_11
import app.metro.digital.leto.metro_android.core.database.MIGRATION_11_12
import app.metro.digital.leto.metro_android.core.database.MIGRATION_1_2
import app.metro.digital.leto.metro_android.core.database.MIGRATION_2_3
import app.metro.digital.leto.metro_android.core.database.MIGRATION_3_4
import app.metro.digital.leto.metro_android.core.database.MIGRATION_4_5
import app.metro.digital.leto.metro_android.core.database.MIGRATION_5_6
import app.metro.digital.leto.metro_android.core.database.MIGRATION_6_7
import app.metro.digital.leto.metro_android.core.database.MIGRATION_7_8
import app.metro.digital.leto.metro_android.core.database.MIGRATION_8_9
import app.metro.digital.leto.metro_android.core.database.MIGRATION_9_10
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.core.database.SQLCipherUtils
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.dao.SuggestionDao
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.FaqDao
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room.FavoriteProductDao
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room.FavoritesDataBase
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteDao
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao.ShopDao
import app.metro.digital.leto.metro_android.user.data.db.InstamartTokenDao
import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenDao
import app.metro.digital.leto.metro_android.user.data.db.UserDao
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.dsl.module

val localStoresModule = module {

    // A factory, so every injection calls koinInstance again instead of caching a single manager
    // here.
    factory<SharedPreferencesManager> {
        SharedPreferencesManager.koinInstance(get<Context>())
    }

    // Being single, the key setup, encryption check and Room build run once, on first resolution.
    single<MainDataBase> {
        val masterKeyAlias = MasterKey.Builder(get<Context>())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val passPhrase = masterKeyAlias.toString().toCharArray()
        val dbName = "main_database"
        // An existing plain database is encrypted before SQLCipher opens it
        val dbState = SQLCipherUtils.getDatabaseState(get<Context>(), dbName)
        // Only the UNENCRYPTED state triggers conversion, and any other state skips it. The same
        // passPhrase is used for the conversion and for opening, so the converted file opens with
        // the factory below.
        if (dbState == SQLCipherUtils.State.UNENCRYPTED) {
            SQLCipherUtils.encrypt(get<Context>(), dbName, passPhrase)
        }
        // SupportFactory needs the passphrase as bytes; Room then opens the file through SQLCipher
        // with that key.
        val byteCode = SQLiteDatabase.getBytes(passPhrase)
        val factory = SupportFactory(byteCode)

        // The name must match dbName, or the check above would look at a different file from the
        // one Room opens. The migrations form a chain, so a device on schema 5 runs 5_6 through
        // 11_12 in order.
        Room.databaseBuilder(get<Context>(), MainDataBase::class.java, "main_database")
            .openHelperFactory(factory)
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12
            )
            .build()
    }

    // Resolving this or any DAO below builds the main database if it does not exist yet.
    single<AddressDao> { get<MainDataBase>().addressDao() }

    single<BasketDao> { get<MainDataBase>().basketDao() }

    single<UserDao> { get<MainDataBase>().userDao() }

    single<OAuthTokenDao> { get<MainDataBase>().tokenDao() }

    single<InstamartTokenDao> { get<MainDataBase>().instamartTokenDao() }

    single<FaqDao> { get<MainDataBase>().faqDao() }

    single<FavoriteDao> { get<MainDataBase>().favoriteDao() }

    single<ShopDao> { get<MainDataBase>().shopDao() }

    single<SuggestionDao> { get<MainDataBase>().suggestionDao() }

    single<CreditCardDao> { get<MainDataBase>().creditCardDao() }

    // No openHelperFactory is set, so this database is opened without SQLCipher, and no migrations
    // are registered for it.
    single<FavoritesDataBase> {
        Room.databaseBuilder(get<Context>(), FavoritesDataBase::class.java, "favorite_products_database")
            .build()
    }

    // Comes from the favorites database, not from the main database that FavoriteDao uses.
    single<FavoriteProductDao> { get<FavoritesDataBase>().favoriteProductDao() }
}
