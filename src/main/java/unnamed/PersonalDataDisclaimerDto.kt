package unnamed

/**
 * Nested DTO mirroring the data.eshop.policy path to the title and text.
 */
data class PersonalDataDisclaimerDto(
    @field:rr9("data")
    val data: Data
) {
    data class Data(
        @field:rr9("eshop")
        val eshop: Eshop
    ) {
        data class Eshop(
            @field:rr9("policy")
            val policy: Policy
        ) {
            data class Policy(
                @field:rr9("title")
                val title: String,
                @field:rr9("text")
                val text: String
            )
        }
    }
}
