/*
 * Wraps one encrypted Android preference file as the app's key-value store for shop choice,
 * delivery settings, user flags, IDs and auth tokens, with a typed getter and setter per key.
 * Construction builds a Keystore-backed master key and opens EncryptedSharedPreferences. It then
 * moves any entries left in the older plain file into it and deletes that file. Auth tokens live
 * in two tiers: in-memory temp fields, and persisted values that transferTokens or
 * transferB2bTokens copy them into, with the saveOrTemp getters preferring the persisted tier.
 * clearSessionInfo and logOut reset the session-bound keys together, and koinInstance must run
 * before instance or getInstance() can be read.
 */
package app.metro.digital.leto.metro_android.managers.sharedpreference

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import app.metro.digital.leto.metro_android.core.sharedpreferences.copyTo
import app.metro.digital.leto.metro_android.domain.basket.BasketRepositoryFactory
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.other.MinimumVersionInfo
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import com.google.gson.Gson

import java.io.File

/**
 * The constructor is private, so instances come only through the companion's SingletonHolder
 * factory. Property initializers run in declaration order before init, so sharedPreferences
 * already exists when the migration in init writes into it.
 */
class SharedPreferencesManager private constructor(context: Context) {
    /**
     * MasterKey keeps its key material in the Android Keystore; the encrypted file below can only
     * be read with this key.
     */
    var masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    /**
     * Key names are encrypted with AES256_SIV, which is deterministic, so the same key string
     * always maps to the same stored entry; values use AES256_GCM.
     */
    private val sharedPreferences = EncryptedSharedPreferences.create(
        context,
        ENCRYPTED_SHARED_PREF_FILE,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    /**
     * Held only in memory, so each new instance starts with the flag false;
     * isMessageSetAddressIsShow flips it and clearSessionInfo resets it.
     */
    private var messageIsShowed = false
    /**
     * Memory-only flag flipped by getQuestionAllowGeoIsShow; clearSessionInfo does not reset it.
     */
    private var questionAllowGeoIsShowed = false
    /**
     * Backing field for tempTokenCorezoid; never written to the preference file.
     */
    private var realTempTokenCorezoid: String? = null

    private val gson: Gson by lazy { Gson() }

    /**
     * The four temp token fields stay in memory until transferTokens or transferB2bTokens copies
     * them into the encrypted store; until then saveOrTempAccessTokenCorezoid and
     * saveOrTempRefreshTokenCorezoid fall back to them.
     */
    var tempAccessTokenCorezoid: String? = null
    var tempAccessTokenTimeCorezoid: Long? = null
    var tempRefreshTokenCorezoid: String? = null
    var tempRefreshTokenTimeCorezoid: Long? = null

    init {
        // Move entries from the old unencrypted file into the encrypted one, then delete the old file
        val sPrefOld = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)
        val spEditor = sPrefOld.edit()
        val allEntries: Map<String, *> = sPrefOld.all

        // An empty old store skips the copy, but the file deletion below still runs.
        if (allEntries.isNotEmpty()) {
            sPrefOld.copyTo(sharedPreferences)
            // Clearing the old store means a later construction finds no entries there and does
            // not copy stale values over the encrypted ones.
            spEditor.clear()
            spEditor.apply()
        }

        // Runs on every construction; when the file is already gone, File.delete just returns
        // false and the result is ignored.
        deleteSharedPreferences(context, SHARED_PREF_FILE)
    }

    private fun deleteSharedPreferences(context: Context, name: String) {
        // Android keeps each preference file as name.xml inside the shared_prefs folder of the
        // app's data directory, which is the path built here.
        val dir = File(context.applicationInfo.dataDir, DIR_SHARED_PREF)
        File(dir, "$name.xml").delete()
    }

    /**
     * Returns 0 when no shop id was ever stored.
     */
    fun getFamilyShopId(): Int =
        sharedPreferences.getInt(FAMILY_SHOP_ID, 0)

    fun setFamilyShopId(shopId: Int) {
        // Every setter here uses apply(), which updates the in-memory values at once and writes to
        // disk in the background, so a read right after a set already sees the new value.
        sharedPreferences.edit()
            .putInt(FAMILY_SHOP_ID, shopId)
            .apply()
    }

