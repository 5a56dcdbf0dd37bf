/*
 * Declares a suspending mutate that takes a MutatePriority and an optional two-argument block.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface Mutator{ suspend fun mutate(mutatePriority: MutatePriority, block: Function2<*, *, *>?): Any? }
