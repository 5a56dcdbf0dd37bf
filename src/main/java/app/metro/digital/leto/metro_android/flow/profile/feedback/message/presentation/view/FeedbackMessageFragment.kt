package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.FeedbackMessagePresenter
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment
import app.metro.digital.leto.metro_android.general.BaseMvpFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.map.ShopMapFragment
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.roundToInt

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker
import unnamed.AttachmentsAdapter
import unnamed.EmailSubject
import unnamed.FeedbackChatMessage
import unnamed.FeedbackMessageFragmentArgs
import unnamed.FeedbackMessageFragmentBinding
import unnamed.FeedbackMessageView
import unnamed.FileAttachment
import unnamed.FilePickerCallback
import unnamed.FilePickerHost
import unnamed.LocationPermissionState
import unnamed.LocationProvider
import unnamed.MessagesAdapter
import unnamed.ResultListener
import unnamed.SpaceItemDecoration
import unnamed.hideLoader
import unnamed.orZero
import unnamed.resultListener
import unnamed.setSafeOnClickListener
import unnamed.showLoader

import www.metro.com.R

class FeedbackMessageFragment :
	BaseMvpFragment<FeedbackMessageFragmentBinding>(FeedbackMessageFragmentBinding::inflate), FeedbackMessageView {

	private val permissionManager by inject<LocationProvider>()
	private val analytics: AnalyticsTracker by inject()
	private val shopMapResult: ResultListener<ShopModel> = resultListener(ShopMapFragment.Result.SELECTED_SHOP) { shop ->
		selectedShop = shop
		showShop(shop)
	}
	private val shopListResult: ResultListener<ShopModel> = resultListener(ShopListFragment.Result.SELECTED_SHOP) { shop ->
		selectedShop = shop
		showShop(shop)
	}

	val presenter by moxyPresenter { get<FeedbackMessagePresenter>() }

	private val navArgs: FeedbackMessageFragmentArgs by navArgs()

	var shop: ShopModel? = ShopModel()
	var gpsModel: GPSModel = GPSModel()
	private val permissionState = LocationPermissionState()

	private var messagesAdapter: MessagesAdapter? = null
	private var attachmentsAdapter: AttachmentsAdapter? = null
	var selectedShop: ShopModel? = null
	var subject: String? = null
	var sentSuccessfully = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Navigation arguments replace the defaults only when present, so shop stays a non-null
		// empty ShopModel otherwise.
		navArgs.shop?.let { shop = it }
		navArgs.gpsModel?.let { gpsModel = it }
	}

	override fun onDestroyView() {
		// The adapters hold item views, so they are dropped with the view and rebuilt by
		// initAdapters in onViewCreated.
		attachmentsAdapter = null
		messagesAdapter = null
		super.onDestroyView()
	}

	@Deprecated("Deprecated in Java")
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// 4882 is the location permission request code
		if (requestCode == 4882 && activity != null) {
			val activity = requireActivity()
			if (grantResults.isNotEmpty()) {
				// Only the first grant result is read. An empty result, as from a cancelled
				// request, keeps the previous granted state.
				permissionState.isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
			}
			if (permissionState.isGranted) {
				requestLocation()
			} else if (permissions.isNotEmpty() &&
				!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
			) {
				permissionState.isPermanentlyDenied = !permissionState.isGranted
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		permissionState.checkPermission(this)
		if (permissionState.isPermanentlyDenied && !permissionState.isGranted) {
			showInfoDialog(InfoDialogFragment.Type.SIMPLE,
				messageResId = R.string.enable_geo_permission_dialog,
				acceptButtonResId = R.string.settings,
				cancelButtonResId = R.string.cancel,
				acceptAction = {
					startActivity(Intent().apply {
						action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
						data = Uri.fromParts("package", requireContext().packageName, null)
					})
				})
		} else if (permissionState.isGranted) {
			requestLocation()
		}
		shop?.let { showShop(it) }

		initAdapters()

		val slidingPanel = binding.slidingPanelContentLayout
		slidingPanel.messagesRecyclerView.adapter = messagesAdapter
		binding.feedbackSlidingPanelLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
			override fun onPanelSlide(panel: View?, slideOffset: Float) {
				// slideOffset runs from 0 (collapsed) to 1 (expanded), turning the arrow from 0°
				// to 180°.
				slidingPanel.downArrowView.rotation = 180f * slideOffset
			}

			override fun onPanelStateChanged(
				panel: View?,
				previousState: SlidingUpPanelLayout.PanelState?,
				newState: SlidingUpPanelLayout.PanelState?
			) {}
		})

		binding.feedbackMainLayout.run {
			feedbackMessageEditText.addTextChangedListener(
				afterTextChanged = { editable ->
					presenter.attachmentMessage = editable.toString()
				}
			)
			clearMessageButton.setSafeOnClickListener {
				feedbackMessageEditText.text?.clear()
			}
			feedbackSendMessageButton.setSafeOnClickListener {
				presenter.sendFeedback(shop, gpsModel)
			}
			subjectsSpinner.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
						// Selecting the placeholder at index 0 also sets presenter.subject, to the
						// placeholder's text.
						presenter.subject = parent?.getItemAtPosition(position) as? String?
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {}

				}
			feedbackAttachFileButton.setSafeOnClickListener {
				presenter.onAttachFileClicked()
			}
			feedbackSelectOtherShop.setSafeOnClickListener {
				presenter.onSelectShopClicked()
			}
			rvAttachedFiles.run {
				adapter = attachmentsAdapter
				// reverseLayout stacks items from the bottom, so the first attachment sits lowest.
				layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
				addItemDecoration(SpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.spacer_base)))
			}
			messageInputBottomSpace.setOnClickListener {
				feedbackMessageEditText.requestFocus()
			}
		}

		binding.feedbackBackButton.setSafeOnClickListener { requireActivity().onBackPressed() }
	}

	private fun initAdapters() {
		attachmentsAdapter = AttachmentsAdapter { attachment: FileAttachment ->
			val attachments = presenter.attachments
			// List minus an element removes only its first equal occurrence.
			attachments.onNext((attachments.value ?: emptyList()) - attachment)
		}
		messagesAdapter = MessagesAdapter(::scrollMessageToTop)
	}

	private fun scrollMessageToTop(view: View, position: Int): Boolean {
		val slidingPanel = binding.slidingPanelContentLayout
		// Scrolling is posted so it runs after the pending layout pass. The Boolean is whether the
		// runnable was queued.
		return slidingPanel.messagesRecyclerView.post {
			(slidingPanel.messagesRecyclerView.layoutManager as? LinearLayoutManager)
				?.scrollToPositionWithOffset(position, 0)
		}
	}

	override fun showShop(shop: ShopModel?) {
		requestLocation()
		// A shop picked on the map or in the list always wins over the one passed in. So later
		// calls that pass the navigation-argument shop keep showing the user's choice.
		this.shop = selectedShop ?: shop
		binding.feedbackMainLayout.feedbackShopNameTextView.text = this.shop?.fullName
		updateShopDistance(this.shop)
	}

	override fun showSuccessSendDialog(resId: Int) {
		if (navArgs.logSentEvent) {
			analytics.track(AnalyticsEvents.FEEDBACK_SENT)
		}
		showInfoDialog(InfoDialogFragment.Type.SIMPLE,
			messageResId = resId,
			acceptButtonResId = R.string.ok,
			acceptAction = ::back
		)
	}

	override fun showAttachments(newAttachments: List<FileAttachment>) {
		attachmentsAdapter?.submitList(newAttachments)
	}

	override fun onKeyboardVisibilityChanged(keyboardOpen: Boolean) {
		val mainLayout = binding.feedbackMainLayout
		val messageEditText = mainLayout.feedbackMessageEditText
		with(binding.slidingPanelContentLayout) {
			root.isClickable = !keyboardOpen
			feedbackSlidingPanelHeaderLayout.visibility = if (keyboardOpen) View.GONE else View.VISIBLE
			messagesRecyclerView.visibility = if (keyboardOpen) View.GONE else View.VISIBLE
		}
		val paddingBottom =
			if (!keyboardOpen) resources.getDimensionPixelSize(R.dimen.size_80) else 0
		mainLayout.feedbackBottomControlPanelLayout.run {
			setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
		}
		if (!keyboardOpen) {
			messageEditText.clearFocus()
			// Moving the cursor to the start makes the collapsed field show the beginning of the
			// text.
			messageEditText.setSelection(0)
		}
	}

	override fun showMessages(messages: List<FeedbackChatMessage>) {
		messagesAdapter?.submitList(messages)
	}

	override fun setAttachButtonEnabled(isEnabled: Boolean) {
		binding.feedbackMainLayout.feedbackAttachFileButton.isEnabled = isEnabled
	}

	override fun showSubjects(emailSubjects: List<EmailSubject>) {
		val subjectsString = ArrayList<String>(emailSubjects.map { it.title })
			.also { it.add(0, getString(R.string.select_subject)) }

		val adapter = ArrayAdapter(
			requireContext(),
			R.layout.holder_subject_email,
			R.id.subjectTitle,
			subjectsString
		)
		adapter.setDropDownViewResource(R.layout.holder_subject_email_dropdown)
		binding.feedbackMainLayout.subjectsSpinner.run {
			this.adapter = adapter
			// getPosition gives -1 when subject is null or not in the list. The spinner then falls
			// back to index 0, the "select subject" placeholder.
			setSelection(adapter.getPosition(subject).takeIf { it >= 0 }.orZero())
		}
	}

	override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat?): WindowInsetsCompat {
		val systemBarsInsets = systemBarsInsets(insets)
		binding.feedbackHeaderLayout.run {
			setPadding(paddingLeft, systemBarsInsets.top, paddingRight, paddingBottom)
		}
		binding.feedbackSlidingPanelLayout.run {
			setPadding(paddingLeft, paddingTop, paddingRight, systemBarsInsets.bottom)
		}
		// Insets are consumed here, so child views do not pad for the system bars a second time.
		return WindowInsetsCompat.CONSUMED
	}

	override fun showLoading() {
		showLoader(progressHost())
	}

	override fun hideLoading() {
		hideLoader(progressHost())
	}

	override fun pickAttachment() {
		(activity as? FilePickerHost)?.filePicker()?.pick(object : FilePickerCallback {
			override fun onFailure(e: Throwable) {}

			override fun onSuccess(list: List<File>) {
				val attachments = presenter.attachments
				// Only the first picked file is used. An empty pick result leaves the attachments
				// unchanged.
				val selectedAttachmentData: File = list.firstOrNull() ?: return
				val fileAttachment = FileAttachment(selectedAttachmentData, selectedAttachmentData.name)
				// 5 MB size limit
				if (selectedAttachmentData.length() > 5242880L) {
					presenter.viewState.showError(R.string.error_attachment_size_limit_exceeded)
					return
				}
				if (selectedAttachmentData.extension.lowercase(Locale.ROOT) !in FeedbackMessagePresenter.supportedExtensions) {
					presenter.viewState.showError(R.string.error_unsupported_attachment_file_type)
					return
				}
				val newAttachments = (attachments.value ?: emptyList()) + fileAttachment
				// The limit is checked on the list that already includes the new file. With 3
				// files attached, a fourth is refused.
				if (newAttachments.size > 3) {
					presenter.viewState.showError(R.string.error_max_attachments_count_exceeded)
					return
				}
				attachments.onNext(newAttachments)
			}
		})
	}

	fun requestLocation() {
		try {
			if (permissionState.isGranted && activity != null) {
				// The callback recomputes the distance for the current shop once a location
				// arrives.
				permissionManager.requestLastLocation(requireActivity()) { location ->
					gpsModel = GPSModel(location)
					updateShopDistance(shop)
				}
			}
		} catch (ex: SecurityException) {
			ex.printStackTrace()
		}
	}

	fun updateShopDistance(shopModel: ShopModel?) {
		// The distance is hidden unless both a last known location and shop coordinates exist.
		if (gpsModel.mLastKnownLocation == null || (shopModel == null || shopModel.coordinates == null)) {
			binding.feedbackMainLayout.feedbackShopDistanceTextView.visibility = View.GONE
		} else {
			val shopLocation = Location("").apply {
				latitude = shopModel.coordinates?.latitude.orZero()
				longitude = shopModel.coordinates?.longitude.orZero()
			}
			val distance = gpsModel.mLastKnownLocation?.distanceTo(shopLocation).orZero()
			val distanceString = when {
				// Below 1000 m the distance is shown in whole metres, truncated: 850.7 shows as
				// "850". At 1000 m or more it shows kilometres with at most one decimal: 1530
				// shows as "1.5".
				distance < 1000 -> String.format(
					"%d " + getString(R.string.distance_m),
					distance.toLong()
				)
				else -> DecimalFormat("#.# " + getString(R.string.distance_km)).format(distance / 1000.0)
			}
			binding.feedbackMainLayout.feedbackShopDistanceTextView.run {
				visibility = View.VISIBLE
				text = distanceString
			}
		}
	}

	companion object {
		/**
		 * This is 10 dp in pixels, using the system density. At density 2.75 it gives 27.5,
		 * rounded to 28.
		 */
		val pageMargin = (
			10 * Resources.getSystem().displayMetrics.density
		).roundToInt()
	}
}
