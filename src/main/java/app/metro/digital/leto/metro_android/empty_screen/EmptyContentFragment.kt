/*
 * Shows a placeholder screen whose nav bar title, empty-view content and button deeplink all come
 * from navigation arguments. Window insets are applied by setting the nav bar's top padding to the
 * system bars' top inset.
 */
package app.metro.digital.leto.metro_android.empty_screen

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentEmptyContentBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import unnamed.EmptyContentFragmentArgs
import unnamed.LinkOpener

class EmptyContentFragment : BaseBindingFragment<FragmentEmptyContentBinding>(
    FragmentEmptyContentBinding::inflate
) {

    private val args: EmptyContentFragmentArgs by navArgs()

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding is replaced, so repeated inset passes do not add up.
        binding.navBar.setPadding(
            binding.navBar.paddingLeft,
            systemBars.top,
            binding.navBar.paddingRight,
            binding.navBar.paddingBottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBar.apply {
            // There is no right icon, and the left icon goes back.
            setRightIcon(null)
            // The title is empty when params is null or yields no title.
            title = args.params?.navBarTitle?.getAsString(requireContext()) ?: ""
            setLeftIconClickListener {
                goBack()
            }
        }

        binding.emptyContentView.apply {
            // With no params or no deeplink, a button click does nothing.
            buttonClickListener = View.OnClickListener { args.params?.deeplink?.let { LinkOpener.open(this@EmptyContentFragment, it) } }
            args.params?.emptyViewParams?.let { params ->
                setParams(params)
            }
        }
    }
}
