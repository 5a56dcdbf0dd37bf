/*
 * Defines a set of named keys, each a final nested class with a shared INSTANCE. Each class passes
 * a key string to its superclass and gets its value kind from StringSpec, BooleanKey, IntKey,
 * LongValueType, TypedKey or TypeToken2. Equality and hashing ignore that string and depend only
 * on the concrete class, so every instance of a class equals INSTANCE and returns that class's
 * fixed hash. Each fixed hash differs from all the others in this file. toString returns a
 * readable label that is not the key string, and classes that accept arbitrary objects check them
 * with instanceof in matches or isValidValue.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;

public abstract class DeviceInfoKey<T> {
    /**
     * Set once by the constructor and never read by any equals or hashCode in this file, so two
     * keys with different strings can still be equal.
     */
    public final String key;

    public DeviceInfoKey(String str) {
        this.key = str;
    }

    /**
     * Each implementation in this file is a plain instanceof test against its value type, so a
     * null argument yields false.
     */
    public abstract boolean matches(Object obj);

    /**
     * String key whose equals accepts any AccessTokenKey, so new
     * AccessTokenKey("other").equals(INSTANCE) is true even though the strings differ, and both
     * return hash 785008015.
     */
    public static final class AccessTokenKey extends StringSpec {
        public static final AccessTokenKey INSTANCE = new AccessTokenKey("ACCESS_TOKEN_COREZOID");

        public AccessTokenKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof AccessTokenKey);
        }

        @Override
        public final int hashCode() {
            return 785008015;
        }

        /**
         * Returns the fixed label "AccessToken", not the string passed to the constructor.
         */
        @Override
        public final String toString() {
            return "AccessToken";
        }
    }

    /**
     * Object-valued key for AppReviewState; matches and getRawType must name the same class, or a
     * value could pass one check while the raw type reports another.
     */
    public static final class AppReviewStateKey extends TypeToken2<AppReviewState> {
        public static final AppReviewStateKey INSTANCE = new AppReviewStateKey("APP_REVIEW_STATE");

        public AppReviewStateKey(String str) {
            super(str);
        }

        /**
         * Accepts AppReviewState and any subclass; null fails the instanceof test and returns
         * false.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof AppReviewState;
        }

        @Override
        public final Class<? extends AppReviewState> getRawType() {
            return AppReviewState.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof AppReviewStateKey);
        }

        @Override
        public final int hashCode() {
            return -1851760863;
        }

        /**
         * Unlike most labels in this file, this one keeps the Key suffix.
         */
        @Override
        public final String toString() {
            return "AppReviewStateKey";
        }
    }

    /**
     * Boolean key under "ARE_CARDS_CLEARED"; equality depends only on the class, so a second
     * instance built with another string still equals INSTANCE.
     */
    public static final class AreCardsClearedKey extends BooleanKey {
        public static final AreCardsClearedKey INSTANCE = new AreCardsClearedKey("ARE_CARDS_CLEARED");

        public AreCardsClearedKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof AreCardsClearedKey);
        }

        /**
         * The hash is fixed per class, so all equal instances share -528411433, as the equals
         * contract requires.
         */
        @Override
        public final int hashCode() {
            return -528411433;
        }

        @Override
        public final String toString() {
            return "AreCardsCleared";
        }
    }

    /**
     * Boolean key whose stored string "NOTIFY_BY_EMAIL_STATUS" shares few words with its label
     * "AreEmailNotificationsEnabled", so a search by one text will not find the other.
     */
    public static final class EmailNotificationsEnabledKey extends BooleanKey {
        public static final EmailNotificationsEnabledKey INSTANCE = new EmailNotificationsEnabledKey("NOTIFY_BY_EMAIL_STATUS");

        public EmailNotificationsEnabledKey(String str) {
            super(str);
        }

        /**
         * Because the class is final, instanceof here acts as an exact class check, so this key
         * never equals MobileNotificationsEnabledKey even though both are boolean keys.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof EmailNotificationsEnabledKey);
        }

        @Override
        public final int hashCode() {
            return -2015194201;
        }

        @Override
        public final String toString() {
            return "AreEmailNotificationsEnabled";
        }
    }

    /**
     * Counterpart of the email flag, stored under "NOTIFY_BY_MOBILE_STATUS"; as a separate class
     * it keeps its own equality and hash.
     */
    public static final class MobileNotificationsEnabledKey extends BooleanKey {
        public static final MobileNotificationsEnabledKey INSTANCE = new MobileNotificationsEnabledKey("NOTIFY_BY_MOBILE_STATUS");

        public MobileNotificationsEnabledKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MobileNotificationsEnabledKey);
        }

        /**
         * A constant is enough here because equals treats every instance of this class as the same
         * key.
         */
        @Override
        public final int hashCode() {
            return -506876279;
        }

        @Override
        public final String toString() {
            return "AreMobileNotificationsEnabled";
        }
    }

    /**
     * Typed key whose values must be Long; getValueClass and isValidValue both name Long, so a
     * change to one needs the same change to the other.
     */
    public static final class ClosedEmergencyNotificationIdsKey extends TypedKey<Long> {
        public static final ClosedEmergencyNotificationIdsKey INSTANCE = new ClosedEmergencyNotificationIdsKey("CLOSED_NOTIFICATIONS_IDS");

        public ClosedEmergencyNotificationIdsKey(String str) {
            super(str);
        }

        @Override
        public final Class<? extends Long> getValueClass() {
            return Long.class;
        }

        /**
         * Only a boxed Long passes: isValidValue(5L) is true, but isValidValue(5) autoboxes to
         * Integer and returns false, and null also returns false.
         */
        @Override
        public final boolean isValidValue(Object obj) {
            return obj instanceof Long;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ClosedEmergencyNotificationIdsKey);
        }

        @Override
        public final int hashCode() {
            return -231920466;
        }

        @Override
        public final String toString() {
            return "ClosedEmergencyNotificationIds";
        }
    }

    /**
     * Typed key that holds String values under "CONFIRMED_AGE_PHONES".
     */
    public static final class ConfirmedAgePhonesKey extends TypedKey<String> {
        public static final ConfirmedAgePhonesKey INSTANCE = new ConfirmedAgePhonesKey("CONFIRMED_AGE_PHONES");

        public ConfirmedAgePhonesKey(String str) {
            super(str);
        }

        @Override
        public final Class<? extends String> getValueClass() {
            return String.class;
        }

        /**
         * Accepts any String, rejects null, and rejects other types such as a StringBuilder
         * holding the same text.
         */
        @Override
        public final boolean isValidValue(Object obj) {
            return obj instanceof String;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ConfirmedAgePhonesKey);
        }

        @Override
        public final int hashCode() {
            return -892707285;
        }

        @Override
        public final String toString() {
            return "ConfirmedAgePhones";
        }
    }

    /**
     * Object-valued key for CouponsState, stored under "COUPONS_STATE_HOLDER", while its label is
     * "CouponsStateKey".
     */
    public static final class CouponsStateKey extends TypeToken2<CouponsState> {
        public static final CouponsStateKey INSTANCE = new CouponsStateKey("COUPONS_STATE_HOLDER");

        public CouponsStateKey(String str) {
            super(str);
        }

        /**
         * Checks the instance type only, so a subclass of CouponsState passes and null does not.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof CouponsState;
        }

        /**
         * Although declared as Class<? extends CouponsState>, this always returns
         * CouponsState.class itself.
         */
        @Override
        public final Class<? extends CouponsState> getRawType() {
            return CouponsState.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof CouponsStateKey);
        }

        @Override
        public final int hashCode() {
            return 1180866005;
        }

        @Override
        public final String toString() {
            return "CouponsStateKey";
        }
    }

    /**
     * String key for the device identifier; equality depends on the class, not on the
     * "DEVICE_IDENTIFIER" string passed in.
     */
    public static final class DeviceIdentifierKey extends StringSpec {
        public static final DeviceIdentifierKey INSTANCE = new DeviceIdentifierKey("DEVICE_IDENTIFIER");

        public DeviceIdentifierKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DeviceIdentifierKey);
        }

        @Override
        public final int hashCode() {
            return 119361861;
        }

        @Override
        public final String toString() {
            return "DeviceIdentifier";
        }
    }

    /**
     * String key under "DEVICE_VERSION_TOKEN"; because it is a different class from
     * LastSentDeviceInfoKey, the two never compare equal, even if built with the same string.
     */
    public static final class DeviceVersionTokenKey extends StringSpec {
        public static final DeviceVersionTokenKey INSTANCE = new DeviceVersionTokenKey("DEVICE_VERSION_TOKEN");

        public DeviceVersionTokenKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DeviceVersionTokenKey);
        }

        @Override
        public final int hashCode() {
            return -834346595;
        }

        @Override
        public final String toString() {
            return "DeviceVersionToken";
        }
    }

    /**
     * Boolean key whose stored string "SAVE_CONFIRM_AGE_LIMIT" differs in wording from its label
     * "IsAgeLimitConfirmed", so code that matches on text must use the right one.
     */
    public static final class AgeLimitConfirmedKey extends BooleanKey {
        public static final AgeLimitConfirmedKey INSTANCE = new AgeLimitConfirmedKey("SAVE_CONFIRM_AGE_LIMIT");

        public AgeLimitConfirmedKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof AgeLimitConfirmedKey);
        }

        @Override
        public final int hashCode() {
            return -1289201325;
        }

        @Override
        public final String toString() {
            return "IsAgeLimitConfirmed";
        }
    }

    /**
     * Boolean key whose stored string and label "IsAppMetricsProfileIdSet" differ only in case and
     * separators.
     */
    public static final class AppMetricsProfileIdSetKey extends BooleanKey {
        public static final AppMetricsProfileIdSetKey INSTANCE = new AppMetricsProfileIdSetKey("IS_APP_METRICS_PROFILE_ID_SET");

        public AppMetricsProfileIdSetKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof AppMetricsProfileIdSetKey);
        }

        @Override
        public final int hashCode() {
            return -2101841136;
        }

        @Override
        public final String toString() {
            return "IsAppMetricsProfileIdSet";
        }
    }

    /**
     * Boolean key under "IS_B2B_AVAILABLE"; equals(null) returns false because null is not an
     * instance of this class.
     */
    public static final class B2bAvailableKey extends BooleanKey {
        public static final B2bAvailableKey INSTANCE = new B2bAvailableKey("IS_B2B_AVAILABLE");

        public B2bAvailableKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof B2bAvailableKey);
        }

        @Override
        public final int hashCode() {
            return 172257799;
        }

        @Override
        public final String toString() {
            return "IsB2bAvailable";
        }
    }

    /**
     * Boolean key that shares the "SAVE_CONFIRM_" prefix with AgeLimitConfirmedKey; the shared
     * prefix does not make them equal, because each equals checks only its own class.
     */
    public static final class EmailConfirmedKey extends BooleanKey {
        public static final EmailConfirmedKey INSTANCE = new EmailConfirmedKey("SAVE_CONFIRM_EMAIL");

        public EmailConfirmedKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof EmailConfirmedKey);
        }

        @Override
        public final int hashCode() {
            return 1541672083;
        }

        @Override
        public final String toString() {
            return "IsEmailConfirmed";
        }
    }

    /**
     * Boolean key whose label adds an Is prefix that the stored string "EXPRESS_DELIVERY" lacks.
     */
    public static final class ExpressDeliveryKey extends BooleanKey {
        public static final ExpressDeliveryKey INSTANCE = new ExpressDeliveryKey("EXPRESS_DELIVERY");

        public ExpressDeliveryKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ExpressDeliveryKey);
        }

        @Override
        public final int hashCode() {
            return -445405164;
        }

        @Override
        public final String toString() {
            return "IsExpressDelivery";
        }
    }

    /**
     * Boolean key under "MIGRATION_SUCCESS"; equality and hash ignore that string.
     */
    public static final class MigrationSuccessfulKey extends BooleanKey {
        public static final MigrationSuccessfulKey INSTANCE = new MigrationSuccessfulKey("MIGRATION_SUCCESS");

        public MigrationSuccessfulKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MigrationSuccessfulKey);
        }

        /**
         * Returns -642575976 for every instance, which matches equals accepting every instance.
         */
        @Override
        public final int hashCode() {
            return -642575976;
        }

        @Override
        public final String toString() {
            return "IsMigrationSuccessful";
        }
    }

    /**
     * Boolean key whose stored string "subscribed-black-friday" is the only one in this file in
     * lower case with hyphens; it is passed up exactly as written, with no case conversion here.
     */
    public static final class SubscribedToBlackFridayKey extends BooleanKey {
        public static final SubscribedToBlackFridayKey INSTANCE = new SubscribedToBlackFridayKey("subscribed-black-friday");

        public SubscribedToBlackFridayKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof SubscribedToBlackFridayKey);
        }

        @Override
        public final int hashCode() {
            return -790244583;
        }

        @Override
        public final String toString() {
            return "IsSubscribedToBlackFriday";
        }
    }

    /**
     * Boolean key under "IS_USER_AUTHORIZED"; as a distinct class from UserSignedUpKey, it never
     * collides with that flag in equals or hashCode.
     */
    public static final class UserAuthorizedKey extends BooleanKey {
        public static final UserAuthorizedKey INSTANCE = new UserAuthorizedKey("IS_USER_AUTHORIZED");

        public UserAuthorizedKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UserAuthorizedKey);
        }

        @Override
        public final int hashCode() {
            return 847405366;
        }

        @Override
        public final String toString() {
            return "IsUserAuthorized";
        }
    }

    /**
     * Like every key here, this class is final, which keeps the instanceof test in equals
     * symmetric, since no subclass can claim equality in one direction only.
     */
    public static final class UserSignedUpKey extends BooleanKey {
        public static final UserSignedUpKey INSTANCE = new UserSignedUpKey("IS_USER_SIGNED_UP");

        public UserSignedUpKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UserSignedUpKey);
        }

        @Override
        public final int hashCode() {
            return 412596530;
        }

        @Override
        public final String toString() {
            return "IsUserSignedUp";
        }
    }

    /**
     * String key stored under "DEVICE_INFO_VERSION_SENT"; the label "LastSentDeviceInfo" drops the
     * word VERSION, so neither text can be derived from the other by a simple rule.
     */
    public static final class LastSentDeviceInfoKey extends StringSpec {
        public static final LastSentDeviceInfoKey INSTANCE = new LastSentDeviceInfoKey("DEVICE_INFO_VERSION_SENT");

        public LastSentDeviceInfoKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LastSentDeviceInfoKey);
        }

        @Override
        public final int hashCode() {
            return 843601464;
        }

        @Override
        public final String toString() {
            return "LastSentDeviceInfo";
        }
    }

    /**
     * Holds the same value type as OrderDraftAddressKey but is a separate class under
     * "LAST_USED_DELIVERY_ADDRESS", so the two keys are never equal and have different hashes.
     */
    public static final class LastUsedDeliveryAddressKey extends TypeToken2<OrderDraftAddress> {
        public static final LastUsedDeliveryAddressKey INSTANCE = new LastUsedDeliveryAddressKey("LAST_USED_DELIVERY_ADDRESS");

        public LastUsedDeliveryAddressKey(String str) {
            super(str);
        }

        /**
         * Any OrderDraftAddress passes, so this check alone cannot tell a last-used address from a
         * draft address.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof OrderDraftAddress;
        }

        @Override
        public final Class<OrderDraftAddress> getRawType() {
            return OrderDraftAddress.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LastUsedDeliveryAddressKey);
        }

        @Override
        public final int hashCode() {
            return -965892857;
        }

        @Override
        public final String toString() {
            return "LastUsedDeliveryAddress";
        }
    }

    /**
     * Object-valued key for ShopModel2, stored under "LOCAL_STORE".
     */
    public static final class LocalStoreKey extends TypeToken2<ShopModel2> {
        public static final LocalStoreKey INSTANCE = new LocalStoreKey("LOCAL_STORE");

        public LocalStoreKey(String str) {
            super(str);
        }

        /**
         * matches and getRawType both name ShopModel2; if only one changes, a value could pass
         * matches while the raw type reports another class.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof ShopModel2;
        }

        @Override
        public final Class<ShopModel2> getRawType() {
            return ShopModel2.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LocalStoreKey);
        }

        @Override
        public final int hashCode() {
            return 1767237212;
        }

        @Override
        public final String toString() {
            return "LocalStore";
        }
    }

    /**
     * Integer key under "LOG_TIMEOUT_AFTER_KEY"; the word KEY is part of the stored string itself,
     * not a suffix added by this class.
     */
    public static final class LogTimeoutKey extends IntKey {
        public static final LogTimeoutKey INSTANCE = new LogTimeoutKey("LOG_TIMEOUT_AFTER_KEY");

        public LogTimeoutKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LogTimeoutKey);
        }

        @Override
        public final int hashCode() {
            return 1433575331;
        }

        @Override
        public final String toString() {
            return "LogTimeout";
        }
    }

    /**
     * String key under "METROPOLIA_BANNER_URL"; since equality depends only on the class, the
     * label and the stored string can change independently without affecting equals.
     */
    public static final class MetropoliaBannerUrlKey extends StringSpec {
        public static final MetropoliaBannerUrlKey INSTANCE = new MetropoliaBannerUrlKey("METROPOLIA_BANNER_URL");

        public MetropoliaBannerUrlKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MetropoliaBannerUrlKey);
        }

        @Override
        public final int hashCode() {
            return 1803292145;
        }

        @Override
        public final String toString() {
            return "MetropoliaBannerUrl";
        }
    }

    /**
     * Boolean key under "NEED_HIDE_INVITE_FRIEND_BUTTON", whose label is the same words in camel
     * case.
     */
    public static final class NeedHideInviteFriendButtonKey extends BooleanKey {
        public static final NeedHideInviteFriendButtonKey INSTANCE = new NeedHideInviteFriendButtonKey("NEED_HIDE_INVITE_FRIEND_BUTTON");

        public NeedHideInviteFriendButtonKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof NeedHideInviteFriendButtonKey);
        }

        @Override
        public final int hashCode() {
            return -1873297321;
        }

        @Override
        public final String toString() {
            return "NeedHideInviteFriendButton";
        }
    }

    /**
     * Second key for OrderDraftAddress values, stored under "ORDER_DRAFT_ADDRESS"; its label is
     * the same as the simple name of its value class.
     */
    public static final class OrderDraftAddressKey extends TypeToken2<OrderDraftAddress> {
        public static final OrderDraftAddressKey INSTANCE = new OrderDraftAddressKey("ORDER_DRAFT_ADDRESS");

        public OrderDraftAddressKey(String str) {
            super(str);
        }

        @Override
        public final boolean matches(Object obj) {
            return obj instanceof OrderDraftAddress;
        }

        /**
         * Returns exactly OrderDraftAddress.class, while matches also accepts subclasses.
         */
        @Override
        public final Class<OrderDraftAddress> getRawType() {
            return OrderDraftAddress.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof OrderDraftAddressKey);
        }

        @Override
        public final int hashCode() {
            return 1475723419;
        }

        @Override
        public final String toString() {
            return "OrderDraftAddress";
        }
    }

    public static final class PhoneFeedbackKey extends StringSpec {
        public static final PhoneFeedbackKey INSTANCE = new PhoneFeedbackKey("PHONE_SAVE_FOR_FEEDBACK");

        public PhoneFeedbackKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof PhoneFeedbackKey);
        }

        @Override
        public final int hashCode() {
            return 1782870829;
        }

        @Override
        public final String toString() {
            return "PhoneFeedback";
        }
    }

    /**
     * Typed String key under "PRE_PERMISSION_SHOWN_TYPES"; its value checks are the same as
     * ConfirmedAgePhonesKey's, so a value cannot show which key it belongs to, only the key class
     * can.
     */
    public static final class PrePermissionTypesKey extends TypedKey<String> {
        public static final PrePermissionTypesKey INSTANCE = new PrePermissionTypesKey("PRE_PERMISSION_SHOWN_TYPES");

        public PrePermissionTypesKey(String str) {
            super(str);
        }

        @Override
        public final Class<? extends String> getValueClass() {
            return String.class;
        }

        /**
         * Returns false for null and for any non-String, for example an Integer.
         */
        @Override
        public final boolean isValidValue(Object obj) {
            return obj instanceof String;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof PrePermissionTypesKey);
        }

        @Override
        public final int hashCode() {
            return 903365357;
        }

        @Override
        public final String toString() {
            return "PrePermissionTypes";
        }
    }

    /**
     * String key paired with AccessTokenKey; each has its own class and hash, so the access and
     * refresh keys never compare equal.
     */
    public static final class RefreshTokenKey extends StringSpec {
        public static final RefreshTokenKey INSTANCE = new RefreshTokenKey("REFRESH_TOKEN_COREZOID");

        public RefreshTokenKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof RefreshTokenKey);
        }

        @Override
        public final int hashCode() {
            return 767535236;
        }

        @Override
        public final String toString() {
            return "RefreshToken";
        }
    }

    /**
     * Long-valued key under "ADVENT_CAN_BE_SHOWN_TIME"; the label calls it an end timestamp, while
     * the stored string names a showing time.
     */
    public static final class ShowAdventEndTimestampKey extends LongValueType {
        public static final ShowAdventEndTimestampKey INSTANCE = new ShowAdventEndTimestampKey("ADVENT_CAN_BE_SHOWN_TIME");

        public ShowAdventEndTimestampKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowAdventEndTimestampKey);
        }

        @Override
        public final int hashCode() {
            return 1553432822;
        }

        @Override
        public final String toString() {
            return "ShowAdventEndTimestamp";
        }
    }

    /**
     * String key under "SILENT_TOKEN"; equals returns false for null and for every other key
     * class.
     */
    public static final class SilentTokenKey extends StringSpec {
        public static final SilentTokenKey INSTANCE = new SilentTokenKey("SILENT_TOKEN");

        public SilentTokenKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof SilentTokenKey);
        }

        @Override
        public final int hashCode() {
            return -1875569346;
        }

        @Override
        public final String toString() {
            return "SilentToken";
        }
    }

    /**
     * Object-valued key for WelcomeScreenAnimation; its class name and label say splash screen,
     * while the stored string and the value type say welcome screen.
     */
    public static final class SplashScreenAnimationKey extends TypeToken2<WelcomeScreenAnimation> {
        public static final SplashScreenAnimationKey INSTANCE = new SplashScreenAnimationKey("WELCOME_SCREEN_ANIMATION");

        public SplashScreenAnimationKey(String str) {
            super(str);
        }

        /**
         * Null and objects of other types fail the instanceof test and return false.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof WelcomeScreenAnimation;
        }

        @Override
        public final Class<WelcomeScreenAnimation> getRawType() {
            return WelcomeScreenAnimation.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof SplashScreenAnimationKey);
        }

        @Override
        public final int hashCode() {
            return -1298644693;
        }

        @Override
        public final String toString() {
            return "SplashScreenAnimation";
        }
    }

    /**
     * String key under "SHOP_ADDRESS"; this and the other store keys each use a SHOP_ key string,
     * while their labels use Store instead of Shop.
     */
    public static final class StoreAddressKey extends StringSpec {
        public static final StoreAddressKey INSTANCE = new StoreAddressKey("SHOP_ADDRESS");

        public StoreAddressKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StoreAddressKey);
        }

        @Override
        public final int hashCode() {
            return 713329785;
        }

        @Override
        public final String toString() {
            return "StoreAddress";
        }
    }

    /**
     * Object-valued key for CoordinatesShopModel, the only value class this file imports.
     */
    public static final class StoreCoordinatesKey extends TypeToken2<CoordinatesShopModel> {
        public static final StoreCoordinatesKey INSTANCE = new StoreCoordinatesKey("SHOP_COORDINATES");

        public StoreCoordinatesKey(String str) {
            super(str);
        }

        /**
         * A subclass of CoordinatesShopModel passes; null does not.
         */
        @Override
        public final boolean matches(Object obj) {
            return obj instanceof CoordinatesShopModel;
        }

        @Override
        public final Class<CoordinatesShopModel> getRawType() {
            return CoordinatesShopModel.class;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StoreCoordinatesKey);
        }

        @Override
        public final int hashCode() {
            return -975544320;
        }

        @Override
        public final String toString() {
            return "StoreCoordinates";
        }
    }

    /**
     * Key under "SHOP_ID"; unlike StoreAddressKey and StoreNameKey, it extends IntKey rather than
     * StringSpec.
     */
    public static final class StoreIdKey extends IntKey {
        public static final StoreIdKey INSTANCE = new StoreIdKey("SHOP_ID");

        public StoreIdKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StoreIdKey);
        }

        @Override
        public final int hashCode() {
            return -1851384458;
        }

        @Override
        public final String toString() {
            return "StoreId";
        }
    }

    /**
     * String key under "SHOP_NAME"; it is equal to any other StoreNameKey instance and to no other
     * class.
     */
    public static final class StoreNameKey extends StringSpec {
        public static final StoreNameKey INSTANCE = new StoreNameKey("SHOP_NAME");

        public StoreNameKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StoreNameKey);
        }

        @Override
        public final int hashCode() {
            return -1063854042;
        }

        @Override
        public final String toString() {
            return "StoreName";
        }
    }

    @Sensitive
    public static final class TempPhoneKey extends StringSpec {
        public static final TempPhoneKey INSTANCE = new TempPhoneKey("TEMP_PHONE");

        public TempPhoneKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof TempPhoneKey);
        }

        @Override
        public final int hashCode() {
            return -799564012;
        }

        /**
         * Always returns the fixed label "TempPhone" and never includes any stored value.
         */
        @Override
        public final String toString() {
            return "TempPhone";
        }
    }

    /**
     * String key whose stored string "FAMILY_USER_HASH" has a FAMILY_ prefix that the label
     * "UserHash" leaves out.
     */
    public static final class UserHashKey extends StringSpec {
        public static final UserHashKey INSTANCE = new UserHashKey("FAMILY_USER_HASH");

        public UserHashKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UserHashKey);
        }

        @Override
        public final int hashCode() {
            return 752641823;
        }

        @Override
        public final String toString() {
            return "UserHash";
        }
    }

    /**
     * String key under "USER_TYPE"; its hash 753022283 is close to UserHashKey's 752641823 but
     * distinct, and no two key classes here share a hash.
     */
    public static final class UserTypeKey extends StringSpec {
        public static final UserTypeKey INSTANCE = new UserTypeKey("USER_TYPE");

        public UserTypeKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UserTypeKey);
        }

        @Override
        public final int hashCode() {
            return 753022283;
        }

        @Override
        public final String toString() {
            return "UserType";
        }
    }

    /**
     * String key under "UTM_MARK"; like every other key here, it equals only instances of its own
     * class.
     */
    public static final class UtmMarkKey extends StringSpec {
        public static final UtmMarkKey INSTANCE = new UtmMarkKey("UTM_MARK");

        public UtmMarkKey(String str) {
            super(str);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof UtmMarkKey);
        }

        @Override
        public final int hashCode() {
            return -79328971;
        }

        @Override
        public final String toString() {
            return "UtmMark";
        }
    }
}
