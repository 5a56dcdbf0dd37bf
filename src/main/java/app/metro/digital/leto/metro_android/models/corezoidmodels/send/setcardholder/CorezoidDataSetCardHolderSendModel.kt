package app.metro.digital.leto.metro_android.models.corezoidmodels.send.setcardholder

/**
 * cardholderId is non-null and has no default, so it must be supplied at construction.
 */
class CorezoidDataSetCardHolderSendModel (
    val cardholderId: String
)
