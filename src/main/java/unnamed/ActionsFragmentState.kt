/*
 * Holds optional online and offline groups, each with a nullable count, nCount and discounted
 * price.
 */
package unnamed

data class ActionsFragmentState(
    val mnOnline: MnOnline?,
    val mnOffline: MnOffline?,
) {
    /**
     * The toString overrides print snake-case labels such as mn_online instead of the property
     * names.
     */
    override fun toString(): String =
        "ActionsFragment(mn_online=$mnOnline, mn_offline=$mnOffline)"

    data class MnOnline(
        val count: Int?,
        val nCount: Int?,
        val discountedPrice: Double?,
    ) {
        override fun toString(): String =
            "Mn_online(count=$count, nCount=$nCount, discountedPrice=$discountedPrice)"
    }

    data class MnOffline(
        val count: Int?,
        val nCount: Int?,
        val discountedPrice: Double?,
    ) {
        override fun toString(): String =
            "Mn_offline(count=$count, nCount=$nCount, discountedPrice=$discountedPrice)"
    }
}
