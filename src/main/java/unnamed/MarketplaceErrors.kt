package unnamed

data class MarketplaceErrors(
    @rr9("errors")
    val errors: List<MarketplaceError>
) {
    data class MarketplaceError(
        @rr9("code")
        val code: String,
        @rr9("message")
        val message: String
    ) {
        /**
         * Prints only the code and message, labelled with the outer class name.
         */
        override fun toString(): String = "MarketplaceErrors(code=$code, message=$message)"
    }
}