    fun getPickupSupport(): Boolean =
        sharedPreferences.getBoolean(PICKUP_SUPPORT, false)

    fun setPickupSupport(pickupSupport: Boolean) {
        sharedPreferences.edit()
            .putBoolean(PICKUP_SUPPORT, pickupSupport)
            .apply()
    }

    /**
     * An unset key falls back to BY_COURIER; a stored name that matches no ShippingMethod constant
     * makes valueOf throw IllegalArgumentException.
     */
    fun getShippingMethod(): ShippingMethod =
        ShippingMethod.valueOf(
            sharedPreferences.getString(
                DELIVERY_TYPE,
                ShippingMethod.BY_COURIER.name
            )!!
        )

    fun setShippingMethod(value: ShippingMethod) {
        sharedPreferences.edit()
            .putString(DELIVERY_TYPE, value.name)
            .apply()
    }

    fun clearUserAddress() {
        sharedPreferences.edit()
            .remove(DELIVERY_ADDRESS)
            .apply()
    }

    fun getShopName(): String? {
        return sharedPreferences.getString(SHOP_NAME, "")
    }

    fun setShopName(shopName: String?) {
        sharedPreferences.edit()
            .putString(SHOP_NAME, shopName)
            .apply()
    }

    fun getShopCoordinates(): CoordinatesShopModel? {
        // Gson returns null for an empty string, so an unset key yields null rather than an empty
        // model.
        return Gson().fromJson(
            sharedPreferences.getString(SHOP_COORDINATES, ""),
            CoordinatesShopModel::class.java
        )
    }

    fun setShopCoordinates(coordinatesShopModel: CoordinatesShopModel?) {
        // Gson turns a null model into the text null, which getShopCoordinates reads back as null.
        val shopCoordinatesJson: String = Gson().toJson(coordinatesShopModel)
        sharedPreferences.edit()
            .putString(SHOP_COORDINATES, shopCoordinatesJson)
            .apply()
    }

    /**
     * A missing key passes null to Gson, which returns null.
     */
    fun getUserAddress(): Address? =
        gson.fromJson(
            sharedPreferences.getString(DELIVERY_ADDRESS, null),
            Address::class.java
        )

    /**
     * Unlike setJson, a null address is not removed but stored as the JSON text null;
     * getUserAddress still reads that back as null.
     */
    fun setUserAddress(address: Address?) =
        sharedPreferences.edit()
            .putString(DELIVERY_ADDRESS, gson.toJson(address))
            .apply()

    fun getAgeLimitIsConfirmed(): Boolean =
        sharedPreferences.getBoolean(SAVE_CONFIRM_AGE_LIMIT, false)

    fun setAgeLimitIsConfirmed(isAgeLimitAgree: Boolean) =
        sharedPreferences.edit()
            .putBoolean(SAVE_CONFIRM_AGE_LIMIT, isAgeLimitAgree)
            .apply()

    fun getEmailIsConfirmed(): Boolean =
        sharedPreferences.getBoolean(SAVE_CONFIRM_EMAIL, false)

    fun setEmailIsConfirmed(isConfirmed: Boolean) =
        sharedPreferences.edit()
            .putBoolean(SAVE_CONFIRM_EMAIL, isConfirmed)
            .apply()

    fun isNotifyByMobileStatus(): Boolean =
        sharedPreferences.getBoolean(NOTIFY_BY_MOBILE_STATUS, false)

    fun setNotifyByMobileStatus(isShowing: Boolean) =
        sharedPreferences.edit()
            .putBoolean(NOTIFY_BY_MOBILE_STATUS, isShowing)
            .apply()

    fun isNotifyByEmailStatus(): Boolean =
        sharedPreferences.getBoolean(NOTIFY_BY_EMAIL_STATUS, false)

    fun setNotifyByEmailStatus(isShowing: Boolean) =
        sharedPreferences.edit()
            .putBoolean(NOTIFY_BY_EMAIL_STATUS, isShowing)
            .apply()

    /**
     * Card and phone read back an empty string, not null, when never stored.
     */
    fun getCard(): String? =
        sharedPreferences.getString(CARD, "")

    fun setCard(card: String?) =
        sharedPreferences.edit().putString(CARD, card).apply()

