package unnamed

/** Reports the errors of a screen's work; presenters hand it on wherever a [ThrowableLogger] is taken. */
interface ErrorHandler : ThrowableLogger
