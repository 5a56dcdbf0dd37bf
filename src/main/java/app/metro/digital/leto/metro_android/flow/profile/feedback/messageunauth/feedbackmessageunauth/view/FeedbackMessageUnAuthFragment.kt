package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter.FeedbackMessageUnAuthPresenter
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment
import app.metro.digital.leto.metro_android.general.BaseMvpFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.map.ShopMapFragment
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

import moxy.ktx.moxyPresenter

import unnamed.AttachmentsAdapter
import unnamed.DeprecatedApi
import unnamed.FeedbackMessageUnAuthFragmentArgs
import unnamed.FeedbackMessageUnAuthView
import unnamed.FeedbackSubject
import unnamed.FileAttachment
import unnamed.FilePickerHost
import unnamed.FilePickerListener
import unnamed.FragmentFeedbackUnauthMessageBinding
import unnamed.LocationPermission
import unnamed.LocationProvider
import unnamed.PermissionUtils
import unnamed.Reflections
import unnamed.SpacingItemDecoration
import unnamed.SystemBarsConfig
import unnamed.ViewInsets
import unnamed.componentScope
import unnamed.hideLoader
import unnamed.registerResultListener
import unnamed.resolveDependency
import unnamed.showLoader
import unnamed.toDoubleOrZero
import unnamed.toFloatOrZero

import www.metro.com.R