    fun getPhone(): String? =
        sharedPreferences.getString(PHONE, "")

    fun setPhone(phone: String?) =
        sharedPreferences.edit().putString(PHONE, phone).apply()

    fun getCashbackScreenOpened(): Boolean =
        sharedPreferences.getBoolean(CASHBACK_SCREEN_FIRST_OPENED, false)

    fun setCashbackScreenOpened(cashbackScreenOpened: Boolean) =
        sharedPreferences.edit()
            .putBoolean(CASHBACK_SCREEN_FIRST_OPENED, cashbackScreenOpened)
            .apply()

    fun isB2bAvailable(): Boolean {
        return sharedPreferences.getBoolean(IS_B2B_AVAILABLE, false)
    }

    fun setB2bAvailable(isB2bAvailable: Boolean) {
        sharedPreferences.edit()
            .putBoolean(IS_B2B_AVAILABLE, isB2bAvailable)
            .apply()
    }

    /**
     * The elvis fallback only satisfies the non-null return type; an unset key already yields
     * TranslateUtils.getDefaultLanguage() through the getString default.
     */
    fun getLanguageState(): String =
        sharedPreferences.getString(LANGUAGE_STATE, TranslateUtils.getDefaultLanguage())
            ?: TranslateUtils.getDefaultLanguage()

    fun setLanguageState(newLang: String) =
        sharedPreferences.edit().putString(LANGUAGE_STATE, newLang).apply()

    fun isNotShowMessageSetAddress() =
        sharedPreferences.getBoolean(NOT_SHOW_MESSAGE_SET_ADDRESS, false)

    fun setNotShowMessageSetAddress(isShowing: Boolean) =
        sharedPreferences.edit()
            .putBoolean(NOT_SHOW_MESSAGE_SET_ADDRESS, isShowing)
            .apply()

    /**
     * Property form of a nullable key; logOut clears it, while clearSessionInfo on its own leaves
     * it in place.
     */
    var familyUserHash: String?
        get() = sharedPreferences.getString(FAMILY_USER_HASH, null)
        set(value) {
            sharedPreferences.edit()
                .putString(FAMILY_USER_HASH, value)
                .apply()
        }

    fun getMarketplaceToken() =
        sharedPreferences.getString(MARKETPLACE_TOKEN, null)

    fun setMarketplaceToken(value: String?) {
        sharedPreferences.edit()
            .putString(MARKETPLACE_TOKEN, value)
            .apply()
    }

    var deviceVersionToken: String?
        get() = sharedPreferences.getString(DEVICE_VERSION_TOKEN, null)
        set(value) {
            sharedPreferences.edit()
                .putString(DEVICE_VERSION_TOKEN, value)
                .apply()
        }

    fun getInstamartUserId() =
        sharedPreferences.getString(INSTAMART_USER_ID, null)

    fun setInstamartUserId(value: String?) {
        sharedPreferences.edit()
            .putString(INSTAMART_USER_ID, value)
            .apply()
    }

    fun getGalveNorUUID() =
        sharedPreferences.getString(MIND_BOX_UUID, null)

    fun setGalveNorUUID(value: String?) {
        sharedPreferences.edit()
            .putString(MIND_BOX_UUID, value)
            .apply()
    }

    fun getInstamartHash() =
        sharedPreferences.getString(INSTAMART_HASH, null)

    fun setInstamartHash(value: String?) {
        sharedPreferences.edit()
            .putString(INSTAMART_HASH, value)
            .apply()
    }

    fun getYandexMetricaUserId() =
        sharedPreferences.getString(YANDEX_METRICA_USER_ID, null)

    fun setYandexMetricaUserId(value: String?) {
        sharedPreferences.edit()
            .putString(YANDEX_METRICA_USER_ID, value)
            .apply()
    }

    /**
     * Returns 0 when unset; clearSessionInfo writes 0 back.
     */
    fun getInstamartShopId() =
        sharedPreferences.getInt(INSTAMART_SHOP_ID, 0)

    fun setInstamartShopId(value: Int) {
        sharedPreferences.edit()
            .putInt(INSTAMART_SHOP_ID, value)
            .apply()
    }

    fun getInstallationId(): String? =
        sharedPreferences.getString(INSTALLATION_ID, "")

