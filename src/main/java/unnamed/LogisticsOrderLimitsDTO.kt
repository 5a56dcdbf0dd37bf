/*
 * Holds order limits: an optional edit deadline, remaining item and weight counts, a success flag,
 * and optional typed errors.
 */
package unnamed

import java.util.Date

data class LogisticsOrderLimitsDTO(
    val editableTill: Date?,
    val remainingItems: Int,
    val remainingWeight: Int,
    val success: Boolean,
    val errors: List<Error>?
) : BasketDraftModel {
    data class Error(
        val __typename: String,
        val errorDTO: ErrorDto
    )
}
