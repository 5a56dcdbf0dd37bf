package unnamed

import io.reactivex.Flowable

/** Shares one subscription and replays the latest value to each new subscriber. */
fun <T> Flowable<T>.replayRefCount(): Flowable<T> = ObservableSchedulers.replayRefCount(this)

/** Each value as a success; an error of the stream as one failure, which ends it. */
fun <T : Any> Flowable<T>.asResult(): Flowable<Result<T>> =
    map { Result.success(it) }.onErrorReturn { Result.failure(it) }

fun <T : Any> Flowable<Result<T>>.onlySuccess(): Flowable<T> =
    filter { it.isSuccess }.map { it.getOrThrow() }

fun <T : Any> Flowable<Result<T>>.onlyError(): Flowable<Throwable> =
    filter { it.isFailure }.map { it.exceptionOrNull()!! }
