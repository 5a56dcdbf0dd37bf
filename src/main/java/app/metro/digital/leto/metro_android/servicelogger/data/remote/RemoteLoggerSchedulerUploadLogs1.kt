/*
 * Callable object that takes a batch of stored error entries and returns their upload pipeline.
 * saveLogs for the batch is the main source, and an error from it goes to a resume handler built
 * from the same batch. That resumed Single is then passed to a, together with a second handler
 * built from the batch.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.internal.operators.single.a
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FunctionAdapter
import unnamed.FunctionWrapper
import unnamed.LambdaDispatch
import unnamed.OnSubscribeAction
import unnamed.RemoteLoggerSource

// Sends the given log entries, with a fallback on error and a follow-up step on the result
internal class RemoteLoggerSchedulerUploadLogs1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any {
  /**
   * The cast checks only that the argument is a List, not its element types, so a list of other
   * objects fails later, where the entries are read.
   */
  override fun invoke(it: Any?): Any = (it as List<ServiceErrorLogEntity>).let { ls ->
        a(
            SingleResumeNext(
                RemoteLoggerSource.configService.saveLogs(ls),
                FunctionAdapter(21, OnSubscribeAction(17, ls))
            ),
            FunctionWrapper(21, LambdaDispatch(18, ls))
        )
    }
}
