package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * A subject that holds its latest value and hands it to each new subscriber first, then every
 * later one (a BehaviorSubject that screens and stores may create directly).
 */
class StateSubject<T : Any> private constructor(
    private val subject: BehaviorSubject<T>,
) : Subject<T>() {

    constructor() : this(BehaviorSubject.create())

    /** The latest value, or null before the first one. */
    val value: T?
        get() = subject.value

    fun hasValue(): Boolean = subject.hasValue()

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) {
        subject.onSubscribe(d)
    }

    override fun onNext(t: T) {
        subject.onNext(t)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {
        subject.onComplete()
    }

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    companion object {

        @JvmStatic
        fun <T : Any> create(): StateSubject<T> = StateSubject()

        @JvmStatic
        fun <T : Any> createDefault(defaultValue: T): StateSubject<T> =
            StateSubject(BehaviorSubject.createDefault(defaultValue))
    }
}