    fun setInstallationId(value: String?) {
        sharedPreferences.edit().putString(INSTALLATION_ID, value).apply()
    }

    fun isInstalledAppGalveNor(): Boolean {
        return sharedPreferences.getBoolean(IS_INSTALLED_APP_MIND_BOX, false)
    }

    fun setInstalledAppGalveNor(isSend: Boolean) {
        sharedPreferences.edit()
            .putBoolean(IS_INSTALLED_APP_MIND_BOX, isSend)
            .apply()
    }

    fun getHashId(): String? =
        sharedPreferences.getString(USER_HASH_ID, null)

    fun setHashId(value: String?) =
        sharedPreferences.edit().putString(USER_HASH_ID, value).apply()

    fun getFavoritesListId() =
        sharedPreferences.getInt(FAVORITES_LIST_ID, 0)

    fun setFavoritesListId(value: Int) =
        sharedPreferences.edit().putInt(FAVORITES_LIST_ID, value).apply()

    fun getPushTokenUmbrella(): String? =
        sharedPreferences.getString(PUSH_TOKEN_UMBRELLA, null)

    fun setPushTokenUmbrella(pushToken: String?) =
        sharedPreferences.edit().putString(PUSH_TOKEN_UMBRELLA, pushToken).apply()

    /**
     * A missing key gives an empty set; the elvis branch only satisfies the non-null return type.
     */
    fun getSubscribedBlackFridayUsers(): Set<String> =
        sharedPreferences.getStringSet(SUBSCRIBED_BLACK_FRIDAY_USERS, emptySet())
            ?: emptySet()

    /**
     * The stored set is replaced as a whole, so callers must pass the complete set, not just the
     * added users.
     */
    fun setSubscribedBlackFridayUsers(users: MutableSet<String>) =
        sharedPreferences.edit().putStringSet(SUBSCRIBED_BLACK_FRIDAY_USERS, users).apply()

    /**
     * Only the persisted access token counts here; temp tokens are ignored, and the separate
     * IS_USER_AUTHORIZED flag is not consulted.
     */
    fun userIsAuth(): Boolean = getRealAccessTokenCorezoid() != null

    fun isUserAuthorized(): Boolean =
        sharedPreferences.getBoolean(IS_USER_AUTHORIZED, false)

    fun setUserAuthorized(value: Boolean) =
        sharedPreferences.edit().putBoolean(IS_USER_AUTHORIZED, value).apply()

    /**
     * Persisted token first, temp second: with a stored token "a" and a temp token "b", this
     * returns "a"; with only "b", it returns "b"; with neither, null.
     */
    val saveOrTempAccessTokenCorezoid: String?
        get() = when {
            getRealAccessTokenCorezoid() != null -> getRealAccessTokenCorezoid()
            tempAccessTokenCorezoid != null -> tempAccessTokenCorezoid
            else -> null
        }

    val saveOrTempRefreshTokenCorezoid: String?
        get() = when {
            getRealRefreshTokenCorezoid() != null -> getRealRefreshTokenCorezoid()
            tempRefreshTokenCorezoid != null -> tempRefreshTokenCorezoid
            else -> null
        }

    /**
     * Read through the getter each time, so saveOrTempAccessTokenCorezoid reflects writes made by
     * transferTokens without caching.
     */
    private fun getRealAccessTokenCorezoid() =
        sharedPreferences.getString(ACCESS_TOKEN_COREZOID, null)

    private fun setRealAccessTokenCorezoid(accessToken: String?) =
        sharedPreferences.edit().putString(ACCESS_TOKEN_COREZOID, accessToken).apply()

    private fun getRealAccessTokenTimeCorezoid() =
        sharedPreferences.getLong(ACCESS_TOKEN_TIME_COREZOID, 0)

    /**
     * A null time is stored as 0, so after clearTokens the getter returns 0, the same as for a
     * never-stored key.
     */
    private fun setRealAccessTokenTimeCorezoid(accessTokenTime: Long?) =
        sharedPreferences.edit().putLong(ACCESS_TOKEN_TIME_COREZOID, accessTokenTime ?: 0L)
            .apply()

    private fun getRealRefreshTokenCorezoid() =
        sharedPreferences.getString(REFRESH_TOKEN_COREZOID, null)

