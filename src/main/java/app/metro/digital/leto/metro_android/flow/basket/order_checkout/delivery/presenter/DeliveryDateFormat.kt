/*
 * Holds the pattern strings used by DateFormatter; each constant's format is passed as written to
 * SimpleDateFormat, DateTimeFormatter or Joda.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter

enum class DeliveryDateFormat(val format: String) {
    DAILY_DD_MMM("E, dd MMM"),
    DD_MM_YYYY("dd.MM.yyyy"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_VAR2("yyyy.MM.dd"),
    DD_MMM("dd MMM"),
    HH_MM("HH:mm"),
    DD_MM_HH_MM("HH:mm dd.MM"),
    /**
     * Here Z reads a numeric offset, while YYYY_MM_DD_T_Z below treats Z as a literal letter.
     */
    YYYY_MM_DD_T("yyyy-MM-dd'T'HH:mm:ssZ"),
    YYYY_MM_DD_T_Z("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    D_MMMM("d MMMM"),
    YYYY_MM_DD_MS_T("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    DD__MM("dd.MM"),
    YYYY_MM_DD_HH_MM_SS_SSS("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    YYYY_MM_DD_HH_MM_SS_SSS_VAR2("yyyy-MM-dd HH:mm:ss")
}