class FeedbackMessageUnAuthFragment :
    BaseMvpFragment<FragmentFeedbackUnauthMessageBinding>(
        FragmentFeedbackUnauthMessageBindingInflater
    ),
    FeedbackMessageUnAuthView {
    private val locationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = componentScope(this)
        resolveDependency(Reflections.factory, LocationProvider::class.java, scope, null, null)
    }

    /**
     * Unlike the list result, this doesn't set selectedShop, so a later showShop may replace the
     * shop chosen here. A null result leaves the current shop unchanged.
     */
    private val shopMapResult =
        registerResultListener(ShopMapFragment.SHOP_RESULT) { shop ->
            if (shop != null) {
                binding.nameStore.text = shop.name
                currentShop = shop.copy()
                updateDistance(shop)
            }
        }

    /**
     * Also stored as selectedShop, which showShop prefers over any shop the presenter passes.
     */
    private val shopListResult =
        registerResultListener(ShopListFragment.SHOP_RESULT) { shop ->
            shop?.let {
                selectedShop = it
                binding.nameStore.text = it.name
                currentShop = it.copy()
                updateDistance(shop)
            }
        }

    private val presenter by moxyPresenter {
        FeedbackMessageUnAuthPresenter()
    }

    private val args by navArgs<FeedbackMessageUnAuthFragmentArgs>()

    /**
     * Starts empty until showShop, updateShop or a picker result fills it.
     */
    private var currentShop = ShopModel()
    private var selectedShop: ShopModel? = null

    private val gpsModel = GPSModel()

    private val locationPermission = LocationPermission()
    /**
     * Set by the text watcher; while true, send clicks are dropped.
     */
    private var isCharLimitExceeded = false
    private var attachmentAdapter: AttachmentsAdapter? = null

    private val insetsConfig =
        SystemBarsConfig(
            0,
            false,
            true,
            Color.argb(0xE6, 0xff, 0xff, 0xff),
            Color.argb(0x80, 0x1b, 0x1b, 0x1b)
        )

    /**
     * Throws IllegalArgumentException when the screen was opened without a request model.
     */
    private val requestModel: FeedbackUnAuthRequestModel
        get() = requireNotNull(args.requestModel)

    /**
     * Runs only with permission granted and an attached activity. The callback stores the location
     * and redraws the distance to currentShop. A SecurityException is printed and otherwise
     * ignored.
     */
    fun requestLocation() {
        try {
            if (locationPermission.isGranted && activity != null) {
                (locationHelper as LocationProvider).requestLastLocation(requireActivity()) { location ->
                    gpsModel.mLastKnownLocation = location
                    updateDistance(currentShop)
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the request id once per fragment creation. Success is ignored and errors go to the
     * presenter's error handler. The subscription joins the presenter's disposables, not the
     * view's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestId = requestModel.requestId
        if (requestId != null) {
            val feedbackPresenter = presenter
            val completable = feedbackPresenter.feedbackInteractor.repository.api
                .registerRequest(requestId)
                .subscribeOn(feedbackPresenter.schedulers().io())
                .observeOn(feedbackPresenter.schedulers().ui())
            val errorHandler = RxThrowable.errorConsumer(feedbackPresenter.errorHandler())
            val observer = completable.subscribe({}, { error -> errorHandler(error) })
            feedbackPresenter.disposables.add(observer)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        attachmentAdapter =
            AttachmentsAdapter(
                FeedbackMessageUnAuthFragmentInitAdapters(presenter)
            )

        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            reSelectStore.setOnClickListener { presenter.onSelectShopClick() }
            showShop(currentShop)

            sendBtn.setOnClickListener {
                // Over-limit text is never sent; the message is trimmed first.
                if (!isCharLimitExceeded) {
                    presenter.sendMessage(
                        requestModel,
                        feedbackMessageEditText.text.toString().trim(),
                        currentShop
                    )
                }
            }
            closeKeyboard.setOnClickListener {
                feedbackMessageEditText.clearFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(feedbackMessageEditText.windowToken, 0)
            }

            rvAttachedFiles.apply {
                adapter = attachmentAdapter
                // reverseLayout is true, so the first attachment sits at the bottom and the list
                // grows upward.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
                val spacerBase = context.resources.getDimensionPixelSize(R.dimen.spacer_base)
                addItemDecoration(SpacingItemDecoration(spacerBase))
            }

            addFile.setOnClickListener { presenter.onAddFileClick() }

            // Android 11 and newer load once per view creation. Older versions load in onResume
            // instead, so each version uses one of the two paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                presenter.loadData()
            }

            feedbackMessageEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Length rules, e.g. empty: send disabled and counter hidden; 1 to 1799:
                    // counter hidden; 1800 to 2000: counter shows chars left (1800 gives 200, 2000
                    // gives 0); over 2000: counter shows the excess (2005 gives 5), button turns
                    // gray and isCharLimitExceeded is set. The button stays enabled, but its click
                    // does nothing.
                    override fun afterTextChanged(editable: Editable?) {
                        with(binding) {
                            val stringLength = editable.toString().length
                            if (stringLength == 0) {
                                closeKeyboard.visibility = View.GONE
                                sendBtn.isEnabled = false
                                feedbackCharCountTextView.visibility = View.INVISIBLE
                                return
                            }
                            closeKeyboard.visibility = View.VISIBLE
                            sendBtn.setBackgroundResource(R.drawable.style_btn_solid_blue)
                            sendBtn.isEnabled = true
                            if (stringLength > CHARS_MAX_COUNT) {
                                val charCountOverLimit = stringLength - CHARS_MAX_COUNT
                                feedbackCharCountTextView.text = charCountOverLimit.toString()
                                feedbackCharCountTextView.visibility = View.VISIBLE
                                sendBtn.setBackgroundResource(R.drawable.btn_transparent_gray)
                                isCharLimitExceeded = true
                                return
                            }
                            isCharLimitExceeded = false
                            if (stringLength > STANDARD_CHARS_LIMIT_BARRIER) {
                                val charsLeft = CHARS_MAX_COUNT - stringLength
                                feedbackCharCountTextView.text = charsLeft.toString()
                                feedbackCharCountTextView.visibility = View.VISIBLE
                            } else {
                                feedbackCharCountTextView.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            )

            messageInputBottomSpace.setOnClickListener {
                feedbackMessageEditText.requestFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(feedbackMessageEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Position counts the placeholder at index 0 added in showSubjects.
     */
    override fun selectSubject(position: Int) {
        with(binding.subjectsSpinner) {
            setSelection(position)
        }
    }

    /**
     * Only unfocusing acts; true does nothing.
     */
    override fun setMessageFocused(focused: Boolean) {
        if (!focused) {
            binding.feedbackMessageEditText.clearFocus()
            binding.feedbackMessageEditText.setSelection(0)
        }
    }

    // Обновляет расстояние до выбранного магазина от пользователя.
    // Расстояние выводится в метрах, если оно меньше 1 км, и в километрах в противном случае
    // Если нет последней позиции пользователя или координат магазина, то функция скрывает поле расстояния.
    fun updateDistance(model: ShopModel?) {
        // Missing coordinate fields become 0.0. distanceTo returns meters. For example, 850.6
        // gives "850" plus the meter label because toLong truncates, 1234 gives "1.2" and 2000
        // gives "2" plus the km label. "#.#" drops a trailing zero and rounds half-even, so 1250
        // gives "1.2". Both formats use the default locale.
        if (gpsModel.mLastKnownLocation != null && model != null && model.coordinates != null) {
            // The empty provider name is fine because this Location only serves as a distanceTo
            // target.
            val loc = Location("")
            loc.longitude = toDoubleOrZero(model.coordinates?.longitude)
            loc.latitude = toDoubleOrZero(model.coordinates?.latitude)
            val distance = toFloatOrZero(gpsModel.mLastKnownLocation?.distanceTo(loc))
            val text =
                if (distance < 1000) {
                    String.format(
                        "%d " + getString(R.string.distance_m),
                        distance.toLong()
                    )
                } else {
                    DecimalFormat(
                        "#.# " + getString(R.string.distance_km)
                    ).format(distance / 1000)
                }
            with(binding.storeDistance) {
                visibility = View.VISIBLE
                this.text = text
            }
        } else {
            binding.storeDistance.visibility = View.GONE
        }
    }

    /**
     * A shop picked from the list always wins. An addressless shop makes the presenter fetch one
     * and keeps the current shop. Otherwise the passed shop becomes current.
     */
    override fun showShop(shop: ShopModel) {
        when {
            selectedShop != null -> currentShop = selectedShop!!
            // Нет выбранного магазина и у магазина нет адреса — магазин запрашивается у презентера
            shop.address.isNullOrEmpty() -> presenter.requestShop()
            else -> currentShop = shop
        }
        // Falls back to an empty name when fullName is null.
        binding.nameStore.text = currentShop.fullName ?: ""
        updateDistance(shop)
    }

    /**
     * Keeps every other field of currentShop and replaces only the id, name and coordinates. The
     * name and distance views are not redrawn.
     */
    override fun updateShop(shop: ShopModel) {
        currentShop =
            currentShop.copy(
                storeId = shop.storeId,
                name = shop.name,
                coordinates = shop.coordinates
            )
    }

    /**
     * Only the first entry of each array is read. An empty result leaves isGranted as it was. A
     * denial with no rationale to show marks the permission permanently denied, and
     * checkLocationPermission then offers the app settings.
     */
    @DeprecatedApi
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && activity != null) {
            val currentActivity = activity
            with(locationPermission) {
                if (currentActivity != null && requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
                    if (grantResults.isNotEmpty()) {
                        isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                    if (isGranted) {
                        requestLocation()
                    } else {
                        if (permissions.isNotEmpty() &&
                            !PermissionUtils.shouldShowRationale(
                                currentActivity,
                                permissions[0]
                            )
                        ) {
                            isPermanentlyDenied = !isGranted
                        }
                    }
                }
            }
        }
    }

    /**
     * Permission is requested and the shop refreshed before the flags are checked. When
     * permanently denied, a dialog offers the app settings. When already granted, the location is
     * fetched.
     */
    override fun checkLocationPermission() {
        with(locationPermission) {
            request(this@FeedbackMessageUnAuthFragment)

            presenter.refreshShop()

            if (isPermanentlyDenied && !isGranted) {
                AlertDialog
                    .Builder(requireContext())
                    .setMessage(R.string.enable_geo_permission_dialog)
                    .setPositiveButton(R.string.settings) { _, _ ->
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }.setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } else if (isGranted) {
                requestLocation()
            }
        }
    }

    /**
     * Pressing OK leaves the screen through a back press.
     */
    override fun showInfo(messageRes: Int) {
        showInfoDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            message = messageRes,
            positiveButton = R.string.ok,
            onPositiveClick = { requireActivity().onBackPressed() }
        )
    }

    override fun showLoading() {
        showLoader(loader())
    }

    override fun hideLoading() {
        hideLoader(loader())
    }

    /**
     * Only the first picked file is used. Checks run in order: size, extension (case-insensitive),
     * then the count cap. Any failure shows an error and leaves the list unchanged. Picker
     * failures are ignored, and nothing happens if the activity is not a FilePickerHost.
     */
    override fun openFilePicker(index: Int) {
        (activity as? FilePickerHost)
            ?.filePicker()
            ?.pickFile(
                object : FilePickerListener {
                    override fun onSuccess(files: List<File>) {
                        val attachments = presenter.attachments
                        val file = files.firstOrNull() ?: return
                        val attachmentToAdd = FileAttachment(file, file.name)

                        when {
                            // File.length() is in bytes and is 0 for a file that doesn't exist.
                            file.length() > 5242880L -> {
                                presenter.viewState.showError(
                                    R.string.error_attachment_size_limit_exceeded
                                )
                                return
                            }
                            file.extension.lowercase(Locale.ROOT) !in
                                FeedbackMessageUnAuthPresenter.SUPPORTED_EXTENSIONS -> {
                                presenter.viewState.showError(
                                    R.string.error_unsupported_attachment_file_type
                                )
                                return
                            }
                        }

                        // The count includes the new file, so at most three attachments are kept
                        // and a fourth is rejected.
                        val updatedAttachments = (attachments.value ?: emptyList()) + attachmentToAdd
                        if (updatedAttachments.size > 3) {
                            presenter.viewState.showError(
                                R.string.error_max_attachments_count_exceeded
                            )
                            return
                        }

                        attachments.onNext(updatedAttachments)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                }
            )
    }

    /**
     * Margins are rebuilt from the base dimension on every call, so repeated insets don't add up.
     * The header gets the top bar inset and the send button gets spacer_x2 plus the bottom inset.
     * CONSUMED stops further dispatch.
     */
    override fun onApplyInsets(
        view: View,
        insets: ViewInsets
    ): ViewInsets {
        val barInsets = systemBarInsets(insets)

        with(binding.header) {
            setPadding(paddingLeft, barInsets.top, paddingRight, paddingBottom)
        }
        val buttonLayoutParams = binding.sendBtn
            .layoutParams as ViewGroup.MarginLayoutParams
        val additionalMarginBottom =
            resources.getDimensionPixelSize(R.dimen.spacer_x2)
        buttonLayoutParams.bottomMargin = additionalMarginBottom + barInsets.bottom
        binding.sendBtn.layoutParams = buttonLayoutParams

        return ViewInsets.CONSUMED
    }

    override fun systemBarsConfig() = insetsConfig

    override fun setAddFileEnabled(enabled: Boolean) {
        binding.addFile.isEnabled = enabled
    }

    /**
     * Subjects with a null or empty title are skipped. A placeholder title is inserted at index 0,
     * so spinner positions are one ahead of the titled subjects.
     */
    override fun showSubjects(subjects: List<FeedbackSubject>) {
        val addedSubjects = ArrayList<FeedbackSubject>()
        val titles = ArrayList<String>()
        for (subject in subjects.filter { !it.title.isNullOrEmpty() }) {
            val title = subject.title
            val item = FeedbackSubject(subject.id, title)
            if (title == null) {
                break
            }
            titles.add(title)
            addedSubjects.add(item)
            if (addedSubjects.size >= subjects.size) {
                titles.add(0, getString(R.string.select_subject))
                val adapter =
                    ArrayAdapter(
                        requireActivity(),
                        R.layout.holder_subject_email,
                        R.id.subjectTitle,
                        titles
                    )
                adapter.setDropDownViewResource(R.layout.holder_subject_email_dropdown)

                with(binding.subjectsSpinner) {
                    this.adapter = adapter
                    setSelection(0)
                    onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Position 0 is the placeholder; position n is the n-th titled
                                // subject.
                                presenter.subjectPosition.onNext(position)
                            }

                            override fun onNothingSelected(
                                parent: AdapterView<*>?
                            ) {
                            }
                        }
                }
            }
        }
    }

    override fun showAttachments(attachedFiles: List<FileAttachment>) {
        attachmentAdapter?.submitList(attachedFiles)
    }

    /**
     * Before Android 11, data reloads on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            presenter.loadData()
        }
    }

    companion object {
        /**
         * A counter appears above STANDARD_CHARS_LIMIT_BARRIER, i.e. from 1800 characters.
         * Permission results with any code other than LOCATION_PERMISSION_REQUEST_CODE are
         * ignored.
         */
        private const val CHARS_MAX_COUNT = 2000
        private const val STANDARD_CHARS_LIMIT_BARRIER = 1799
        private const val LOCATION_PERMISSION_REQUEST_CODE = 4882
    }
}