    private fun setRealRefreshTokenCorezoid(refreshToken: String?) =
        sharedPreferences.edit().putString(REFRESH_TOKEN_COREZOID, refreshToken).apply()

    private fun getRealRefreshTokenTimeCorezoid() =
        sharedPreferences.getLong(REFRESH_TOKEN_TIME_COREZOID, 0)

    private fun setRealRefreshTokenTimeCorezoid(refreshTokenTime: Long?) =
        sharedPreferences.edit().putLong(REFRESH_TOKEN_TIME_COREZOID, refreshTokenTime ?: 0)
            .apply()

    fun isExpressDelivery(): Boolean =
        sharedPreferences.getBoolean(EXPRESS_DELIVERY, false)

    fun setExpressDelivery(value: Boolean) =
        sharedPreferences.edit().putBoolean(EXPRESS_DELIVERY, value).apply()

    fun isB2bDelivery(): Boolean =
        sharedPreferences.getBoolean(B2B_DELIVERY, false)

    fun setB2bDelivery(value: Boolean) =
        sharedPreferences.edit().putBoolean(B2B_DELIVERY, value).apply()

    fun getUtmMark(): String? =
        sharedPreferences.getString(UTM_MARK, null)

    fun setUtmMark(value: String?) =
        sharedPreferences.edit().putString(UTM_MARK, value).apply()

    /** The value stored as JSON under [key] (a key of the preference store), or null. */
    fun <T> getJson(key: String, type: Class<T>): T? =
        gson.fromJson(sharedPreferences.getString(key, null), type)

    /** Stores [value] as JSON under [key]; null removes the entry. */
    fun setJson(key: String, value: Any?) =
        sharedPreferences.edit().apply {
            if (value == null) remove(key) else putString(key, gson.toJson(value))
        }.apply()

    /**
     * Ids of the emergency notices the user closed, kept as one comma-separated string. Ids that
     * are not numbers are skipped.
     */
    fun getClosedNotificationIds(): List<Long> =
        sharedPreferences.getString(CLOSED_NOTIFICATIONS_IDS, "").orEmpty().split(",").mapNotNull { it.toLongOrNull() }

    /**
     * Writes ids as one string, e.g. [3, 9] becomes "3,9". An empty list becomes an empty string,
     * which getClosedNotificationIds turns back into an empty list because the single blank piece
     * fails toLongOrNull.
     */
    fun setClosedNotificationIds(ids: List<Long>) =
        sharedPreferences.edit().putString(CLOSED_NOTIFICATIONS_IDS, ids.joinToString(",")).apply()

    /**
     * All four temp values must be present; if, say, only the access token and its time are set,
     * nothing is persisted and all four temp fields are still cleared.
     */
    fun transferTokens() {
        if (tempAccessTokenCorezoid != null && tempAccessTokenTimeCorezoid != null &&
            tempRefreshTokenCorezoid != null && tempRefreshTokenTimeCorezoid != null
        ) {
            setRealAccessTokenCorezoid(tempAccessTokenCorezoid)
            setRealAccessTokenTimeCorezoid(tempAccessTokenTimeCorezoid)
            setRealRefreshTokenCorezoid(tempRefreshTokenCorezoid)
            setRealRefreshTokenTimeCorezoid(tempRefreshTokenTimeCorezoid)
            clearTempTokens()
        } else {
            clearTempTokens()
        }
    }

    /**
     * Moves only the access token pair; the temp refresh token and its time are neither persisted
     * nor cleared here.
     */
    fun transferB2bTokens() {
        if (tempAccessTokenCorezoid != null && tempAccessTokenTimeCorezoid != null) {
            setRealAccessTokenCorezoid(tempAccessTokenCorezoid)
            setRealAccessTokenTimeCorezoid(tempAccessTokenTimeCorezoid)
            tempAccessTokenCorezoid = null
            tempAccessTokenTimeCorezoid = null
        } else {
            tempAccessTokenCorezoid = null
            tempAccessTokenTimeCorezoid = null
        }
    }

    fun clearTempTokens() {
        tempAccessTokenCorezoid = null
        tempAccessTokenTimeCorezoid = null
        tempRefreshTokenCorezoid = null
        tempRefreshTokenTimeCorezoid = null
    }

