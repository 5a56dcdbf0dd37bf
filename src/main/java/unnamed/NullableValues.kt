package unnamed

/** A missing number reads as zero, a missing flag as false. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun Float?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

fun Int?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

fun Float?.toFloatOrZero(): Float = this ?: 0f

fun Boolean?.toBoolean(): Boolean = this ?: false
