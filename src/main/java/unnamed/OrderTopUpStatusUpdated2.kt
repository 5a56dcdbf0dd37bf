package unnamed

data class OrderTopUpStatusUpdated2(val status: LoadState2) : Action3 {
    /**
     * Prints the name as OrderTopUpStatusUpdated, without the trailing 2.
     */
    override fun toString(): String = "OrderTopUpStatusUpdated(status=$status)"
}
