// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package unnamed

/** A content's own data, as the JSON text the campaign gives. */
data class CustomData(val json: String?)
