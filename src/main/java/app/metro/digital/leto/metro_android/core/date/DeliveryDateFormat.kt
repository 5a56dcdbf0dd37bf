/*
 * Enum of date and time pattern strings for formatting and parsing delivery and timestamp values.
 * Letters follow the usual Java date-pattern rules, and text in single quotes is printed
 * literally; FOR_DD_MMMM and FOR_DD_MMMM_YYYY begin with such a quoted prefix.
 */
package app.metro.digital.leto.metro_android.core.date

enum class DeliveryDateFormat(val format: String) {
    DAILY_DD_MMM(format = "E, dd MMM"),
    DAILY_D_MMMM(format = "E, d MMMM"),
    DD_MM_YYYY(format = "dd.MM.yyyy"),
    D_MM_YYYY(format = "d.MM.yyyy"),
    YYYY_MM_DD(format = "yyyy-MM-dd"),
    YYYY_MM_DD_VAR2(format = "yyyy.MM.dd"),
    DD_MMMM(format = "dd MMMM"),
    DD_MMM(format = "dd MMM"),
    HH_MM(format = "HH:mm"),
    /**
     * Despite the name, the pattern puts the time first, as in 14:05 03.07.
     */
    DD_MM_HH_MM(format = "HH:mm dd.MM"),
    YYYY_MM_DD_T(format = "yyyy-MM-dd'T'HH:mm:ssZ"),
    /**
     * Here the Z is a quoted literal, so no zone offset is parsed or printed, unlike YYYY_MM_DD_T,
     * which writes one such as +0300.
     */
    YYYY_MM_DD_T_Z(format = "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    YYYY_MM_DD_HH_MM_SS(format = "yyyy-MM-dd HH:mm:ss"),
    D_MMMM(format = "d MMMM"),
    YYYY_MM_DD_MS_T(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    DD__MM(format = "dd.MM"),
    YYYY_MM_DD_HH_MM_SS_SSS(format = "yyyy-MM-dd'T'HH:mm:ss.SSS"),
    YYYY_MM_DD_HH_MM_SS_SSS_VAR2(format = "yyyy-MM-dd HH:mm:ss"),
    EEE_MMM_dd_HH_mm_ss_zzzz_yyyy(format = "EEE_MMM_dd_HH:mm:ss_zzzz_yyyy"),
    YYYY_MM_DD_T_HH_MM_SS_SSSZZZZZ(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
    FOR_DD_MMMM(format = "'До' d MMMM"),
    FOR_DD_MMMM_YYYY(format = "'До' d MMMM yyyy"),
    D_MMMM_YYYY(format = "d MMMM yyyy"),
    D_MMMM_YYYY_HH_MM(format = "d MMMM yyyy, HH:mm")
}
