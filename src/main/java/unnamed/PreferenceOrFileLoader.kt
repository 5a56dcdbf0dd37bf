/*
 * Runs one of two lookups as a Callable, chosen by taskId, and wraps the result with
 * Optionals.ofNullable so a missing value comes back empty rather than null. Task 0 checks whether
 * a stored file exists in its directory and returns it as a found result with its file Uri. Any
 * other task reads the one preference chosen by the key from the store's SharedPreferences, with a
 * fixed default per key. JSON-backed keys are parsed with Gson, so an unset or empty value yields
 * null and then an empty result.
 */
package unnamed

import android.net.Uri

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel

import com.google.gson.Gson

import java.io.File
import java.util.concurrent.Callable

/**
 * The types of key and source depend on taskId; a mismatch fails on the casts in call.
 */
class PreferenceOrFileLoader(val taskId: Int, val key: Any?, val source: Any?) : Callable<Any?> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun call(): Any? = when (taskId) {
        0 -> {
            val store = key as FileDirectoryStore
            val storedFile = source as StoredFile
            // If no directory is registered for the key this is null, and java.io.File then
            // resolves the file name on its own, relative to the working directory.
            val folder = store.directories[storedFile.directoryKey] as File?
            val file = File(folder, storedFile.fileName)
            // A file that does not exist gives an empty result, not an error.
            Optionals.ofNullable(if (file.exists()) FileLookupResult.Found(Uri.fromFile(file), storedFile) else null)
        }

