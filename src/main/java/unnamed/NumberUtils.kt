package unnamed

/** Defaults for missing numbers and flags, and money in kopecks to roubles. */
object NumberUtils {

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun orZero(value: Float?): Float = value ?: 0f

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun doubleOrZero(value: Double?): Double = value ?: 0.0

    /** A missing flag is false. */
    @JvmStatic
    fun toBoolean(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /** An amount in kopecks as roubles: 12345 gives 123.45. */
    @JvmStatic
    fun toRubles(kopecks: Int): Double = kopecks / 100.0
}
