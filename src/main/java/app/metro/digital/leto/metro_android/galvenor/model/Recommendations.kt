/*
 * Wraps an operation status and an optional list of Recommendation as a response type built on the
 * SDK's OperationResponseBase. It has hand-written equals and hashCode so that two responses match
 * when their status and list match.
 */
package app.metro.digital.leto.metro_android.galvenor.model

import cloud.galvenor.mobile_sdk.models.operation.response.OperationResponseBase

class Recommendations(
    status: String?,
    val recommendations: List<Recommendation>? = null
) : OperationResponseBase(status = status) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Exact class comparison, so an instance of a subclass never equals a plain
        // Recommendations even when every value matches.
        if (this::class != other::class) return false
        // The base class's own equality must also hold before the local fields are compared.
        if (!super.equals(other)) return false

        other as Recommendations

        if (status != other.status) return false
        if (recommendations != other.recommendations) return false

        return true
    }

    /**
     * Folds the same values that equals compares, each step multiplying by 31, so equal objects
     * give equal hashes; a null status or list adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        return result
    }
}
