/*
 * Writes one typed preference value into a SharedPreferencesManager's encrypted preferences when
 * run as an RxJava Action. run first asks the key whether it accepts the value. It then dispatches
 * on the key's class (IntKey, BooleanKey, StringSpec, LongValueType, TypeToken2) and on which
 * singleton INSTANCE the key equals, and that choice fixes the storage name. Primitives and
 * strings are stored directly; objects become Gson JSON and lists go through CollectionsKt.R
 * before being stored as strings. Each branch opens its own editor and calls apply, so one run
 * writes at most one entry.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;

import com.google.gson.Gson;

import io.reactivex.functions.Action;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds a key, its value and the store; the write happens only when run is called, and running the
 * same instance again repeats the same write.
 */
public final class PreferenceWriteAction implements Action {
	public final PreferenceKey key;
	public final Object value;
	public final RxPreferenceStore preferences;

	public PreferenceWriteAction(PreferenceKey key, Object value, RxPreferenceStore preferences) {
		this.key = key;
		this.value = value;
		this.preferences = preferences;
	}

	@Override
	public final void run() {
		// Every branch below edits manager.encryptedPreferences, taken from the RxPreferenceStore
		// field, and no other preferences object.
		SharedPreferencesManager manager = preferences.preferences;
		PreferenceKey key = this.key;
		Object value = this.value;
		// Only values that key.matches accepts reach the casts below. A rejected value skips
		// straight to the requirement failure at the end, and nothing is written.
		if (key.matches(value)) {
			// IntKey values must be non-null Integers; only StoreIdKey and LogTimeoutKey are
			// handled, both with putInt.
			if (key instanceof IntKey) {
				IntKey intKey = (IntKey) key;
				// getClass() throws NullPointerException on a null value, so null never reaches
				// the unboxing cast or an editor; every branch repeats this check.
				value.getClass();
				int intValue = (Integer) value;
				// Example: StoreIdKey with value 42 writes putInt("SHOP_ID", 42) and returns.
				if (intKey.equals(PreferenceKey.StoreIdKey.INSTANCE)) {
					// EncryptedSharedPreferences.Editor encrypts both the key name and the value
					// as it writes. apply updates memory at once and persists to disk in the
					// background, so no success flag comes back.
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putInt("SHOP_ID", intValue);
					encryptedEditor.apply();
					return;
				}
				if (intKey.equals(PreferenceKey.LogTimeoutKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putInt("LOG_TIMEOUT_AFTER_KEY", intValue);
					encryptedEditor.apply();
					return;
				}
				// An IntKey matching neither instance ends at MultiAdapter2.throwNoWhenBranch; the
				// return after it is reached only if that call returns.
				MultiAdapter2.throwNoWhenBranch();
				return;
			}
			if (key instanceof BooleanKey) {
				BooleanKey booleanKey = (BooleanKey) key;
				value.getClass();
				boolean booleanValue = (Boolean) value;
				// Each BooleanKey is compared in turn with equals against a singleton INSTANCE.
				// The first match writes putBoolean under its own storage name and returns.
				if (booleanKey.equals(PreferenceKey.AgeLimitConfirmedKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("SAVE_CONFIRM_AGE_LIMIT", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.AreCardsClearedKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("ARE_CARDS_CLEARED", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.EmailNotificationsEnabledKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("NOTIFY_BY_EMAIL_STATUS", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.MobileNotificationsEnabledKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("NOTIFY_BY_MOBILE_STATUS", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.B2bAvailableKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("IS_B2B_AVAILABLE", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.EmailConfirmedKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("SAVE_CONFIRM_EMAIL", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.ExpressDeliveryKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("EXPRESS_DELIVERY", booleanValue);
					encryptedEditor.apply();
					return;
				}
				// This storage name is lowercase with hyphens, unlike the upper-case names around
				// it; anything reading it must use exactly the same string.
				if (booleanKey.equals(PreferenceKey.SubscribedToBlackFridayKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("subscribed-black-friday", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.UserAuthorizedKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("IS_USER_AUTHORIZED", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.UserSignedUpKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("IS_USER_SIGNED_UP", booleanValue);
					encryptedEditor.apply();
					return;
				}
				if (booleanKey.equals(PreferenceKey.NeedHideInviteFriendButtonKey.INSTANCE)) {
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putBoolean("NEED_HIDE_INVITE_FRIEND_BUTTON", booleanValue);
					encryptedEditor.apply();
					return;
				}
				// The test is inverted here. A key equal to MigrationSuccessfulKey skips both
				// inner branches and falls to the final return, so nothing is stored for it.
				if (!booleanKey.equals(PreferenceKey.MigrationSuccessfulKey.INSTANCE)) {
					// Example: AppMetricsProfileIdSetKey with true stores
					// IS_APP_METRICS_PROFILE_ID_SET as true.
					if (booleanKey.equals(PreferenceKey.AppMetricsProfileIdSetKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putBoolean("IS_APP_METRICS_PROFILE_ID_SET", booleanValue);
						encryptedEditor.apply();
						return;
					}
					MultiAdapter2.throwNoWhenBranch();
					return;
				}
			} else {
				// String values are stored as they are with putString. An empty string is stored
				// too, since the getClass check rejects only null.
				if (key instanceof StringSpec) {
					StringSpec stringKey = (StringSpec) key;
					value.getClass();
					String stringValue = (String) value;
					if (stringKey.equals(PreferenceKey.StoreNameKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("SHOP_NAME", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.DeviceVersionTokenKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("DEVICE_VERSION_TOKEN", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.LastSentDeviceInfoKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("DEVICE_INFO_VERSION_SENT", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.PhoneFeedbackKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("PHONE_SAVE_FOR_FEEDBACK", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.RefreshTokenKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("REFRESH_TOKEN_COREZOID", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(((PreferenceKey.AccessTokenKey) null).INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("ACCESS_TOKEN_COREZOID", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.SilentTokenKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("SILENT_TOKEN", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.StoreAddressKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("SHOP_ADDRESS", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.UserHashKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("FAMILY_USER_HASH", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.UserTypeKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("USER_TYPE", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.UtmMarkKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("UTM_MARK", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.MetropoliaBannerUrlKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("METROPOLIA_BANNER_URL", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.TempPhoneKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("PHONE", stringValue);
						encryptedEditor.apply();
						return;
					}
					if (stringKey.equals(PreferenceKey.DeviceIdentifierKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putString("DEVICE_IDENTIFIER", stringValue);
						encryptedEditor.apply();
						return;
					}
					// A StringSpec key not matched above ends at MultiAdapter2.throwNoWhenBranch,
					// as the other key types do.
					MultiAdapter2.throwNoWhenBranch();
					return;
				}
				if (key instanceof LongValueType) {
					LongValueType longKey = (LongValueType) key;
					value.getClass();
					// The cast unboxes a Long, so an Integer or another boxed type would throw
					// ClassCastException here; key.matches must already have rejected it.
					long longValue = (Long) value;
					// Example: ShowAdventEndTimestampKey with 1000L writes
					// putLong("ADVENT_CAN_BE_SHOWN_TIME", 1000L).
					if (longKey.equals(PreferenceKey.ShowAdventEndTimestampKey.INSTANCE)) {
						EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
						encryptedEditor.putLong("ADVENT_CAN_BE_SHOWN_TIME", longValue);
						encryptedEditor.apply();
						return;
					}
					MultiAdapter2.throwNoWhenBranch();
					return;
				}
				// A key that is none of the five handled types ends here at
				// MultiAdapter2.throwNoWhenBranch.
				if (!(key instanceof TypeToken2)) {
					MultiAdapter2.throwNoWhenBranch();
					return;
				}
				TypeToken2 typeToken = (TypeToken2) key;
				// Object values are turned into a single string before storing, because shared
				// preferences hold only primitives, strings and string sets.
				if (typeToken.equals(PreferenceKey.SplashScreenAnimationKey.INSTANCE)) {
					value.getClass();
					WelcomeScreenAnimation animation = (WelcomeScreenAnimation) value;
					// edit() is taken before serializing here, so if toJson throws, the editor is
					// dropped without apply and nothing is stored.
					SharedPreferences.Editor editor = manager.encryptedPreferences.edit();
					// This branch and the AppReviewState branch use the Gson from
					// manager.lazyHolder, while the address, local store and coordinates branches
					// each build a new Gson.
					String stringValue = ((Gson) manager.lazyHolder.getValue()).toJson(animation);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) editor;
					encryptedEditor.putString("WELCOME_SCREEN_ANIMATION", stringValue);
					encryptedEditor.apply();
					return;
				}
				if (typeToken.equals(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE)) {
					value.getClass();
					List list = (List) value;
					manager.getClass();
					// The list, a comma separator and the trailing argument 62 go to
					// CollectionsKt.R, and the returned string is stored under
					// CLOSED_NOTIFICATIONS_IDS.
					String stringValue = CollectionsKt.R((Iterable) list, ",", null, null, null, 62);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putString("CLOSED_NOTIFICATIONS_IDS", stringValue);
					encryptedEditor.apply();
					return;
				}
				// LastUsedDeliveryAddressKey and OrderDraftAddressKey both take an
				// OrderDraftAddress but store it under different names, so the two addresses are
				// kept apart.
				if (typeToken.equals(PreferenceKey.LastUsedDeliveryAddressKey.INSTANCE)) {
					value.getClass();
					OrderDraftAddress address = (OrderDraftAddress) value;
					manager.getClass();
					String stringValue = new Gson().toJson(address);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putString("LAST_USED_DELIVERY_ADDRESS", stringValue);
					encryptedEditor.apply();
					return;
				}
				// Example: a ShopModel given with LocalStoreKey becomes its Gson JSON text and is
				// stored as the string LOCAL_STORE.
				if (typeToken.equals(PreferenceKey.LocalStoreKey.INSTANCE)) {
					value.getClass();
					ShopModel localStore = (ShopModel) value;
					manager.getClass();
					String stringValue = new Gson().toJson(localStore);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putString("LOCAL_STORE", stringValue);
					encryptedEditor.apply();
					return;
				}
				if (typeToken.equals(PreferenceKey.OrderDraftAddressKey.INSTANCE)) {
					value.getClass();
					OrderDraftAddress address = (OrderDraftAddress) value;
					manager.getClass();
					String stringValue = new Gson().toJson(address);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putString("ORDER_DRAFT_ADDRESS", stringValue);
					encryptedEditor.apply();
					return;
				}
				if (typeToken.equals(PreferenceKey.StoreCoordinatesKey.INSTANCE)) {
					value.getClass();
					CoordinatesShopModel model = (CoordinatesShopModel) value;
					manager.getClass();
					String stringValue = new Gson().toJson(model);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) manager.encryptedPreferences.edit();
					encryptedEditor.putString("SHOP_COORDINATES", stringValue);
					encryptedEditor.apply();
					return;
				}
				if (typeToken.equals(PreferenceKey.PrePermissionTypesKey.INSTANCE)) {
					value.getClass();
					List list = (List) value;
					manager.getClass();
					SharedPreferences.Editor editor = manager.encryptedPreferences.edit();
					// Unlike the other list branches, this call passes a SwitchFunction3(19) where
					// they pass null, and 30 in place of 62.
					String stringValue = CollectionsKt.R((Iterable) list, ",", null, null, new SwitchFunction3(19), 30);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) editor;
					encryptedEditor.putString("PRE_PERMISSION_SHOWN_TYPES", stringValue);
					encryptedEditor.apply();
					return;
				}
				// Confirmed age phones use the same CollectionsKt.R call with a comma separator as
				// the closed notification ids, stored under CONFIRMED_AGE_PHONES.
				if (typeToken.equals(PreferenceKey.ConfirmedAgePhonesKey.INSTANCE)) {
					value.getClass();
					List list = (List) value;
					manager.getClass();
					SharedPreferences.Editor editor = manager.encryptedPreferences.edit();
					String stringValue = CollectionsKt.R((Iterable) list, ",", null, null, null, 62);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) editor;
					encryptedEditor.putString("CONFIRMED_AGE_PHONES", stringValue);
					encryptedEditor.apply();
					return;
				}
				// AppReviewState is serialized with the manager's shared Gson, again after edit()
				// has been taken, and stored as APP_REVIEW_STATE.
				if (typeToken.equals(PreferenceKey.AppReviewStateKey.INSTANCE)) {
					value.getClass();
					AppReviewState reviewState = (AppReviewState) value;
					SharedPreferences.Editor editor = manager.encryptedPreferences.edit();
					String stringValue = ((Gson) manager.lazyHolder.getValue()).toJson(reviewState);
					EncryptedSharedPreferences.Editor encryptedEditor = (EncryptedSharedPreferences.Editor) editor;
					encryptedEditor.putString("APP_REVIEW_STATE", stringValue);
					encryptedEditor.apply();
					return;
				}
				// A key equal to DeviceInfoKey leaves the else branch and reaches the plain
				// return, so it is accepted without a write.
				if (!typeToken.equals(PreferenceKey.DeviceInfoKey.INSTANCE)) {
					MultiAdapter2.throwNoWhenBranch();
					return;
				}
			}
			return;
		}
		// Reached only when key.matches(value) is false. "Failed requirement." is passed to
		// ReportAdapter.throwIllegalArgument, and no preference is touched.
		ReportAdapter.throwIllegalArgument("Failed requirement.");
	}
}
