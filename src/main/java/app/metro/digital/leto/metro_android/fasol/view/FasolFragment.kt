/*
 * Runs a request form screen whose presenter drives what is shown. The view starts with a loader
 * and both the form and the failure text hidden. The presenter then calls showProgress or
 * showEmpty, and fills the static blocks through showState and the contact fields through
 * showUser. Address typing is pushed to the presenter, which answers with street suggestions in
 * showItems. A picked suggestion is written back into the field, and a one-shot flag stops the
 * watcher from sending that write on. The send button and the desire field get click listeners
 * built from this fragment and numeric codes. MapKit is initialized on attach and started and
 * stopped with the fragment.
 */
package app.metro.digital.leto.metro_android.fasol.view

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.databinding.FragmentFasolBinding
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.fasol.view.dialog.IWantSelectorDialogFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import com.bumptech.glide.Glide
import com.yandex.mapkit.MapKitFactory
import moxy.ktx.moxyPresenter
import unnamed.AccountView
import unnamed.ActionClickListener
import unnamed.DispatchingClickListener
import unnamed.EmailTextWatcher
import unnamed.EventSubject
import unnamed.FasolState
import unnamed.FasolTextWatcher
import unnamed.FieldTextWatcher
import unnamed.PhoneTextWatcher
import unnamed.ScrollOnLayoutListener
import unnamed.SimpleTextWatcher
import unnamed.StepItemAdapter
import unnamed.StringItemAdapter
import unnamed.SuggestResult
import unnamed.hideKeyboard
import unnamed.hideLoader
import unnamed.resultLauncher
import unnamed.showLoader
import www.metro.com.R

/**
 * Implements AccountView so the Moxy presenter can call the show methods below; the binding is
 * inflated through BaseBindingFragment.
 */
