package unnamed

/** The user's B2B standing: the legal entities and the companies they may order for. */
data class B2BInfo(
    val legalEntities: List<LegalEntityRecord>,
    val companies: List<CustomerRecord>,
)
