package app.metro.digital.leto.metro_android.core.rx

/**
 * Compares two [Resource.Error] by their timestamp.
 */
class Resource4ErrorComparator<T> : Comparator<Resource.Error> {
    /**
     * Orders oldest first; equal timestamps give 0 whatever the throwables.
     */
    override fun compare(o1: Resource.Error, o2: Resource.Error): Int =
        o1.timestamp.compareTo(o2.timestamp)
}
