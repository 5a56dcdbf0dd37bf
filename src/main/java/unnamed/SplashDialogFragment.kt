/*
 * Shows the splash screen as a dialog fragment that cannot be cancelled until two seconds after
 * its view is created. In onCreate on Huawei builds, it checks the installed version of the
 * com.huawei.hwid package. An old version shows an update dialog whose action finishes the
 * activity; otherwise the current orientation is dispatched to the presenter's store. The
 * SplashView methods show or play the animation, open a web view or dismiss the splash, and the
 * animation listener reports start and end back to the store. The dismissed flag makes
 * dismissCallback run at most once.
 */
package unnamed

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.BuildFlavor
import app.metro.digital.leto.metro_android.helpers.Platform
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import app.metro.digital.leto.metro_android.webview.WebViewActivity
import moxy.ktx.moxyPresenter
import www.metro.com.R
import www.metro.com.databinding.ActivitySplashBinding

class SplashDialogFragment : BaseFragment(), SplashView {


    /**
     * Set in onCreateView; reading binding before that throws "View not created".
     */
    private var _binding: ActivitySplashBinding? = null
    private val binding: ActivitySplashBinding
        get() = checkNotNull(_binding) { "View not created" }

    /**
     * Shared by onDismiss and onSplashDismissRequested so that dismissCallback runs at most once.
     */
    private var dismissed = false
    var dismissCallback: (() -> Unit)? = null

    /**
     * When the update dialog reports InfoDialogFragment.OnAction, the host activity is finished.
     */
    private val resultLauncher =
        registerDialogResult(InfoDialogFragment.OnAction) {
            requireActivity().finish()
        }

    val presenter: SplashScreenPresenter by moxyPresenter { SplashScreenPresenter(requireContext()) }

    companion object {}

    /**
     * The fragment starts out not cancellable; onViewCreated lifts this after a delay.
     */
    init {
        isCancelable = false
    }

    override fun getTheme(): Int = R.style.AppTheme


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Install the insets listener on the view and on every parent view group
        var parent: View? = view
        // Walks from the view up through each ViewGroup ancestor so that every level consumes
        // system window insets. The loop ends at the first parent that is not a ViewGroup.
        while (parent != null) {
            parent.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
            parent = parent.parent as? ViewGroup

        }
        // Cancelling is blocked for the first 2000 ms after the view is created.
        view.postDelayed({
            isCancelable = true
        }, 2000)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.CONSUMED

    override fun onDismiss(dialog: DialogInterface) {
        // The configuration-change state is read before super.onDismiss. A dismissal caused by a
        // configuration change does not fire dismissCallback.
        val isActivityChangingConfigurations = activity?.isChangingConfigurations ?: false
        super.onDismiss(dialog)
        if (!isActivityChangingConfigurations && !dismissed) {
            dismissed = true
            dismissCallback?.invoke()
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split('.').map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
        val pb = b.split('.').map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0L }.compareTo(pb.getOrElse(i) { 0L })
            if (c != 0) return c
        }
        return 0
    }

    // On Huawei builds an outdated HMS Core (below 5.0.0.300) shows an update dialog instead of starting
    private fun checkHuaweiVersionAndStart() {
        if (BuildFlavor.platform == Platform.Huawei) {
            val pm = requireActivity().applicationContext.packageManager
            val info = pm.getPackageInfo("com.huawei.hwid", 0)
            val versionCode = info.versionName ?: ""
            if (compareVersions(versionCode, "5.0.0.300") < 0) {
                resultLauncher.launch()
                val params = InfoDialogFragment.Params
                        .ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
                        .apply {
                            message = getString(R.string.please_update_hms)
                            cancelBtnTextRes = R.string.cancel
                            acceptBtnTextRes = R.string.good_string
                        }
                        .build()
                // The params reach the dialog under the "params" arguments key, and the dialog is
                // shown as a child of this fragment.
                InfoDialogFragment()
                        .apply {
                            arguments = bundleOf(
                                    "params" to params
                            )
                        }.show(childFragmentManager, "InfoDialogFragment")
                // Returning here means no OrientationChanged is dispatched on this path.
                return
            }
        }

        // Reached on other platforms or when the version is current; the store receives whether
        // the screen is in landscape.
        val orientation = resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        presenter.store.dispatch(OrientationChanged(isLandscape))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so this check must not touch binding.
        checkHuaweiVersionAndStart()
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }

    /**
     * Passes the url as the "fallback_url" extra to WebViewActivity, then finishes the host
     * activity.
     */
    override fun openWebView(url: String) {
        val activity = requireActivity()
        val mainIntent = Intent(activity, WebViewActivity::class.java)
        mainIntent.putExtra("fallback_url", url)
        startActivity(mainIntent)
        activity.finish()

    }

    override fun isFullscreenLandscape(): Boolean = false

    override fun showSplashAnimation(animation: String, version: String, ordToken: String?) {

        // The token label is hidden when ordToken is null and shown with its text otherwise.
        binding.tvOrdToken.visibility = if (ordToken != null) View.VISIBLE else View.GONE
        binding.tvOrdToken.text = ordToken
        binding.animationViewSplashScreen.setBackgroundColor(binding.animationViewSplashScreen.resources.getColor(R.color.colorBigStone, null))
        binding.animationViewSplashScreen.g(animation, version)
        // Failures go to ErrorResultLogger, and a new SplashAnimationListener reports start and
        // end to the store.
        binding.animationViewSplashScreen.setFailureListener(ErrorResultLogger())
        binding.animationViewSplashScreen.addAnimatorListener(SplashAnimationListener())
        binding.animationViewSplashScreen.f()
    }

    override fun playSplashAnimation() {
        // Uses the bundled raw splash animation instead of the animation string that
        // showSplashAnimation takes.
        binding.animationViewSplashScreen.setAnimation(R.raw.splash_animation)
        binding.animationViewSplashScreen.addAnimatorListener(SplashAnimationListener())
        binding.animationViewSplashScreen.f()

    }

    override fun onSplashDismissRequested() {
        // dismissed is set before dismiss(), so the onDismiss that follows does not invoke
        // dismissCallback a second time.
        if (!dismissed) {
            dismissed = true
            dismissCallback?.invoke()
        }

        dismiss()
    }

    /**
     * Only start and end matter: start dispatches SplashStarted and end dispatches Default, while
     * repeat and cancel are ignored.
     */
    inner class SplashAnimationListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            presenter.store.dispatch(Default)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            presenter.store.dispatch(SplashStarted)
        }

    }



}