class FasolFragment :
    BaseBindingFragment<FragmentFasolBinding>(FragmentFasolBinding::inflate),
    AccountView {
    private val presenter by moxyPresenter { FasolPresenter() }

    /**
     * Stores the index delivered under the selector dialog's result key; the lambda only runs when
     * a result arrives, after the field below is initialized.
     */
    private val iWantSelectorLauncher =
        resultLauncher<Int>(IWantSelectorDialogFragment.ItemSelectionResult.resultKey) { index ->
            selectedIWantPosition = index
        }

    /**
     * -1 until the selector dialog has returned an index.
     */
    private var selectedIWantPosition: Int = -1

    /**
     * Replaced by a new adapter on every showState call.
     */
    private var stepsAdapter: StepItemAdapter? = null

    /**
     * Handed to the presenter in onViewCreated, and every unsuppressed address edit is emitted on
     * it.
     */
    private val addressRelay = EventSubject<String>()
    private var isFormSubmitting = false

    // Set while a picked suggestion is written into the address field, so that change is not sent on
    private var suppressTextChange = false

    /**
     * Tapping a suggestion row calls addAddressToEditText with that row's text.
     */
    private val suggestAdapter = StringItemAdapter(::addAddressToEditText)

    private val textWatcher =
        object : SimpleTextWatcher() {
            // The flag is consumed by the single callback fired by setText, so only that echo is
            // dropped. For example, picking "Lenina 5" sets the flag, and setText fires this
            // method once, which resets the flag and returns. The next keystroke is sent normally.
            override fun afterTextChanged(s: Editable) {
                if (suppressTextChange) {
                    suppressTextChange = false
                    return
                }
                // The same text goes to both addressRelay and presenter.streetSubject, and any
                // address error is cleared as soon as the user edits.
                binding.recyclerSuggest.visibility = View.VISIBLE
                addressRelay.onNext(s.toString())
                presenter.streetSubject.onNext(s.toString())
                binding.addressInputLayout.error = null
            }
        }

    /**
     * Sets the flag before setText, because setText fires the watcher synchronously.
     */
    private fun addAddressToEditText(address: String) {
        suppressTextChange = true
        binding.addressInput.setText(address)
        // Puts the cursor after the inserted text, so "Lenina 5" gives selection 8.
        binding.addressInput.setSelection(address.length)
        hideKeyboard()
        // Hides the list so it does not stay open over the chosen value.
        binding.recyclerSuggest.visibility = View.GONE
    }

    private fun clearFormErrors() {
        with(binding) {
            phoneHelperText.visibility = View.GONE
            // Falls back to colour 0 when the fragment has no context.
            phoneHintText.setTextColor(context?.getColor(R.color.mirage) ?: 0)
            nameInputLayout.error = null
            emailInputLayout.error = null
            addressInputLayout.error = null
            cityInputLayout.error = null
            iWantInputLayout.error = null
        }
    }

    /**
     * Hides the loader and shows the form, while keeping the suggestion list hidden until
     * showItems fills it.
     */
    override fun showProgress() {
        hideLoader(loaderHost())
        with(binding) {
            serviceLayout.visibility = View.VISIBLE
            serviceFailText.visibility = View.GONE
            recyclerSuggest.visibility = View.GONE

        }

    }

    override fun showState(formData: FasolState) {
        val platformIcon = Glide.with(requireContext())

        platformIcon
            .load(formData.topBlock.image)
            .c()
            .w(R.drawable.placeholder_image)
            .i(R.drawable.placeholder_image)
            .into(binding.topImage)

        with(binding) {
            topTitleText.text = formData.topBlock.title
            topSubTitleText.text = formData.topBlock.description
            infoTitleText.text = formData.infoBlock.title
            infoDescriptionText.text = formData.infoBlock.description
            stepsTitleText.text = formData.stepsBlock.title

            detailsLink.text = formData.detailsBlock.linkText

            // A fresh adapter and horizontal layout manager are attached each time, then filled
            // with the step items.
            stepsAdapter = StepItemAdapter(StepItemAdapter.Style.DEFAULT)
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            stepsRV.layoutManager = layoutManager
            stepsRV.adapter = stepsAdapter
            stepsAdapter?.submitList(formData.stepsBlock.items)
            detailsTitleText.text = formData.detailsBlock.title
            detailsDescriptionText.text = formData.detailsBlock.description

            // The listener captures this state's link URL, so a later showState call replaces it.
            detailsLink.setOnClickListener {
                presenter.linkClicked(formData.detailsBlock.linkUrl)
            }
        }
    }

    override fun showContent() {
        binding.sendFormPreLoader.visibility = View.GONE
        binding.sendRequest.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        hideLoader(loaderHost())
        with(binding) {
            serviceLayout.visibility = View.GONE
            serviceFailText.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the UI thread through the activity, and does nothing if the fragment is detached.
     * Only non-null entries are applied and older errors are left in place. A phone error only
     * reveals the helper text, not its message. The form then scrolls to the top so the errors can
     * be seen.
     */
    override fun showValidationErrors(errors: ValidationErrors) {
        activity?.runOnUiThread {
            with(binding) {
                if (errors.name != null) nameInputLayout.error = errors.name
                if (errors.phone != null) phoneHelperText.visibility = View.VISIBLE
                if (errors.email != null) emailInputLayout.error = errors.email
                if (errors.address != null) addressInputLayout.error = errors.address
                if (errors.desire != null) iWantInputLayout.error = errors.desire
                serviceLayout.smoothScrollTo(0, 0)
            }

        }
    }

    /**
     * Clearing addressInput fires the address watcher with an empty string, which pushes "" on and
     * shows the suggestion list. The line hiding the list therefore has to come after these
     * resets.
     */
    override fun showError() {
        with(binding) {
            nameInput.setText("")
            emailInput.setText("")
            phoneInput.setText("")
            cityInput.setText("")
            addressInput.setText("")
            iWantInput.setText("")
            recyclerSuggest.visibility = View.GONE
        }
        val message = getString(R.string.request_is_accepted)
        showMessage(message)
        // Error markers are cleared 800 ms later, but only if the fragment still has a view.
        binding.root.postDelayed({
            if (view != null) {
                clearFormErrors()
            }
        }, 800L)
    }

    /**
     * The name is set only when both parts are non-empty. Email and phone are also skipped when
     * they hold the literal text "null" or "nil". A phone of "+79001234567" becomes "9001234567".
     */
    override fun showUser(user: Optional<UserEntity>) {
        user.value?.let {
            if (!it.firstName.isNullOrEmpty() && !it.lastName.isNullOrEmpty()) {
                binding.nameInput.setText("${it.firstName} ${it.lastName}")
            }
            if (!it.email.isNullOrEmpty() && it.email != "null" && it.email != "nil") {
                binding.emailInput.setText(it.email)
            }
            if (it.phone.isNotEmpty() && it.phone != "null" && it.phone != "nil") {
                binding.phoneInput.setText(it.phone.removePrefix("+7"))
            }
        }
    }

    /**
     * Each call scrolls the list to its first row, replays the fade-in layout animation and adds a
     * ScrollOnLayoutListener to the scroll view.
     */
    override fun showItems(street: List<SuggestResult>) {
        suggestAdapter.submitList(street)
        binding.recyclerSuggest.visibility = View.VISIBLE
        binding.recyclerSuggest.smoothScrollToPosition(0)
        binding.recyclerSuggest.scheduleLayoutAnimation()
        val scrollView = binding.serviceLayout
        val listener = ScrollOnLayoutListener(scrollView, this)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onStart, which needs MapKitFactory.getInstance.
        MapKitFactory.initialize(context)
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * The form stays hidden behind the loader until the presenter responds. The relay is
     * subscribed before any watcher is attached, so no edit is emitted before the presenter
     * listens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navBar.setLeftIconClickListener {
            findNavController().navigateUp()
        }
        binding.detailsLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        showLoader(loaderHost())
        binding.serviceLayout.visibility = View.GONE
        binding.serviceFailText.visibility = View.GONE

        presenter.subscribeToInputs(addressRelay)

        binding.recyclerSuggest.layoutManager = LinearLayoutManager(activity)
        binding.recyclerSuggest.adapter = suggestAdapter
        // The list sits inside the scroll view, so nested scrolling is off. The item animator is
        // removed so only the layout animation plays.
        binding.recyclerSuggest.isNestedScrollingEnabled = false
        binding.recyclerSuggest.itemAnimator = null
        binding.recyclerSuggest.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.anim_layout_fade_in
        )
        binding.nameInput.addTextChangedListener(FasolTextWatcher(this))
        binding.emailInput.addTextChangedListener(EmailTextWatcher(this))
        binding.phoneInput.addTextChangedListener(PhoneTextWatcher(this))
        binding.addressInput.addTextChangedListener(textWatcher)

        binding.iWantInput.addTextChangedListener(FieldTextWatcher(this, 1))

        binding.sendRequest.setOnClickListener(ActionClickListener(3, this))
        binding.iWantInput.setOnClickListener(DispatchingClickListener(6, this))
    }
}
