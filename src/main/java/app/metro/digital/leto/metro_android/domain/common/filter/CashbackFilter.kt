/*
 * Defines four cashback filter choices; constant order fixes their ordinal values.
 */
package app.metro.digital.leto.metro_android.domain.common.filter

enum class CashbackFilter {
    ALL,
    ACTIVE,
    ACCRUALS,
    WRITE_OFF
}