    /**
     * Private: clearSessionInfo is its only caller, so persisted tokens are wiped only as part of
     * a session reset.
     */
    private fun clearTokens() {
        setRealAccessTokenCorezoid(null)
        setRealAccessTokenTimeCorezoid(null)
        setRealRefreshTokenCorezoid(null)
        setRealRefreshTokenTimeCorezoid(null)
    }

    /**
     * In practice never null: getLong returns 0 both for a missing key and after clearTokens.
     */
    val accessTokenTimeCorezoid: Long? get() = getRealAccessTokenTimeCorezoid()

    /**
     * Kept only in memory through realTempTokenCorezoid; clearSessionInfo sets it back to null.
     */
    var tempTokenCorezoid: String?
        get() = realTempTokenCorezoid
        set(tempToken) {
            realTempTokenCorezoid = tempToken
        }

    /**
     * Despite the nullable parameter, passing null throws NullPointerException at the !! before
     * anything is stored.
     */
    fun toggleRateShowing(needToShowNexTime: Boolean?) {
        with(sharedPreferences.edit()) {
            putBoolean(SHOW_RATE_MESSAGE, needToShowNexTime!!).apply()
        }
    }

    /**
     * False until toggleRateShowing has stored a value.
     */
    fun isRateShowing() = sharedPreferences.getBoolean(SHOW_RATE_MESSAGE, false)

    fun didUserSendFeedbackEarlier() = sharedPreferences.getBoolean(USER_SENT_RATING, false)

    /**
     * Only ever sets true; nothing in this class resets it, including clearSessionInfo and logOut.
     */
    fun userSentFeedback() =
        sharedPreferences.edit().putBoolean(USER_SENT_RATING, true).apply()

    fun setPhoneFeedback(phone: String?) {
        sharedPreferences.edit()
            .putString(PHONE_SAVE_FOR_FEEDBACK, phone)
            .apply()
    }

    fun getPhoneFeedback(): String? =
        sharedPreferences.getString(PHONE_SAVE_FOR_FEEDBACK, "")

    /**
     * The elvis branch only satisfies the non-null return type, since the empty default already
     * covers a missing key.
     */
    fun getDeviceInfoWasSent(): String =
        sharedPreferences.getString(DEVICE_INFO_VERSION_SENT, "") ?: ""

    fun setDeviceInfoWasSent(value: String) =
        sharedPreferences.edit().putString(DEVICE_INFO_VERSION_SENT, value).apply()

    fun getNeedHideInviteFriendButton() =
        sharedPreferences.getBoolean(NEED_HIDE_INVITE_FRIEND_BUTTON, false)

    fun setNeedHideInviteFriendButton(value: Boolean) =
        sharedPreferences.edit().putBoolean(NEED_HIDE_INVITE_FRIEND_BUTTON, value).apply()

    fun getDeviceIdGalveNorSDK() =
        sharedPreferences.getString(DEVICE_ID_MIND_BOX_SDK, null)

    fun setDeviceIdGalveNorSDK(value: String?) =
        sharedPreferences.edit().putString(DEVICE_ID_MIND_BOX_SDK, value).apply()

    fun getUserType(): String {
        return sharedPreferences.getString(KEY_USER_TYPE, DEFAULT_USER_TYPE) ?: DEFAULT_USER_TYPE
    }

    fun setUserType(value: String) {
        sharedPreferences.edit().putString(KEY_USER_TYPE, value).apply()
    }

    fun getSilentToken(): String? {
        return sharedPreferences.getString(KEY_SILENT_TOKEN, null)
    }

    fun setSilentToken(value: String?) {
        sharedPreferences.edit().putString(KEY_SILENT_TOKEN, value).apply()
    }

    /**
     * The first call after construction or after clearSessionInfo returns false and sets the flag;
     * each later call returns true. So true means the message was already offered once in this
     * session.
     */
    fun isMessageSetAddressIsShow(): Boolean {
        return if (!messageIsShowed) {
            messageIsShowed = true
            false
        } else {
            messageIsShowed
        }
    }

