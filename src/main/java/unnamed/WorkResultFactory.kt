/*
 * Subclasses combine a list of WorkManager Data inputs into a single Data result.
 */
package unnamed

import java.util.ArrayList

abstract class WorkResultFactory {

    public abstract fun createResult(inputs: ArrayList<androidx.work.Data>): androidx.work.Data
}
