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
import unnamed.FragmentMapAddressPickerBinding
import unnamed.PickerContentBinding
import unnamed.ViewLookup
import www.metro.com.R

/**
 * Builds the picker binding from the layout. It returns null, after reporting, as soon as a
 * required view is missing. A view of an unexpected type throws ClassCastException instead.
 */
private object MapAddressPickerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapAddressPickerBinding? {
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapAddressPickerBinding? {
        // Inflates without attaching so that the view lookups run on the detached root. Attaching
        // happens manually just below.
        val rootView = inflater.inflate(R.layout.fragment_map_address_picker, parent, false)
        if (attachToParent) {
            // The root is attached before any lookup. A later missing view returns null but leaves
            // the root in the parent. A null parent with attachToParent true throws here.
            parent!!.addView(rootView)
        }
        // The bottom sheet is found first. Its children are searched within it, and their
        // missing-view reports use its resources.
        val bottomSheetAddressInfo = ViewLookup.findChildViewById(R.id.bottomSheetAddressInfo, rootView)
            ?: return missingView(rootView, R.id.bottomSheetAddressInfo)
        val addressInfo = ViewLookup.findChildViewById(R.id.addressInfo, bottomSheetAddressInfo) as LinearLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.addressInfo)
        // The bottom sheet root must be a NestedScrollView. It is passed twice to
        // PickerContentBinding, as root and as its own field.
        val bottomSheetRoot = bottomSheetAddressInfo as NestedScrollView
        val btnClearAddress = ViewLookup.findChildViewById(R.id.btnClearAddress, bottomSheetAddressInfo) as ImageView?
            ?: return missingView(bottomSheetAddressInfo, R.id.btnClearAddress)
        val buttonSaveAddress = ViewLookup.findChildViewById(R.id.buttonSaveAddress, bottomSheetAddressInfo) as Button?
            ?: return missingView(bottomSheetAddressInfo, R.id.buttonSaveAddress)
        // containerAddressSelection, containerChangeText, textAddress and titleTextAddressDelivery
        // are checked but not kept. They must still exist or the binding is null.
        ViewLookup.findChildViewById(R.id.containerAddressSelection, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerAddressSelection)
        val containerAddressShop = ViewLookup.findChildViewById(R.id.containerAddressShop, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerAddressShop)
        ViewLookup.findChildViewById(R.id.containerChangeText, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerChangeText)
        val containerDelivery = ViewLookup.findChildViewById(R.id.containerDelivery, bottomSheetAddressInfo) as ConstraintLayout?
            ?: return missingView(bottomSheetAddressInfo, R.id.containerDelivery)
        val divider = ViewLookup.findChildViewById(R.id.divider, bottomSheetAddressInfo)
            ?: return missingView(bottomSheetAddressInfo, R.id.divider)
        val editAddress = ViewLookup.findChildViewById(R.id.editAddress, bottomSheetAddressInfo) as AppCompatEditText?
            ?: return missingView(bottomSheetAddressInfo, R.id.editAddress)
        val headerFieldApartment = ViewLookup.findChildViewById(R.id.headerFieldApartment, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldApartment)
        val headerFieldBlock = ViewLookup.findChildViewById(R.id.headerFieldBlock, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldBlock)
        val headerFieldComments = ViewLookup.findChildViewById(R.id.headerFieldComments, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldComments)
        val headerFieldFloor = ViewLookup.findChildViewById(R.id.headerFieldFloor, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldFloor)
        val headerFieldIntercomCode = ViewLookup.findChildViewById(R.id.headerFieldIntercomCode, bottomSheetAddressInfo) as HeaderField?
            ?: return missingView(bottomSheetAddressInfo, R.id.headerFieldIntercomCode)
        val imageEditAddress = ViewLookup.findChildViewById(R.id.imageEditAddress, bottomSheetAddressInfo) as ImageView?
            ?: return missingView(bottomSheetAddressInfo, R.id.imageEditAddress)
        val incompleteAddress = ViewLookup.findChildViewById(R.id.incompleteAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.incompleteAddress)
        val recycleViewAddress = ViewLookup.findChildViewById(R.id.recycleViewAddress, bottomSheetAddressInfo) as RecyclerView?
            ?: return missingView(bottomSheetAddressInfo, R.id.recycleViewAddress)
        val shopDeliveryAddress = ViewLookup.findChildViewById(R.id.shopDeliveryAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.shopDeliveryAddress)
        ViewLookup.findChildViewById(R.id.textAddress, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.textAddress)
        val textError = ViewLookup.findChildViewById(R.id.textError, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.textError)
        ViewLookup.findChildViewById(R.id.titleTextAddressDelivery, bottomSheetAddressInfo) as TextView?
            ?: return missingView(bottomSheetAddressInfo, R.id.titleTextAddressDelivery)
        val viewUp = ViewLookup.findChildViewById(R.id.viewUp, bottomSheetAddressInfo)
            ?: return missingView(bottomSheetAddressInfo, R.id.viewUp)
        // Arguments are positional and must follow PickerContentBinding's constructor order.
        // bottomSheetRoot fills both the first and third slots.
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
        // These lookups search the whole root. They run only after every bottom sheet child was
        // found, so a bottom sheet failure is reported first.
        val buttonActualAddress = ViewLookup.findChildViewById(R.id.buttonActualAddress, rootView) as AppCompatButton?
            ?: return missingView(rootView, R.id.buttonActualAddress)
        val buttonBack = ViewLookup.findChildViewById(R.id.buttonBack, rootView) as AppCompatImageView?
            ?: return missingView(rootView, R.id.buttonBack)
        val buttonCloseBanner = ViewLookup.findChildViewById(R.id.buttonCloseBanner, rootView) as AppCompatButton?
            ?: return missingView(rootView, R.id.buttonCloseBanner)
        val buttonCurrentLocation = ViewLookup.findChildViewById(R.id.buttonCurrentLocation, rootView) as ImageView?
            ?: return missingView(rootView, R.id.buttonCurrentLocation)
        val containerAddressDetermination = ViewLookup.findChildViewById(R.id.containerAddressDetermination, rootView) as ConstraintLayout?
            ?: return missingView(rootView, R.id.containerAddressDetermination)
        val guidelineTop = ViewLookup.findChildViewById(R.id.guidelineTop, rootView) as Guideline?
            ?: return missingView(rootView, R.id.guidelineTop)
        // The layout root must be a CoordinatorLayout. This cast fails with an exception rather
        // than a report.
        val coordinatorLayout = rootView as CoordinatorLayout
        val mapCover = ViewLookup.findChildViewById(R.id.mapCover, rootView)
            ?: return missingView(rootView, R.id.mapCover)
        val mapLayout = ViewLookup.findChildViewById(R.id.mapLayout, rootView) as ConstraintLayout?
            ?: return missingView(rootView, R.id.mapLayout)
        val mapView = ViewLookup.findChildViewById(R.id.mapView, rootView) as MapView?
            ?: return missingView(rootView, R.id.mapView)
        val placemark = ViewLookup.findChildViewById(R.id.placemark, rootView) as ImageView?
            ?: return missingView(rootView, R.id.placemark)
        val progress = ViewLookup.findChildViewById(R.id.progress, rootView) as ProgressBar?
            ?: return missingView(rootView, R.id.progress)
        val textCurrentAddress = ViewLookup.findChildViewById(R.id.textCurrentAddress, rootView) as AppCompatTextView?
            ?: return missingView(rootView, R.id.textCurrentAddress)
        val textOrderToThisAddress = ViewLookup.findChildViewById(R.id.textOrderToThisAddress, rootView) as AppCompatTextView?
            ?: return missingView(rootView, R.id.textOrderToThisAddress)
        // Argument order must match FragmentMapAddressPickerBinding's constructor. The picker
        // content binding goes second, after the root.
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
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
