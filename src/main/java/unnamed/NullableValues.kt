package unnamed

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero

/** A missing number reads as zero, a missing flag as false (through the helpers of Nullable_Extensions). */
fun Double?.toDoubleOrZero(): Double = orZero()

fun Float?.toDoubleOrZero(): Double = orZero().toDouble()

fun Int?.toDoubleOrZero(): Double = orZero().toDouble()

fun Float?.toFloatOrZero(): Float = orZero()

fun Boolean?.toBoolean(): Boolean = orFalse()
