/*
 * Shows the details of one restaurant passed in through navigation arguments. These are the name,
 * address, price level, opening hours, phones, a cover image and a row of type chips, plus a
 * button that opens the restaurant's web page. onViewCreated fills the views once from the
 * arguments. onResume configures the shared toolbar each time the screen returns, so the back
 * action is set in both places. The injected Moxy presenter can push messages back, and they are
 * shown as toasts.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentRestaurantInfoBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RestaurantInfoFragment : BasicFlowChildFragment<FragmentRestaurantInfoBinding>(
    FragmentRestaurantInfoBinding::inflate
), RestaurantInfoView{
    @InjectPresenter
    lateinit var presenter: RestaurantInfoPresenter

    @ProvidePresenter
    fun provideRestaurantInfoPresenter() = RestaurantInfoPresenter()

    private val args: RestaurantInfoFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on each access rather than being cached.
     */
    private val restaurantData: GetRestaurantsResponse.Resto get() = args.data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRestaurantData(restaurantData)
        binding.toolbarRestaurantInfo.leftButton.setOnClickListener {
            back()
        }

    }


    private fun initRestaurantData(it: GetRestaurantsResponse.Resto){

            // Any missing text field falls back to the same fixed placeholder text instead of
            // leaving the view empty.
            binding.restaurantsName.text = it.name ?: "Не указано"
            binding.restaurantsAddress.text = it.address ?: "Не указано"
            binding.price.text = it.price?.name ?: "Не указано"
            binding.scheduleText.text = it.hours ?: "Не указано"
            binding.phoneNumberText.text = it.phones ?: "Не указано"
            // The image address is built by appending the image's x value to a fixed base address.
            // The error and placeholder images use the same drawable, so a failed load looks the
            // same as a pending one.
            Glide.with(requireContext())
                .load("https://restaurants.example/" + "${it.image?.x}")
                .centerCrop()
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.avatarImage)
            val types = it.types
            // A null or empty type list hides the chip group completely. Otherwise one chip is
            // inflated and appended for each type, and a null type produces a chip with no text.
            if (types.isNullOrEmpty()) {
                binding.restoTypeChipGroup.visibility = View.GONE
            } else {
                binding.restoTypeChipGroup.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(context)
                for (type in types) {

                    val chip = inflater.inflate(R.layout.resto_type_chip_item, null, false) as Chip
                    chip.text = type?.name
                    binding.restoTypeChipGroup.addView(chip)
                }
            }

            // The listener captures this restaurant's id, so the page it opens matches the data
            // shown.
            binding.restaurantDetailsBtn.setOnClickListener{ _ ->
                openUrl("https://restaurants.example/restaurant/" + it.id)
            }

    }

    private fun openUrl(url: String) {
        // ACTION_VIEW with a parsed URI lets the system choose the app that opens the address.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        setupToolbar()
    }

    fun setupToolbar() {
        binding.toolbarRestaurantInfo.apply {
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = resources.getString(R.string.restaurants)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END

            leftButton.visibility = View.VISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            leftButton.setOnClickListener { back() }

            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE
            middleButton.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "RestaurantInfoFragment"
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }
}
