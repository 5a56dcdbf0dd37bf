package unnamed

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * Keeps the current request of a view and disposes of it when the view is detached from the window.
 *
 * @param view - the view the requests belong to
 */
class ViewAttachRequestManager(val view: View) : View.OnAttachStateChangeListener {

  var request: ActivityHolder? = null

  var job: VisibilityHelper? = null
  var disposable: DisposableHandler? = null

  var restartPending = false

  /**
   * @param coroutineScope - scope the new request is created with
   */
  @Synchronized
  fun startRequest(coroutineScope: ScopedCoroutine): ActivityHolder {
    // A current request is reused only on the main thread and only once per re-attach. Otherwise
    // the old job is cancelled and a new request replaces it.
    val currentRequest = request
    if (currentRequest != null) {
      val isMainThread = Looper.myLooper() == Looper.getMainLooper()
      // Reuse the current request once after the view was attached again.
      if (isMainThread && restartPending) {
        restartPending = false
        return currentRequest
      }
    }

    job?.cancel()
    job = null

    return ActivityHolder(
      view, coroutineScope
    ).also { request = it }
  }

  override fun onViewAttachedToWindow(v: View) {
    // Nothing is restarted until a disposable has been set.
    val disposable = disposable ?: return
    // Set before re-running, so the next main-thread startRequest returns the existing request.
    restartPending = true
    disposable.executor.execute(disposable.request)
  }

  override fun onViewDetachedFromWindow(v: View) {
    val disposable = disposable
    if (disposable != null) {
      val lifecycle: Lifecycle = disposable.lifecycle
      // Detaching leaves request and restartPending as they are.
      disposable.job.cancel(null)
      lifecycle.c(disposable)
    }
  }
}
