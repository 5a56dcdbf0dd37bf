/*
 * Routes a CommonNavigation command, read from this fragment's navigation arguments, to the
 * matching screen or dialog as soon as the fragment is attached. Most branches first check that
 * the current destination declares the needed action and silently skip navigation if it does not,
 * since navigate would throw for an unknown action. Arguments reach the target in one of three
 * ways: a hand-built Bundle with string keys, bundleOf under the key "params", or generated
 * directions.
 */
package app.metro.digital.leto.metro_android.flow.common

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.core.fragment.showInfoDialogFragment
import unnamed.BaseFragment

import www.metro.com.R

class CommonRouterFragment : BaseFragment(0) {

    /**
     * Generated accessor for this destination's arguments. Its navigation value can be null, which
     * is handled together with Default.
     */
    private val navArgs: CommonRouterFragmentArgs by navArgs()

    /**
     * Routing runs right after super.onAttach, before this fragment creates any view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (val command = navArgs.navigation) {
            is CommonNavigation.OneButtonDialog -> {
                val controller = findNavController()
                // Navigate only if the current destination knows this action
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_oneButtonDialogFragment) != null
                ) {
                    val bundle = Bundle()
                    // The keys "text" and "button" must match the argument names declared by the
                    // dialog destination.
                    bundle.putString("text", command.text)
                    bundle.putString("button", command.button)
                    controller.navigate(R.id.action_commonRouterFragment_to_oneButtonDialogFragment, bundle, null)
                }
            }

            // Both Default and a missing command throw, so callers must always pass a concrete
            // command.
            CommonNavigation.Default, null -> {
                throw NotImplementedError()
            }

            is CommonNavigation.Barcode -> {
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_barcodeSearchFragment) != null
                ) {
                    val bundle = Bundle()
                    // The barcode type is passed on unchanged as an Int under the key "type".
                    bundle.putInt("type", command.type)
                    controller.navigate(R.id.action_commonRouterFragment_to_barcodeSearchFragment, bundle, null)
                }
            }

            is CommonNavigation.DialogInfo -> {
                // This branch shows the dialog through the extension function directly and skips
                // the action check that the other branches make.
                this.showInfoDialogFragment(command.params)
            }

            is CommonNavigation.ErrorFragment -> {
                // The bundle stays empty, so the error screen gets no arguments.
                val bundle = Bundle()
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_errorFragment) != null
                ) {
                    controller.navigate(R.id.action_commonRouterFragment_to_errorFragment, bundle, null)
                }
            }
            is CommonNavigation.EmptyContentScreen -> {
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_emptyContentFragment) != null
                ) {
                    // The target must declare an argument named "params" whose type matches
                    // EmptyContentScreenParams.
                    controller.navigate(R.id.action_commonRouterFragment_to_emptyContentFragment, bundleOf("params" to command.params), null)
                }
            }
            is CommonNavigation.EmailConfirmation -> {
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_emailConfirmationFragment) != null
                ) {
                    // Same pattern as the empty-content branch: the parameters travel under the
                    // key "params".
                    controller.navigate(R.id.action_commonRouterFragment_to_emailConfirmationFragment, bundleOf("params" to command.params), null)
                }
            }
            is CommonNavigation.NeedUpdate -> {
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_needUpdateDialogFragment) != null
                ) {
                    // Generated directions build the arguments from description and buttonCancel,
                    // but the check above still tests the raw action id.
                    controller.navigate(
                        CommonRouterFragmentDirections.actionCommonRouterFragmentToNeedUpdateDialogFragment(
                            command.description,
                            command.buttonCancel
                        )
                    )
                }
            }
            is CommonNavigation.CheckAddress -> {
                val controller = findNavController()
                if (controller.currentDestination
                        ?.getAction(R.id.action_commonRouterFragment_to_checkAddressDialogFragment) != null
                ) {
                    // The address check dialog takes no arguments, so the generated direction is
                    // used without parameters.
                    controller.navigate(CommonRouterFragmentDirections.actionCommonRouterFragmentToCheckAddressDialogFragment())
                }
            }
        }
    }
}
