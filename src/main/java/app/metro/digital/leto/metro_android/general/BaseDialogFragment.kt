/*
 * A base for dialog fragments that use view binding and also act as MVP views. The binding is
 * inflated in onCreateView through the constructor's inflate lambda and set to null again in
 * onDestroyView, which also disposes the shared compositeDisposable. openDialog registers a
 * listener on CommonDestinations.infoDialog.onAction and then shows an InfoDialogFragment as a
 * child, so each button press runs the matching callback. Messages appear as toasts, and
 * setWidthPercent sizes the dialog window relative to the screen.
 */
package app.metro.digital.leto.metro_android.general

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

@SuppressLint("NonConstantResourceId")
abstract class BaseDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    AppDialogFragment(),
    BaseMvpView {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding get() = _binding!!

    /**
     * Both injected fields are resolved lazily through Koin on first access.
     */
    protected val schedulers: Schedulers by inject()

    protected val logger: Logger by inject()

    protected val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        _binding = inflate(inflater, container, false)

        return binding.root
    }

    open fun openDialog(
        type: InfoDialogFragment.Type,
        @DrawableRes image: Int? = null,
        title: String,
        description: String? = null,
        @StringRes rightText: Int,
        @StringRes leftText: Int?,
        onPositiveAction: (() -> Unit)? = null,
        onNegativeAction: (() -> Unit)? = null
    ) {
        // The listener is set before the dialog is shown, so the dialog's result reaches it; which
        // holds a DialogInterface button constant, and any value other than the two handled ones
        // is ignored.
        CommonDestinations.infoDialog.onAction.setResultListener { which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    onNegativeAction?.invoke()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    onPositiveAction?.invoke()
                }
            }
        }

        val args = InfoDialogFragment.Params.Builder(type)
            .image(image)
            .title(title)
            .description(description)
            .rightText(rightText)
            .leftText(leftText)
            .create()
        // The dialog goes into childFragmentManager under a fixed tag, so it is tied to this
        // fragment.
        InfoDialogFragment.newInstance(args).show(childFragmentManager, "InfoDialogFragment")
    }

    open fun openDialog(
        type: InfoDialogFragment.Type,
        @DrawableRes image: Int? = null,
        @StringRes title: Int,
        description: String? = null,
        @StringRes rightText: Int,
        @StringRes leftText: Int?,
        onPositiveAction: (() -> Unit)? = null,
        onNegativeAction: (() -> Unit)? = null
    ) {
        // Turns the title resource into a string and then delegates to the String overload.
        openDialog(
            type,
            image,
            getString(title),
            description,
            rightText,
            leftText,
            onPositiveAction,
            onNegativeAction
        )
    }

    /** BaseMvpView implementation */
    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showMessage(@StringRes resId: Int) {
        toast(getString(resId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every subscription added to compositeDisposable.
        compositeDisposable.dispose()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    /** Runs [block] on the view's binding (between onCreateView and onDestroyView). */
    protected inline fun <R> binding(block: VB.() -> R): R = binding.block()

    /** Hands [result] to the listeners of [fragmentResult] under its default key. */
    fun <T> setResult(fragmentResult: FragmentResult<T>, result: T) {
        fragmentResult.setResult(result)
    }

    /**
     * sets dialog`s width in percentage values from the whole screen
     */
    protected fun setWidthPercent(percentage: Int) {
        // Example: 80 gives 0.8, so on a screen 1080 pixels wide the dialog becomes 864 pixels
        // wide, while its height wraps its content.
        val percent = percentage.toFloat() / 100
        val dm = resources.displayMetrics
        // Only the rectangle's width is used; the height does not affect the result.
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentWidth = rect.width() * percent
        // Does nothing if the dialog or its window is null.
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
