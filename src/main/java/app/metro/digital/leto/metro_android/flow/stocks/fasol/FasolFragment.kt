/*
 * Shows a service page whose content the presenter loads, with a request form below it, and sends
 * that form to the presenter. onViewCreated shows a loader and hides the content, then gives the
 * presenter the address query subject and hooks up a watcher on each field. The presenter answers
 * through the FasolView callbacks: setServiceData and successGetServiceData or failGetServiceData
 * for the page, showAddressesList for address suggestions, and showMessageError or
 * successFormRequestResult for the form. Every edit is pushed to the presenter as it happens, and
 * address edits also go into searchQuerySubject. Tapping a suggestion writes it back into the
 * address field.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.databinding.FragmentFasolBinding
import app.metro.digital.leto.metro_android.flow.home.map.AddressSuggestModel
import app.metro.digital.leto.metro_android.flow.home.map.AddressesSuggestAdapter
import app.metro.digital.leto.metro_android.flow.stocks.fasol.adapter.StepsAdapter
import app.metro.digital.leto.metro_android.flow.stocks.fasol.dialog.IWantSelectorDialogFragment
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.kt.presentation.core.SimpleTextWatcher
import app.metro.digital.leto.metro_android.kt.presentation.utils.compatColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import com.bumptech.glide.Glide

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.search.SearchFactory

import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

class FasolFragment : BasicFlowChildFragment<FragmentFasolBinding>(FragmentFasolBinding::inflate),
        FasolView {

    companion object {
        val TAG = FasolFragment::class.java.simpleName
    }

    /**
     * Set to true after the first automatic scroll toward the suggestions. Nothing in this class
     * resets it, so that scroll happens at most once per fragment instance.
     */
    internal var isAutoScrolled = false
    /**
     * A new adapter is made on each setServiceData call.
     */
    private var stepsAdapter: StepsAdapter? = null

    /**
     * iWantSelector is assigned before setText, so the iWant watcher fired by setText sends the
     * new index to the presenter. Index 0 and index 1 each show their own label. Any other index
     * is stored but leaves the field's text unchanged, so no watcher fires.
     */
    private val iWantSelectorFragmentResult = registerListenerForFragmentResult(
        IWantSelectorDialogFragment.ItemSelectionResult, { _, i ->
        iWantSelector = i
        when (i) {
            0 -> binding.iWantInput.setText(getString(R.string.open_store))
            1 -> binding.iWantInput.setText(getString(R.string.improve_store))
        }
    })

    /**
     * -1 means nothing has been chosen. It is sent to the presenter as it is.
     */
    private var iWantSelector: Int = -1

    /**
     * A BehaviorSubject replays the latest query to each new subscriber. The address watcher emits
     * every edit into it, including an empty string.
     */
    private val searchQuerySubject = BehaviorSubject.create<String>()
    private val suggestAdapter = AddressesSuggestAdapter()

    private val presenter: FasolPresenter by moxyPresenter { get() }

    override fun onStart() {
        super.onStart()
        // The MapKit instance is started and stopped together with the fragment's visible
        // lifecycle. On stop it is stopped before super.onStop runs.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The search factory is initialized with the activity on each onCreate, before the base
        // class's onCreate runs.
        SearchFactory.initialize(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // This assignment adds underline to the link's existing paint flags.
        binding.detailsLink.paintFlags = binding.detailsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The loader stays up, and both the content and the failure text stay hidden, until the
        // presenter calls successGetServiceData or failGetServiceData.
        contentLoader.show()
        binding.serviceLayout.visibility = View.GONE
        binding.serviceFailText.visibility = View.GONE
        // The presenter is set up before any field watcher is added, because every watcher calls
        // the presenter.
        presenter.initPresenter(searchQuerySubject)
        initAdapterSuggestClickListener()
        initRecyclerSuggestAddresses()
        initFieldValidation()
        binding.sendRequest.setOnClickListener {
            sendRequest()
        }
        binding.iWantInput.setOnClickListener { navigateToIWantSelector() }
    }

    private fun navigateToIWantSelector() {
        // The result listener is subscribed again before each navigation, so the choice made in
        // the dialog reaches the handler above.
        iWantSelectorFragmentResult.subscribe()
        val action =  FasolFragmentDirections.actionFasolFragmentToIWantSelectorDialogFragment()
        navController.navigate(action)
    }

    private fun initAdapterSuggestClickListener() {
        suggestAdapter.onItemClick = this::addAddressToEditText
    }

    internal fun addAddressToEditText(address: String) {
        // setText fires the address watcher. That emits the chosen text as a new query, shows the
        // suggestions and clears the address error.
        binding.addressInput.setText(address)
        // The cursor is put at the end of the text. For an address of 12 characters the selection
        // is 12.
        binding.addressInput.setSelection(address.length)
    }

    private fun initRecyclerSuggestAddresses() {
        with(binding.recyclerSuggest) {
            layoutManager = LinearLayoutManager(activity)
            adapter = suggestAdapter
            isNestedScrollingEnabled = false
            itemAnimator = null // disable recyclerview item animations
            layoutAnimation = AnimationUtils.loadLayoutAnimation(activity,
                R.anim.anim_layout_fade_in
            )
        }
    }

    /**
     * The left button goes back. The right button and right icon are INVISIBLE, so they keep their
     * layout space and the one-line ellipsized title stays in place, while the middle button is
     * GONE.
     */
    fun setupToolbar() {
        with (binding.toolbarServices) {
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = resources.getString(R.string.leave_request)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            leftButton.visibility = View.VISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            leftButton.setOnClickListener {
                back()
            }
            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE
            middleButton.visibility = View.GONE
        }
    }

    /**
     * Each text is set inside a TranslateUtils.saveTranslate callback rather than directly. The
     * image shows the placeholder while loading and again on error.
     */
    override fun setServiceData(serviceData: GetServiceDataResponse) {
        Glide.with(requireContext())
            .load(serviceData.content.topBlock.image)
            .centerCrop()
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .into(binding.topImage)

        TranslateUtils.saveTranslate(serviceData.content.topBlock.title) {
            binding.topTitleText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.topBlock.description) {
            binding.topSubTitleText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.infoBlock.title) {
            binding.infoTitleText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.infoBlock.description) {
            binding.infoDescriptionText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.stepsBlock.title) {
            binding.stepsTitleText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.detailsBlock.linkText) {
            binding.detailsLink.text = it
        }

        // A new adapter and a horizontal layout manager are attached on every call. Data from a
        // later call therefore replaces the earlier steps and is not added to them.
        stepsAdapter = StepsAdapter()
        val manager =  LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.HORIZONTAL
        binding.stepsRV.layoutManager = manager
        binding.stepsRV.adapter = stepsAdapter
        stepsAdapter?.addItems(serviceData.content.stepsBlock.items)

        TranslateUtils.saveTranslate(serviceData.content.detailsBlock.title) {
            binding.detailsTitleText.text = it
        }

        TranslateUtils.saveTranslate(serviceData.content.detailsBlock.description) {
            binding.detailsDescriptionText.text = it
        }

        // The click handler captures this response, so the link opens the linkPath from the most
        // recent data.
        binding.detailsLink.setOnClickListener { openUrl(serviceData.content.detailsBlock.linkPath) }
    }

    /**
     * Sends an ACTION_VIEW intent with the parsed URI and lets the system choose the app that
     * opens it.
     */
    private fun openUrl(url: String) {
        val openUrlIntent = Intent(Intent.ACTION_VIEW)
        openUrlIntent.data = Uri.parse(url)
        startActivity(openUrlIntent)
    }

    override fun showMessageError(errorType: ValidationErrors) {
        // The work is posted to the UI thread, so the presenter may call this from any thread.
        // When the fragment has no activity, nothing is shown. Each error type marks one field.
        // Phone errors use the helper text and the hint colour in place of a layout error, and an
        // empty address also hides the suggestions.
        activity?.runOnUiThread {
            when (errorType) {
                ValidationErrors.EMPTY_NAME -> binding.nameInputLayout.error = resources.getText(R.string.required_field)
                ValidationErrors.SHORT_NAME -> binding.nameInputLayout.error = resources.getText(R.string.short_name)
                ValidationErrors.EMPTY_EMAIL -> binding.emailInputLayout.error = resources.getText(R.string.required_field)
                ValidationErrors.BAD_EMAIL -> binding.emailInputLayout.error = resources.getText(R.string.bad_email)
                ValidationErrors.WRONG_PHONE -> {
                    binding.phoneHelperText.visibility = View.VISIBLE
                    binding.phoneHelperText.text = resources.getText(R.string.bad_phone)
                    binding.phoneHintText.setTextColor(compatColor(context, R.color.servicesColorError))
                }
                ValidationErrors.EMPTY_ADDRESS -> {
                    binding.addressInputLayout.error = resources.getText(R.string.required_field)
                    binding.recyclerSuggest.setGone()
                }
                ValidationErrors.INVALID_ADDRESS -> binding.addressInputLayout.error = resources.getText(R.string.enter_correct_address)
                ValidationErrors.EMPTY_I_WANT -> binding.iWantInputLayout.error = resources.getText(R.string.required_field)
            }
        }
    }

    /**
     * Each setText("") fires that field's watcher, which clears its error and pushes an empty
     * value to the presenter. The address watcher makes the suggestions visible again, so they are
     * hidden after the resets. iWantSelector is reset to -1 before its field is cleared.
     */
    override fun successFormRequestResult() {
        binding.nameInput.setText("")
        binding.emailInput.setText("")
        binding.phoneInput.setText("")
        binding.cityInput.setText("")
        binding.addressInput.setText("")
        iWantSelector = -1
        binding.iWantInput.setText("")
        binding.recyclerSuggest.setGone()

        showMessage(getString(R.string.request_is_accepted))
        // After 800 ms, and only while the fragment's view still exists, every field error is
        // cleared again.
        binding.root.postDelayed({
            if (view != null) {
                clearFieldErrors()
            }
        }, 800)
    }

    override fun successGetServiceData() {
        contentLoader.hide()
        binding.serviceLayout.visibility = View.VISIBLE
        binding.serviceFailText.visibility = View.GONE
        // The suggestions stay hidden until the address watcher or showAddressesList makes them
        // visible.
        binding.recyclerSuggest.visibility = View.GONE
    }

    override fun failGetServiceData() {
        contentLoader.hide()
        binding.serviceLayout.visibility = View.GONE
        binding.serviceFailText.visibility = View.VISIBLE
    }

    override fun startSendForm() {
        // The preloader takes the button's place, so the form can't be sent again until
        // finishSendForm runs.
        binding.sendFormPreLoader.visibility = View.VISIBLE
        binding.sendRequest.visibility = View.GONE
    }

    override fun finishSendForm() {
        binding.sendFormPreLoader.visibility = View.GONE
        binding.sendRequest.visibility = View.VISIBLE
    }

    override fun showAddressesList(items: List<AddressSuggestModel>) {
        // The new list replaces the adapter's data. The list is then shown, scrolled to its first
        // item and given the fade-in layout animation again, and finally the outer layout scrolls
        // toward it once.
        suggestAdapter.data = items
        binding.recyclerSuggest.apply {
            setVisible()
            smoothScrollToPosition(0)
            scheduleLayoutAnimation()
            scrollToAddressesList()
        }
    }

    private fun initFieldValidation() {
        with (binding) {
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateName(s.toString())
                    nameInputLayout.error = null
                }
            })
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateEmail(s.toString())
                    emailInputLayout.error = null
                }
            })
            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This watcher reads the field's own text rather than s. It also undoes the
                    // WRONG_PHONE display by hiding the helper text and restoring the hint colour.
                    presenter.updatePhone(phoneInput.text.toString())
                    binding.phoneHelperText.visibility = View.GONE
                    binding.phoneHintText.setTextColor(compatColor(context, R.color.mirage))
                }
            })
            // This watcher is the property declared further down.
            addressInput.addTextChangedListener(textChangeListener)
            iWantInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The presenter gets the selected index, not the text. Clearing the text after
                    // a sent form sends -1, as the index is reset first.
                    presenter.updateIWant(iWantSelector)
                    iWantInputLayout.error = null
                }
            })
        }
    }

    override fun initFieldsInfo(userEntityOptional: Optional<UserEntity>) {

       // Nothing is filled in when no user is present. The name is set only when both the first
       // and the last name are non-empty.
       userEntityOptional.toNullable()?.let {
            if (!TextUtils.isEmpty(it.firstName) && !TextUtils.isEmpty(it.lastName)) {
                // The names are joined with a space, so "Ann" and "Lee" become "Ann Lee".
                val fullName = it.firstName + " " + it.lastName
                binding.nameInput.setText(fullName)
            }

            // The literal strings "null" and "nil" count as missing, so an email stored as "nil"
            // leaves the field empty.
            if(!TextUtils.isEmpty(it.email) && it.email != "null" && it.email != "nil") {
                binding.emailInput.setText(it.email)
            }

            if(it.phone.isNotEmpty() && it.phone != "null" && it.phone != "nil") {
                // Only a leading "+7" is removed, so "+79991234567" becomes "9991234567". A number
                // without that prefix is kept as it is.
                val formatPhone = it.phone.removePrefix("+7")
                binding.phoneInput.setText(formatPhone)
            }
        }
    }

    private fun sendRequest() {
        // The preloader is shown and the old errors are cleared before the values go to the
        // presenter, which reports new errors through showMessageError.
        startSendForm()
        clearFieldErrors()
        // Name and phone are trimmed, and email is lower-cased with the root locale. The address
        // is sent as typed.
        presenter.sendRequest(binding.nameInput.text.toString().trim(),
            binding.phoneInput.text.toString().trim(),
            binding.emailInput.text.toString().lowercase(Locale.ROOT),
            iWantSelector,
            binding.addressInput.text.toString())
    }

    private fun clearFieldErrors() {
        binding.phoneHelperText.visibility = View.GONE
        binding.phoneHintText.setTextColor(compatColor(context, R.color.mirage))
        binding.nameInputLayout.error = null
        binding.emailInputLayout.error = null
        binding.addressInputLayout.error = null
        // The city error is cleared here as well, although no ValidationErrors case sets it.
        binding.cityInputLayout.error = null
        binding.iWantInputLayout.error = null
    }

    private fun scrollToAddressesList() {
        binding.serviceLayout.apply {
            // The scroll waits for the next layout pass, when the new list has a height. With a
            // height of 1500 px it scrolls 300 px over 700 ms.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = this@apply.height
                    if (height > 0 && !isAutoScrolled) {
                        smoothScrollBy(0, height / 5, 700)
                        isAutoScrolled = true
                    }
                    // The listener removes itself after its first callback whether or not it
                    // scrolled. If the height was still 0, no scroll happens, and the next
                    // suggestion list tries again.
                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * On each edit, in this order: the suggestions are shown, the text is pushed to the query
     * subject, the presenter gets the address, and the address error is cleared.
     */
    private val textChangeListener = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding.recyclerSuggest.visibility = View.VISIBLE
            searchQuerySubject.onNext(s.toString())
            presenter.updateAddress(s.toString())
            binding.addressInputLayout.error = null
        }
    }

    override fun clearAddress() {
        //Do nothing
    }

    /**
     * Errors sent as text are not shown on screen. Only showMessageError and failGetServiceData
     * change the view on failure.
     */
    override fun showError(error: String) {
        //Do nothing
    }
}
