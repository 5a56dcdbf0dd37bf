/*
 * Holds the event name and JSON-encoded parameters for a feedback analytics event.
 */
package app.metro.digital.leto.metro_android.data.metrica

const val EVENT_NAME_FEEDBACK = "FeedBack"
/**
 * The parameters are kept as one JSON object string.
 */
const val EVENT_PARAMETER_CLICK = "{\"Category\":\"Call\", \"Action\":\"click\"}"
