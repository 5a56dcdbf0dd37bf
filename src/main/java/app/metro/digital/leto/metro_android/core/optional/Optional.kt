package app.metro.digital.leto.metro_android.core.optional

/**
 * Container object which may or may not contain a non-null value.
 * This is an alternative for functional programming where a "None" case is modelled explicitely.
 *
 * @param toNullable() Returns the a <code>value</code>, or <code>null</code> if there is no value present.
 *
 */
sealed class Optional<out T : Any?> {
    /**
     * None always returns null here; helpers such as orElseThrow detect absence through it.
     */
    abstract fun toNullable(): T?
}
