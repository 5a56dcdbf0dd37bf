/*
 * kotlinx serializable record of a process id and a uuid.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.google.firebase.sessions.ProcessData")
data class ProcessData(
    val pid: Int,
    val uuid: String
)
