/*
 * Builds the address picker's view binding by inflating fragment_map_address_picker and resolving
 * each required child by ID. Views inside the bottom sheet are looked up first and grouped into a
 * PickerContentBinding. The map, buttons and other top-level views are then looked up under the
 * root and combined with that group into FragmentMapAddressPickerBinding. The first missing ID
 * stops the build: missingView reports it and the method returns null instead of a partial
 * binding. A view that exists but has the wrong class is not treated as missing, because the cast
 * throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import com.yandex.mapkit.mapview.MapView
import unnamed.ErrorReporter
import app.metro.digital.leto.metro_android.databinding.FragmentMapAddressPickerBinding
import unnamed.PickerContentBinding
import unnamed.ViewFinder
import www.metro.com.R

private object MapAddressPickerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapAddressPickerBinding? {
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapAddressPickerBinding? {
        // Inflation always passes false for attaching, so the caller's flag is honoured by hand
        // below. The parent is still given so the root gets layout params suited to it.
        val rootView = inflater.inflate(R.layout.fragment_map_address_picker, parent, false)
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException. The
            // view is attached before any lookup runs, so it stays attached even if the method
            // later returns null.
            parent!!.addView(rootView)
        }
        // This view is the search root passed for every bottom-sheet ID that follows, while the
        // lookups after PickerContentBinding pass rootView instead.
        val bottomSheetAddressInfo = ViewFinder.findChildViewById(R.id.bottomSheetAddressInfo, rootView)
            ?: return missingView(rootView, R.id.bottomSheetAddressInfo)
        // Each lookup names its own view and ID in its missingView call, so the report shows
        // exactly which ID failed. For example, if addressInfo is absent, the message names that
        // ID and no later lookup runs.
        val addressInfo = ViewFinder.findChildViewById(R.id.addressInfo, bottomSheetAddressInfo) as LinearLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.addressInfo)
        // The bottom-sheet view must be a NestedScrollView or this cast throws. It is passed twice
        // to PickerContentBinding, in the first and third positions.
        val bottomSheetRoot = bottomSheetAddressInfo as NestedScrollView
        val btnClearAddress = ViewFinder.findChildViewById(R.id.btnClearAddress, bottomSheetAddressInfo) as ImageView?
            ?: return missingView(bottomSheetAddressInfo, R.id.btnClearAddress)
        val buttonSaveAddress = ViewFinder.findChildViewById(R.id.buttonSaveAddress, bottomSheetAddressInfo) as Button?
            ?: return missingView(bottomSheetAddressInfo, R.id.buttonSaveAddress)
        // This result is not stored. containerAddressSelection, like containerChangeText,
        // textAddress and titleTextAddressDelivery below, is only required to be present, and its
        // absence still makes the whole binding null.
        ViewFinder.findChildViewById(R.id.containerAddressSelection, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerAddressSelection)
        val containerAddressShop = ViewFinder.findChildViewById(R.id.containerAddressShop, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerAddressShop)
        ViewFinder.findChildViewById(R.id.containerChangeText, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerChangeText)
        val containerDelivery = ViewFinder.findChildViewById(R.id.containerDelivery, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerDelivery)
        val divider = ViewFinder.findChildViewById(R.id.divider, bottomSheetAddressInfo)
            ?: return missingView(bottomSheetAddressInfo, R.id.divider)
        val editAddress = ViewFinder.findChildViewById(R.id.editAddress, bottomSheetAddressInfo) as AppCompatEditText?
            ?: return missingView(bottomSheetAddressInfo, R.id.editAddress)
        val headerFieldApartment = ViewFinder.findChildViewById(R.id.headerFieldApartment, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldApartment)
        val headerFieldBlock = ViewFinder.findChildViewById(R.id.headerFieldBlock, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldBlock)
        val headerFieldComments = ViewFinder.findChildViewById(R.id.headerFieldComments, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldComments)
        val headerFieldFloor = ViewFinder.findChildViewById(R.id.headerFieldFloor, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldFloor)
        val headerFieldIntercomCode = ViewFinder.findChildViewById(R.id.headerFieldIntercomCode, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldIntercomCode)
        val imageEditAddress = ViewFinder.findChildViewById(R.id.imageEditAddress, bottomSheetAddressInfo) as ImageView?
            ?: return missingView(bottomSheetAddressInfo, R.id.imageEditAddress)
        val incompleteAddress = ViewFinder.findChildViewById(R.id.incompleteAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.incompleteAddress)
        val recycleViewAddress = ViewFinder.findChildViewById(R.id.recycleViewAddress, bottomSheetAddressInfo) as RecyclerView?
            ?: return missingView(bottomSheetAddressInfo, R.id.recycleViewAddress)
        val shopDeliveryAddress = ViewFinder.findChildViewById(R.id.shopDeliveryAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.shopDeliveryAddress)
        ViewFinder.findChildViewById(R.id.textAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.textAddress)
        val textError = ViewFinder.findChildViewById(R.id.textError, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.textError)
        ViewFinder.findChildViewById(R.id.titleTextAddressDelivery, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.titleTextAddressDelivery)
        val viewUp = ViewFinder.findChildViewById(R.id.viewUp, bottomSheetAddressInfo)
            ?: return missingView(bottomSheetAddressInfo, R.id.viewUp)
        // Built only after every bottom-sheet lookup above has succeeded. The argument order must
        // match PickerContentBinding's constructor, since several parameters share a type, such as
        // the five HeaderField views.
        val pickerContent = PickerContentBinding(
            bottomSheetRoot,
            addressInfo,
            bottomSheetRoot,
            btnClearAddress,
            buttonSaveAddress,
            containerAddressShop,
            containerDelivery,
            divider,
            editAddress,
            headerFieldApartment,
            headerFieldBlock,
            headerFieldComments,
            headerFieldFloor,
            headerFieldIntercomCode,
            imageEditAddress,
            incompleteAddress,
            recycleViewAddress,
            shopDeliveryAddress,
            textError,
            viewUp
        )
        // Top-level lookups start here and search under rootView. A failure from this point still
        // discards the PickerContentBinding already built.
        val buttonActualAddress = ViewFinder.findChildViewById(R.id.buttonActualAddress, rootView) as AppCompatButton?
            ?: return missingView(rootView, R.id.buttonActualAddress)
        val buttonBack = ViewFinder.findChildViewById(R.id.buttonBack, rootView) as AppCompatImageView?
            ?: return missingView(rootView, R.id.buttonBack)
        val buttonCloseBanner = ViewFinder.findChildViewById(R.id.buttonCloseBanner, rootView) as AppCompatButton?
            ?: return missingView(rootView, R.id.buttonCloseBanner)
        val buttonCurrentLocation = ViewFinder.findChildViewById(R.id.buttonCurrentLocation, rootView) as ImageView?
            ?: return missingView(rootView, R.id.buttonCurrentLocation)
        val containerAddressDetermination = ViewFinder.findChildViewById(R.id.containerAddressDetermination, rootView) as ConstraintLayout?
            ?: return missingView(rootView, R.id.containerAddressDetermination)
        val guidelineTop = ViewFinder.findChildViewById(R.id.guidelineTop, rootView) as Guideline?
            ?: return missingView(rootView, R.id.guidelineTop)
        // The inflated root must itself be a CoordinatorLayout, or the cast throws. It is passed
        // first to FragmentMapAddressPickerBinding.
        val coordinatorLayout = rootView as CoordinatorLayout
        val mapCover = ViewFinder.findChildViewById(R.id.mapCover, rootView)
            ?: return missingView(rootView, R.id.mapCover)
        val mapLayout = ViewFinder.findChildViewById(R.id.mapLayout, rootView) as ConstraintLayout?
            ?: return missingView(rootView, R.id.mapLayout)
        val mapView = ViewFinder.findChildViewById(R.id.mapView, rootView) as MapView?
            ?: return missingView(rootView, R.id.mapView)
        val placemark = ViewFinder.findChildViewById(R.id.placemark, rootView) as ImageView?
            ?: return missingView(rootView, R.id.placemark)
        val progress = ViewFinder.findChildViewById(R.id.progress, rootView) as ProgressBar?
            ?: return missingView(rootView, R.id.progress)
        val textCurrentAddress = ViewFinder.findChildViewById(R.id.textCurrentAddress, rootView) as AppCompatTextView?
            ?: return missingView(rootView, R.id.textCurrentAddress)
        val textOrderToThisAddress = ViewFinder.findChildViewById(R.id.textOrderToThisAddress, rootView) as AppCompatTextView?
            ?: return missingView(rootView, R.id.textOrderToThisAddress)
        // Reached only when every lookup succeeded, so each view handed over is non-null.
        // Positional order matters because several arguments share types, such as AppCompatButton
        // and ImageView.
        return FragmentMapAddressPickerBinding(
            coordinatorLayout,
            pickerContent,
            buttonActualAddress,
            buttonBack,
            buttonCloseBanner,
            buttonCurrentLocation,
            containerAddressDetermination,
            guidelineTop,
            mapCover,
            mapLayout,
            mapView,
            placemark,
            progress,
            textCurrentAddress,
            textOrderToThisAddress
        )
    }

    // Reports a view that is missing from the inflated layout; the binding is then null.
    private fun missingView(view: View, id: Int): FragmentMapAddressPickerBinding? {
        // getResourceName turns the numeric ID into its package:type/entry name for the report. It
        // throws Resources.NotFoundException if the ID has no resource.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        // Returning null lets each elvis in invoke exit at once with no binding.
        return null
    }
}
