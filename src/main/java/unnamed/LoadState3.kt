/*
 * Sealed set of loading states: four singleton states plus NeedToLoadState, which carries a list
 * id. The singletons define equality by type, fixed hash codes and short toString names.
 */
package unnamed

sealed class LoadState3 {

    object ReadyState : LoadState3() {
        override fun equals(other: Any?) = this === other || other is ReadyState

        override fun hashCode() = -470701228

        override fun toString() = "Ready"
    }

    object LoadingState : LoadState3() {
        override fun equals(other: Any?) = this === other || other is LoadingState

        override fun hashCode() = -2116089171

        override fun toString() = "Loading"
    }

    object InitializingState : LoadState3() {
        override fun equals(other: Any?) = this === other || other is InitializingState

        override fun hashCode() = -1566680708

        override fun toString() = "Initializing"
    }

    object ErrorState : LoadState3() {
        override fun equals(other: Any?) = this === other || other is ErrorState

        override fun hashCode() = -482303047

        override fun toString() = "Error"
    }

    /**
     * listId defaults to "hub_stories"; equality and hashing come from the data class, only
     * toString is replaced.
     */
    data class NeedToLoadState(
        val listId: String = "hub_stories"
    ) : LoadState3() {
        override fun toString() = "NeedToLoad(listId=$listId)"
    }
}
