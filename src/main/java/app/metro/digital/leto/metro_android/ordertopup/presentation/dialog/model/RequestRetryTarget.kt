package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.model

/** The request that the top-up dialog's "update" retries: the merge, or the product's details. */
enum class RequestRetryTarget { ORDER_MERGE, PRODUCT_DETAILS }