    /**
     * Same one-shot pattern: false on the first call, true afterwards, but the flag is never reset
     * in this class.
     */
    fun getQuestionAllowGeoIsShow(): Boolean {
        return if (!questionAllowGeoIsShowed) {
            questionAllowGeoIsShowed = true
            false
        } else {
            questionAllowGeoIsShowed
        }
    }

    /** Минимальная версия для обновления при старте приложения */
    fun getMinimalVersionNumber(): MinimumVersionInfo {
        val jsonString = sharedPreferences.getString(MINIMAL_VERSION_INFO, "")
        // An unset key gives an empty string, Gson returns null for it, and a default
        // MinimumVersionInfo() is returned instead, so callers never get null.
        return Gson().fromJson(jsonString, MinimumVersionInfo::class.java) ?: MinimumVersionInfo()
    }

    fun setMinimalVersionNumber(value: MinimumVersionInfo) {
        sharedPreferences.edit()
            .putString(MINIMAL_VERSION_INFO, gson.toJson(value))
            .apply()
    }

    /**
     * Resets auth flag, tokens, temp state, basket, per-session ids and confirmation flags. Shop
     * choice, address, language, shipping method, notification settings and FAMILY_USER_HASH are
     * kept. The basket is cleared through BasketRepositoryFactory, so this also affects state
     * outside the preference file.
     */
    fun clearSessionInfo() {
        setUserAuthorized(false)
        sharedPreferencesManager?.setPushTokenUmbrella(null)
        BasketRepositoryFactory.getInstance().clearBasket()
        messageIsShowed = false
        setAgeLimitIsConfirmed(false)
        setInstamartShopId(0)
        setInstamartUserId(null)
        setInstamartHash(null)
        setYandexMetricaUserId(null)
        clearTempTokens()
        clearTokens()
        tempTokenCorezoid = null
        setPushTokenUmbrella(null)
        setHashId(null)
        setFavoritesListId(0)
        setEmailIsConfirmed(false)
        setB2bAvailable(false)
    }

    /**
     * logOut is clearSessionInfo plus removing familyUserHash; clearSessionInfo alone keeps that
     * hash.
     */
    fun logOut() {
        clearSessionInfo()
        familyUserHash = null
    }

