package app.metro.digital.leto.metro_android.core.rx

/**
 * Compares two [Resource.Loading] by their timestamp.
 */
class Resource12LoadingComparator<T> : Comparator<Resource.Loading> {
    /**
     * Orders oldest first, though equals treats every Loading as equal.
     */
    override fun compare(o1: Resource.Loading, o2: Resource.Loading): Int =
        o1.timestamp.compareTo(o2.timestamp)
}
