// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** The visitor that the answer is for: its user id and session id, when the server gives them. */
data class User(val uid: String?, val ses: String?) {
    companion object {
        fun fromMap(map: Map<*, *>): User = User(map["uid"] as? String, map["ses"] as? String)
    }
}