    /**
     * The constructor reference is the factory handed to SingletonHolder, whose one-argument
     * getInstance(context) koinInstance calls.
     */
    companion object : SingletonHolder<SharedPreferencesManager, Context>(::SharedPreferencesManager) {
        /**
         * Migration source; init copies this plain file into ENCRYPTED_SHARED_PREF_FILE and
         * deletes it.
         */
        private const val SHARED_PREF_FILE = "sharedPreferences"
        private const val ENCRYPTED_SHARED_PREF_FILE = "sharedPreferencesV2"
        private const val DIR_SHARED_PREF = "shared_prefs"
        /**
         * The stored key string differs from the constant name. Every key string here is persisted
         * on devices, so changing one loses the values stored under its old text.
         */
        private const val FAMILY_SHOP_ID = "SHOP_ID"
        private const val PICKUP_SUPPORT = "PICKUP_SUPPORT"
        private const val DELIVERY_TYPE = "DELIVERY_TYPE"

        private const val SHOP_NAME = "SHOP_NAME"
        private const val SHOP_COORDINATES = "SHOP_COORDINATES"
        private const val DELIVERY_ADDRESS = "DELIVERY_ADDRESS"

        private const val SAVE_CONFIRM_AGE_LIMIT = "SAVE_CONFIRM_AGE_LIMIT"
        private const val SAVE_CONFIRM_EMAIL = "SAVE_CONFIRM_EMAIL"

        private const val NOTIFY_BY_MOBILE_STATUS = "NOTIFY_BY_MOBILE_STATUS"
        private const val NOTIFY_BY_EMAIL_STATUS = "NOTIFY_BY_EMAIL_STATUS"

        private const val PHONE = "PHONE"
        private const val CARD = "CARD"

        private const val CASHBACK_SCREEN_FIRST_OPENED = "CASHBACK_SCREEN_FIRST_OPENED"

        private const val IS_B2B_AVAILABLE = "IS_B2B_AVAILABLE"

        private const val LANGUAGE_STATE = "LANGUAGE_STATE"

        private const val NOT_SHOW_MESSAGE_SET_ADDRESS = "NOT_SHOW_MESSAGE_SET_ADDRESS"

        private const val FAMILY_USER_HASH = "FAMILY_USER_HASH"

        private const val MARKETPLACE_TOKEN = "MARKETPLACE_TOKEN"

        private const val DEVICE_VERSION_TOKEN = "DEVICE_VERSION_TOKEN"

        private const val INSTAMART_USER_ID = "INSTAMART_USER_ID"

        private const val MIND_BOX_UUID = "MIND_BOX_UUID"

        private const val INSTAMART_HASH = "INSTAMART_HASH"

        private const val YANDEX_METRICA_USER_ID = "YANDEX_METRICA_USER_ID"

        private const val INSTAMART_SHOP_ID = "INSTAMART_SHOP_ID"

        private const val INSTALLATION_ID = "INSTALLATION_ID"

        private const val IS_INSTALLED_APP_MIND_BOX = "IS_INSTALLED_APP_MIND_BOX"

        private const val USER_HASH_ID = "USER_HASH_ID"
        private const val FAVORITES_LIST_ID = "FAVORITES_LIST_ID"
        private const val PUSH_TOKEN_UMBRELLA = "PUSH_TOKEN_UMBRELLA"

        private const val SUBSCRIBED_BLACK_FRIDAY_USERS = "subscribed-black-friday-users"

        private const val IS_USER_AUTHORIZED = "IS_USER_AUTHORIZED"

        private const val ACCESS_TOKEN_COREZOID = "ACCESS_TOKEN_COREZOID"
        private const val ACCESS_TOKEN_TIME_COREZOID = "ACCESS_TOKEN_TIME_COREZOID"
        private const val REFRESH_TOKEN_COREZOID = "REFRESH_TOKEN_COREZOID"
        private const val REFRESH_TOKEN_TIME_COREZOID = "REFRESH_TOKEN_TIME_COREZOID"

        private const val EXPRESS_DELIVERY = "EXPRESS_DELIVERY"

        private const val B2B_DELIVERY = "B2B_DELIVERY"

        private const val UTM_MARK = "UTM_MARK"

        private const val CLOSED_NOTIFICATIONS_IDS = "CLOSED_NOTIFICATIONS_IDS"

        private const val SHOW_RATE_MESSAGE = "SHOW_RATE_MESSAGE"
        private const val USER_SENT_RATING = "USER_SENT_RATING"
        private const val PHONE_SAVE_FOR_FEEDBACK = "PHONE_SAVE_FOR_FEEDBACK"

        private const val DEVICE_INFO_VERSION_SENT = "DEVICE_INFO_VERSION_SENT"
        private const val MINIMAL_VERSION_INFO = "MINIMAL_VERSION_INFO"

        private const val NEED_HIDE_INVITE_FRIEND_BUTTON = "NEED_HIDE_INVITE_FRIEND_BUTTON"

        private const val DEVICE_ID_MIND_BOX_SDK = "DEVICE_ID_MIND_BOX_SDK"
        private const val KEY_USER_TYPE = "USER_TYPE"
        private const val DEFAULT_USER_TYPE = ""
        private const val KEY_SILENT_TOKEN = "SILENT_TOKEN"

        /**
         * Filled only by koinInstance; instance and getInstance() read it but never create it.
         */
        private var sharedPreferencesManager: SharedPreferencesManager? = null

        /**
         * Synchronized, so concurrent first calls create and cache a single manager; later calls
         * return the cached one and ignore the context passed in.
         */
        @JvmStatic
        @Synchronized
        fun koinInstance(context: Context): SharedPreferencesManager {
            if (sharedPreferencesManager == null) {
                sharedPreferencesManager = getInstance(context)
            }

            return SharedPreferencesManager.sharedPreferencesManager!!
        }

        val instance: SharedPreferencesManager
            /**
             * Java callers see this getter as requireInstance(); it throws IllegalStateException
             * until koinInstance has run once.
             */
            @JvmName("requireInstance")
            get() = sharedPreferencesManager
                ?: throw IllegalStateException("SharedPreferencesManager is not init")

        /**
         * The same manager as instance, under the name that the callers use.
         */
        @JvmStatic
        fun getInstance(): SharedPreferencesManager = instance
    }
}
