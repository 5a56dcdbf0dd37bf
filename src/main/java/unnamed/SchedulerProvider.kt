package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers that work is subscribed and observed on, handed in so that tests may swap them. */
interface SchedulerProvider {

    /** For blocking work: network, disk, database. */
    fun io(): Scheduler

    /** The main thread, for the views. */
    fun ui(): Scheduler
}

/** RxJava's shared I/O scheduler and Android's main thread. */
class AppSchedulerProvider : SchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
