package ai.valdalix.gravity_sdk.utils

/**
 * Priorities rise with severity. NONE uses Int.MAX_VALUE so it ranks above every other level.
 */
enum class LogLevel(private val priority: Int) {
    DEBUG(1),
    INFO(2),
    ERROR(3),
    NONE(Int.MAX_VALUE)  // NONE has the highest priority
    ;

    fun getPriority(): Int = priority
}
