/*
 * Names each mobile service together with the slug string that identifies it. Callers read the
 * slug property. A slug need not match its constant's name.
 */
package app.metro.digital.leto.metro_android.mobile_service.domain.model

enum class MobileServiceType(
    val slug: String
) {
    Advent(slug = "advent"),
    Metropolia(slug = "metropolia"),
    B2b(slug = "b2b"),
    /**
     * This slug does not follow the constant's name, so the constant name and the slug can't be
     * swapped for each other.
     */
    BlackFriday(slug = "zakufriday_settings"),
    MinVersion(slug = "min_version"),
    LoggerSettings(slug = "frontend_logger"),
    Cashback(slug = "cashback"),
    PromoCodePromo(slug = "promoscreen_promocodes_ecore"),
    Fasol(slug = "fasol"),
    InviteFriend(slug = "invite_friend"),
    AccountDeletion(slug = "account_deletion"),
    InAppStory(slug = "inappstory"),
    ValdaLix(slug = "gravity_field"),
    Alcoguru(slug = "alcoguru"),
    PrePermissionOnStart(slug = "pre_permission_onstart"),
    PrePermissionOnOrder(slug = "pre_permission_order"),
    PrePermissionOnPromo(slug = "pre_permission_promo"),
    Labels2in1Url(slug = "product_card"),
    CreditLimit(slug = "credit_limit");

    companion object
}