        else -> {
            val preferenceKey = key as PreferenceKey
            val manager = (source as RxPreferenceStore).preferenceManager
            // There is no else branch, so this must name every PreferenceKey; a new key needs its
            // own branch here.
            val value = when (preferenceKey) {
                PreferenceKey.WelcomeScreenAnimationKey -> {
                    val string = manager.preferences.getString("WELCOME_SCREEN_ANIMATION", null)
                    // Gson returns null for a null string, so an unset value gives an empty
                    // result.
                    manager.lazyGson.value.fromJson(string, WelcomeScreenAnimation::class.java)
                }
                // An unset store id reads as 0, a present value, not an empty result.
                PreferenceKey.StoreIdKey -> manager.preferences.getInt("SHOP_ID", 0)
                PreferenceKey.AgeLimitConfirmedKey -> manager.preferences.getBoolean("SAVE_CONFIRM_AGE_LIMIT", false)
                PreferenceKey.StoreNameKey -> manager.preferences.getString("SHOP_NAME", "")
                PreferenceKey.AreCardsClearedKey -> manager.preferences.getBoolean("ARE_CARDS_CLEARED", false)
                PreferenceKey.EmailNotificationsEnabledKey -> manager.preferences.getBoolean("NOTIFY_BY_EMAIL_STATUS", false)
                PreferenceKey.MobileNotificationsEnabledKey -> manager.preferences.getBoolean("NOTIFY_BY_MOBILE_STATUS", false)
                // The only boolean here whose default is true.
                PreferenceKey.B2bAvailableKey -> manager.preferences.getBoolean("IS_B2B_AVAILABLE", true)
                PreferenceKey.EmailConfirmedKey -> manager.preferences.getBoolean("SAVE_CONFIRM_EMAIL", false)
                PreferenceKey.ExpressDeliveryKey -> manager.preferences.getBoolean("EXPRESS_DELIVERY", false)
                PreferenceKey.SubscribedToBlackFridayKey -> manager.preferences.getBoolean("subscribed-black-friday", false)
                PreferenceKey.UserAuthorizedKey -> manager.preferences.getBoolean("IS_USER_AUTHORIZED", false)
                PreferenceKey.UserSignedUpKey -> manager.preferences.getBoolean("IS_USER_SIGNED_UP", false)
                PreferenceKey.NeedHideInviteFriendButtonKey -> manager.preferences.getBoolean("NEED_HIDE_INVITE_FRIEND_BUTTON", false)
                PreferenceKey.ClosedNotificationIdsKey -> {
                    val string = manager.preferences.getString("CLOSED_NOTIFICATIONS_IDS", "")
                    // For example "12,abc,34" gives [12, 34].
                    if (string.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // Ids that are not numbers are skipped
                        string.split(",").mapNotNull { it.toLongOrNull() }
                    }
                }
                PreferenceKey.LastUsedDeliveryAddressKey -> {
                    val string = manager.preferences.getString("LAST_USED_DELIVERY_ADDRESS", "")
                    // A fresh Gson is used here, not the shared lazyGson; the empty default parses
                    // to null, so an unset address gives an empty result.
                    Gson().fromJson(string, DeliveryAddress::class.java)
                }
                PreferenceKey.LocalStoreKey -> {
                    val string = manager.preferences.getString("LOCAL_STORE", "")
                    Gson().fromJson(string, LocalStore::class.java)
                }
                PreferenceKey.OrderDraftAddressKey -> {
                    val string = manager.preferences.getString("ORDER_DRAFT_ADDRESS", "")
                    Gson().fromJson(string, DeliveryAddress::class.java)
                }
                PreferenceKey.StoreCoordinatesKey -> Gson()
                    .fromJson(manager.preferences.getString("SHOP_COORDINATES", ""), CoordinatesShopModel::class.java)
                // Defaults to 5 when unset.
                PreferenceKey.LogTimeoutKey -> manager.preferences.getInt("LOG_TIMEOUT_AFTER_KEY", 5)
                PreferenceKey.AdventCanBeShownTimeKey -> manager.preferences.getLong("ADVENT_CAN_BE_SHOWN_TIME", 0L)
                // Keys read with a null default give an empty result when unset, while keys with a
                // "" default give a present empty string.
                PreferenceKey.DeviceVersionTokenKey -> manager.preferences.getString("DEVICE_VERSION_TOKEN", null)
                // The elvis makes this key never empty, even if the stored value is null.
                PreferenceKey.LastSentDeviceInfoKey -> manager.preferences.getString("DEVICE_INFO_VERSION_SENT", "") ?: ""
                PreferenceKey.PhoneFeedbackKey -> manager.preferences.getString("PHONE_SAVE_FOR_FEEDBACK", "")
                PreferenceKey.RefreshTokenKey -> manager.preferences.getString("REFRESH_TOKEN_COREZOID", null)
                PreferenceKey.AccessTokenKey -> manager.preferences.getString("ACCESS_TOKEN_COREZOID", null)
                PreferenceKey.SilentTokenKey -> manager.preferences.getString("SILENT_TOKEN", null)
                PreferenceKey.StoreAddressKey -> manager.preferences.getString("SHOP_ADDRESS", "")
                PreferenceKey.FamilyUserHashKey -> manager.preferences.getString("FAMILY_USER_HASH", null)
                // An unset user type reads as the NO_AUTH value.
                PreferenceKey.UserTypeKey -> manager.preferences.getString("USER_TYPE", UserType.NO_AUTH.value)
                PreferenceKey.UtmMarkKey -> manager.preferences.getString("UTM_MARK", null)
                PreferenceKey.BannerUrlKey -> manager.preferences.getString("METROPOLIA_BANNER_URL", "")
                // Returns a constant without reading preferences.
                PreferenceKey.AlwaysFalseKey -> false
                PreferenceKey.PhoneKey -> manager.preferences.getString("PHONE", "")
                PreferenceKey.DeviceIdentifierKey -> manager.preferences.getString("DEVICE_IDENTIFIER", null)
                PreferenceKey.PrePermissionTypesKey -> {
                    val types = manager.preferences.getString("PRE_PERMISSION_SHOWN_TYPES", "") ?: ""
                    // Blank parts are kept, so "a,,b" gives ["a", "", "b"].
                    if (types.isEmpty()) emptyList() else types.split(',')
                }
                PreferenceKey.AppMetricsProfileIdSetKey -> manager.preferences.getBoolean("IS_APP_METRICS_PROFILE_ID_SET", false)
                PreferenceKey.ConfirmedAgePhonesKey -> {
                    val string = manager.preferences.getString("CONFIRMED_AGE_PHONES", "")
                    if (string.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // Unlike the pre-permission types, blank parts are dropped: "a,,b" gives
                        // ["a", "b"].
                        string.split(",").filter { it.isNotEmpty() }
                    }
                }
                PreferenceKey.AppReviewStateKey -> {
                    val string = manager.preferences.getString("APP_REVIEW_STATE", null)
                    manager.lazyGson.value.fromJson(string, AppReviewState::class.java)
                }
                // Always yields an empty result.
                PreferenceKey.AlwaysNullKey -> null
            }

            Optionals.ofNullable(value)
        }
    }

}
