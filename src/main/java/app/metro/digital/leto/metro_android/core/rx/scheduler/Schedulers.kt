/*
 * Declares the four schedulers that callers get from one injectable object.
 */
package app.metro.digital.leto.metro_android.core.rx.scheduler

import io.reactivex.Scheduler

interface Schedulers {
    val single: Scheduler
    val io: Scheduler
    val computation: Scheduler
    val mainThread: Scheduler
}
