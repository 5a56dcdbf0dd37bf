package app.metro.digital.leto.metro_android.core.mvp

import moxy.MvpPresenter
import unnamed.ErrorHandler
import unnamed.MvpView2
import unnamed.SchedulerProvider
import unnamed.ThrowableLogger
import unnamed.ot1
import unnamed.pk5
import unnamed.qk5
import unnamed.qna

abstract class BaseMvpPresenter<View : MvpView2> : MvpPresenter<View>(), pk5 {

    // Each dependency comes from the presenter's own scope when it has one, otherwise from the root scope
    val alertService: SchedulerProvider by lazy<SchedulerProvider>(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Lazy, so resolved on first access rather than during construction.
        val lookupScope = if (this is qk5) scope else b().a_4.b
        lookupScope.a(SchedulerProvider::class, null, null)
    }
    val configService: ThrowableLogger by lazy<ThrowableLogger>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val lookupScope = if (this is qk5) scope else b().a_4.b
        lookupScope.a(ThrowableLogger::class, null, null)
    }
    val logService: ErrorHandler by lazy<ErrorHandler>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val lookupScope = if (this is qk5) scope else b().a_4.b
        lookupScope.a(ErrorHandler::class, null, null)
    }

    /**
     * The "GLOBAL" qualifier selects a separate binding from the unqualified ot1.
     */
    val globalDisposables: ot1 by qna("GLOBAL").let { qualifier ->
        lazy<ot1>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val lookupScope = if (this is qk5) scope else b().a_4.b
            lookupScope.a(ot1::class, null, qualifier)
        }
    }
    val destroyDisposables: ot1 = ot1()
    val viewDisposables: ot1 = ot1()

    override fun attachView(view: View?) {
        super.attachView(view)
        // Runs after super, so the view is already attached when subclasses react.
        onViewAttached()
    }

    override fun detachView(view: View?) {
        super.detachView(view)
        // Only view-scoped work is cleared here; destroyDisposables lives on.
        viewDisposables.d()
    }

    open fun onViewAttached() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released again in case destroy arrives without a detach; globalDisposables is never
        // disposed here.
        viewDisposables.dispose()
        destroyDisposables.dispose()
    }
}
