package unnamed

data class CorezoidError(
    @JsonName("result") val result: String,
    @JsonName("errorCode") val errorCode: Int,
    @JsonName("errorDetails") val errorDetails: ErrorDetails
) {
    data class ErrorDetails(
        @JsonName("mob") val mob: Mob
    ) {
        /**
         * Holds the message in Russian and English, read from JSON keys "ru" and "en".
         */
        data class Mob(
            @JsonName("ru") val messageRu: String,
            @JsonName("en") val messageEn: String
        )
    }
}
