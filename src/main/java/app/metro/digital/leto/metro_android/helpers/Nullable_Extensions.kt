package app.metro.digital.leto.metro_android.helpers

// A missing number counts as zero (or one), a missing flag as false (or true), as each name says.

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Int?.orOne(): Int = this ?: 1

fun Double?.orOne(): Double = this ?: 1.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true
