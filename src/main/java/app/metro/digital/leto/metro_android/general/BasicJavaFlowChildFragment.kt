/*
 * Base fragment for flow screens without a ViewBinding or injected services, offering info
 * dialogs, back navigation and toasts. Each openDialog overload first registers the positive and
 * negative callbacks on the shared CommonDestinations.infoDialog result and then shows an
 * InfoDialogFragment in childFragmentManager under the tag InfoDialogFragment. The resource-title
 * overload with image and description resolves the string and hands off to the plain-text
 * overload. Subscriptions gathered in compositeDisposable are cleared when the view is destroyed.
 */
package app.metro.digital.leto.metro_android.general

import android.content.DialogInterface
import android.widget.Toast
import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import io.reactivex.disposables.CompositeDisposable

abstract class BasicJavaFlowChildFragment : AppFragment(), BaseMvpView {
    /**
     * Created once with the fragment instance and cleared in onDestroyView.
     */
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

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
        // Result codes other than BUTTON_POSITIVE and BUTTON_NEGATIVE are ignored, as is any
        // callback left null.
        CommonDestinations.infoDialog.onAction.setResultListener {
            when (it) {
                DialogInterface.BUTTON_POSITIVE -> onPositiveAction?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeAction?.invoke()
                else -> {}
            }
        }

        InfoDialogFragment.newInstance(
                InfoDialogFragment.Params.Builder(type)
                        .image(image)
                        .title(title)
                        .description(description)
                        .rightText(rightText)
                        .leftText(leftText)
                        .create()
        ).let { dialogFragment ->
            dialogFragment.show(childFragmentManager, "InfoDialogFragment")
        }
    }

    /**
     * Minimal overload: only the title and right button text reach the builder, so no image,
     * description or left button text is set.
     */
    open fun openDialog(
            type: InfoDialogFragment.Type,
            @StringRes title: Int,
            @StringRes rightText: Int,
            onPositiveAction: (() -> Unit)? = null,
            onNegativeAction: (() -> Unit)? = null,
    ) {
        CommonDestinations.infoDialog.onAction.setResultListener {
            when (it) {
                DialogInterface.BUTTON_POSITIVE -> onPositiveAction?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeAction?.invoke()
                else -> {}
            }
        }

        InfoDialogFragment.newInstance(
                InfoDialogFragment.Params.Builder(type)
                        .title(getString(title))
                        .rightText(rightText)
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
            onPositiveAction: (() -> Unit)? = null,
            onNegativeAction: (() -> Unit)? = null,
    ) {
        // The positional arguments follow the plain-text overload's parameter order exactly;
        // getString needs an attached context and throws IllegalStateException otherwise.
        openDialog(type, image, getString(title), description,
            rightText, leftText, onPositiveAction, onNegativeAction)
    }

    /**
     * Always returns true to report the back press as handled after delegating to the activity.
     */
    open fun back(): Boolean {
        requireActivity().onBackPressed()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, leaves the container usable, which matters because this val is never
        // replaced when the view is created again.
        compositeDisposable.clear()
    }

    override fun showMessage(resId: Int) {
        // Both toast helpers call requireContext, so they throw if the fragment is not attached.
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
