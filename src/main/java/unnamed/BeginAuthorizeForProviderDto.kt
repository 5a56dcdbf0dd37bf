package unnamed

data class BeginAuthorizeForProviderDto(
    @field:rr9("finalization_url")
    val finalizationUrlDto: BeginAuthorizeFinalizationUrlDto,
)
