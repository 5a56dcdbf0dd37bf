/*
 * Exposes the stock RxJava single, io and computation schedulers and the Android main-thread
 * scheduler through the Schedulers interface, each looked up once when an instance is built.
 */
package app.metro.digital.leto.metro_android.core.rx.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers

internal class DefaultSchedulers : Schedulers {

    override val single: Scheduler = RxSchedulers.single()

    override val io: Scheduler = RxSchedulers.io()

    override val computation: Scheduler = RxSchedulers.computation()

    override val mainThread: Scheduler = AndroidSchedulers.mainThread()
}
