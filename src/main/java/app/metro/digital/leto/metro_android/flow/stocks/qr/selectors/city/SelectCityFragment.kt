/*
 * City picker screen. On view creation it shows a loader and asks the presenter to load cities,
 * and the presenter answers through setCitiesList, which swaps the loader for the list. While the
 * fragment is started, typing in the search field is debounced and passed to presenter.setFilter.
 * Tapping a city hides the keyboard, publishes the city as SelectCityResult and closes the screen.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.CallbackCityClick
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.CitiesAdapter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.databinding.FragmentSelectCityBinding
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SelectCityFragment : BasicFlowChildFragment<FragmentSelectCityBinding>(FragmentSelectCityBinding::inflate), SelectCityView {
    companion object {
        /**
         * Milliseconds of quiet typing before a search string is passed on; typing "Mo" then "Mos"
         * within 200 ms yields a single "Mos" filter.
         */
        private const val INPUT_TEXT_DELAY = 200L
        const val TAG = "SelectCityFragment"
    }

    /**
     * Typed fragment result under the key "select_city_fragment_result"; a screen waiting for the
     * chosen city must listen on this object.
     */
    object SelectCityResult : FragmentResult.ValueTyped<GetCitiesResponse.City>("select_city_fragment_result")

    @InjectPresenter
    lateinit var presenter: SelectCityPresenter

    @ProvidePresenter
    fun provideSelectCityPresenter() = SelectCityPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list stays hidden and the loader visible until setCitiesList delivers data.
        binding.recycleViewCities.visibility = View.GONE
        isShowingCitiesPreLoader(true)
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the title, back arrow and hidden right controls are set
        // again each time the screen returns to the front.
        setupToolbar()
    }

    fun setupToolbar(){
        binding.toolbarSelectCity.apply{
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = resources.getString(R.string.city)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            leftButton.visibility = View.VISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE
            leftButton.setOnClickListener{
                hideKeyboard()
                back()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // skipInitialValue drops the text present at subscription, so a restart does not refilter.
        // Debounce runs on the computation scheduler, so observeOn brings values back to the main
        // thread before setFilter. The subscription goes into compositeDisposable.
        RxTextView.textChanges(binding.editTextSearch)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map(CharSequence::toString)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::setFilter, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    /**
     * Explicitly uses BasicFlowChildFragment's implementation for resource-id messages.
     */
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun setCitiesList(cities: List<GetCitiesResponse.City>?) {
        // A new adapter is built on each call, so the list shows only the latest cities.
        val adapter = CitiesAdapter(object : CallbackCityClick {
            // The chosen city goes back as the result, then the screen closes.
            override fun onCityClick(city: GetCitiesResponse.City) {
                city?.let{
                    hideKeyboard()
                    SelectCityResult.setResult(city)
                }
                back()
            }
        })
        val mLayoutmanager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycleViewCities.layoutManager = mLayoutmanager
        binding.recycleViewCities.adapter = adapter
        adapter.clear()
        // A null list is shown as empty.
        adapter.addItems(cities.orEmpty())
        binding.recycleViewCities.visibility = View.VISIBLE
        isShowingCitiesPreLoader(false)
    }

    override fun isShowingCitiesPreLoader(isShowing: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        binding.progressBarCitiesPreLoader.visibility = if(isShowing)View.VISIBLE else View.GONE
    }

    fun hideKeyboard(){
        KeyboardHelper.hideKeyboard(requireContext(), binding.editTextSearch)
    }
}
