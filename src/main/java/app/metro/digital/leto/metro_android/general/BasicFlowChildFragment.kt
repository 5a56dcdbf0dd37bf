/*
 * Base fragment for flow screens that inflates a ViewBinding with the constructor-supplied
 * function and keeps it only between onCreateView and onDestroyView, with Rx subscriptions tied to
 * that same view lifetime through autoDisposable. Each openDialog overload registers the positive
 * and negative callbacks on the shared info-dialog result before an InfoDialogFragment is shown,
 * so the callbacks are in place when a button result arrives. It also offers back navigation,
 * toasts and a Play Store link.
 */
package app.metro.digital.leto.metro_android.general

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.fragment.showInfoDialogFragment
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * inflate takes the inflater, parent container and attachToRoot flag, and is called once per
 * onCreateView, so it must return a fresh binding each time.
 */
abstract class BasicFlowChildFragment<VB : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : AppFragment(), BaseMvpView {

    protected val schedulers: Schedulers by inject()
    protected val logger: Logger by inject()

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field, so use it only while the view exists.
     */
    val binding: VB get() = _binding!!

    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new container is needed on every view creation because onDestroyView disposes the old
        // one, and a disposed CompositeDisposable disposes anything added to it at once.
        compositeDisposable = CompositeDisposable()
        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adds the receiver to the current view-scoped container and returns it unchanged, so it can
     * end an Rx chain and be disposed in onDestroyView.
     */
    protected fun Disposable.autoDisposable(): Disposable {
        compositeDisposable.add(this)
        return this
    }


    fun handleGooglePlayServiceUpdate() {
        try {
            // Tries the Play Store app's URI for Google Play services first; if no activity can
            // handle it, the catch opens the same listing as a web URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")))
        } catch (exception: ActivityNotFoundException){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")))
        }
    }

    open fun openDialog(
            type: InfoDialogFragment.Type,
            image: Int? = null,
            title: String,
            description: String? = null,
            @StringRes rightText: Int,
            @StringRes leftText: Int? = null,
            onPositiveAction: (() -> Unit)? = null,
            onNegativeAction: (() -> Unit)? = null,
    ) {
        setDialogResultListener(onPositiveAction, onNegativeAction)
        showInfoDialogFragment(
                InfoDialogFragment.Params.Builder(type)
                        .image(image)
                        .title(title)
                        .description(description)
                        .rightText(rightText)
                        .leftText(leftText)
                        .create()
        )
    }

    /**
     * Unlike the other overloads, this one supports cancelable and shows the dialog directly in
     * childFragmentManager under the tag InfoDialogFragment; it sets no image or description.
     */
    open fun openDialog(
            type: InfoDialogFragment.Type,
            @StringRes title: Int,
            @StringRes rightText: Int,
            @StringRes leftText: Int? = null,
            @StyleRes titleTextStyle: Int? = null,
            @StyleRes rightTextStyle: Int? = null,
            @StyleRes leftTextStyle: Int? = null,
            cancelable: Boolean = false,
            onPositiveAction: (() -> Unit)? = null,
            onNegativeAction: (() -> Unit)? = null,
    ) {
        setDialogResultListener(onPositiveAction, onNegativeAction)

        InfoDialogFragment.newInstance(
                InfoDialogFragment.Params.Builder(type)
                        .title(getString(title))
                        .rightText(rightText)
                        .leftText(leftText)
                        .titleTextStyle(titleTextStyle)
                        .rightTextStyle(rightTextStyle)
                        .leftTextStyle(leftTextStyle)
                        .setCancelable(cancelable)
                        .create()
        ).let { dialogFragment ->
            dialogFragment.show(childFragmentManager, "InfoDialogFragment")
        }
    }

    open fun openDialog(
            type: InfoDialogFragment.Type,
            image: Int? = null,
            @StringRes title: Int,
            description: String? = null,
            @StringRes rightText: Int,
            @StringRes leftText: Int? = null,
            @StyleRes titleTextStyle: Int? = null,
            @StyleRes rightTextStyle: Int? = null,
            @StyleRes leftTextStyle: Int? = null,
            onPositiveAction: (() -> Unit)? = null,
            onNegativeAction: (() -> Unit)? = null,
    ) {
        // Resolves the title resource with getString, which needs an attached context, then
        // shows the dialog with the given text styles.
        setDialogResultListener(onPositiveAction, onNegativeAction)
        showInfoDialogFragment(
                InfoDialogFragment.Params.Builder(type)
                        .image(image)
                        .title(getString(title))
                        .description(description)
                        .rightText(rightText)
                        .leftText(leftText)
                        .titleTextStyle(titleTextStyle)
                        .rightTextStyle(rightTextStyle)
                        .leftTextStyle(leftTextStyle)
                        .create()
        )
    }

    /**
     * The dialog result is matched against DialogInterface button constants: BUTTON_POSITIVE runs
     * onPositiveAction, BUTTON_NEGATIVE runs onNegativeAction, and any other code, such as
     * BUTTON_NEUTRAL, or a null callback, does nothing.
     */
    private fun setDialogResultListener(onPositiveAction: (() -> Unit)?, onNegativeAction: (() -> Unit)?) {
        CommonDestinations.infoDialog.onAction.setResultListener {
            when (it) {
                DialogInterface.BUTTON_POSITIVE -> onPositiveAction?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeAction?.invoke()
                else -> {}
            }
        }
    }

    /**
     * Always returns true, reporting the back press as handled; requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    open fun back(): Boolean {
        requireActivity().onBackPressed()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance itself lives on.
        _binding = null
    }

    override fun showMessage(resId: Int) {
        // Both showMessage variants need an attached context, since requireContext throws
        // IllegalStateException otherwise.
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
