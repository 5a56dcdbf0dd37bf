/*
 * A dialog fragment that shows a shared pop-up frame (header, primary and secondary buttons, close
 * icon) and inflates a subclass's own binding into the frame's content container. The base class
 * inflates the frame first, and onCreateView then inflates the inner binding, which lives until
 * onDestroyView clears it. onViewCreated sizes the window and wires the buttons, and the header
 * and primary-button setters write into the frame.
 */
package app.metro.ds.popup

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import www.metro.com.R
import unnamed.BaseBindingFragment
import unnamed.MetroPopUpBinding
import unnamed.TriFunction

public abstract class MetroPopUpDialog<VB : ViewBinding>(
	private val bindingInflater2: TriFunction<LayoutInflater, ViewGroup, Boolean, VB>,
) : BaseBindingFragment<MetroPopUpBinding>(MetroPopUpBinding::inflate) {
	private var binding2: VB? = null

	public fun requireBinding(): VB {
		// Throws IllegalStateException outside the span from onCreateView to onDestroyView.
		return binding2 ?: error("Required value was null.")
	}

	public final override fun getTheme(): Int = R.style.DS_Theme_Dialog_PopUp

	public final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return super.onCreateView(inflater, container, savedInstanceState).also {
			// Runs after super.onCreateView so the frame binding already exists; attachToParent is
			// true, so the inner layout is added to content directly.
			binding2 = bindingInflater2.invoke(inflater, binding!!.content, true)
		}
	}

	public final override fun onDestroyView() {
		super.onDestroyView()
		binding2 = null
	}

	public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val window: Window = checkNotNull(requireDialog().window) {
			"Dialog.window is null"
		}
		val cornerRadius: Int = resources.getDimensionPixelSize(R.dimen.spacer_x4)
		// Transparent window background inset by spacer_x4 on every side.
		val backgroundDrawable: Drawable =
			InsetDrawable(ColorDrawable(Color.TRANSPARENT), cornerRadius)
		// In landscape the width is the shorter screen side, e.g. 2400×1080 gives 1080; in
		// portrait the pop-up spans the window.
		val width: Int = resources.run {
			if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
			} else {
				ViewGroup.LayoutParams.MATCH_PARENT
			}
		}
		window.apply {
			setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawable(backgroundDrawable)
		}

		binding!!.apply {
			buttonPrimary.setOnClickListener { onPrimaryClick() }
			buttonSecondary.setOnClickListener { closeDialog() }
			imageClose.setOnClickListener { dismiss() }
		}
	}

	/** The primary button's action; by default it closes the pop-up. */
	public open fun onPrimaryClick() {
		dismiss()
	}

	/** The secondary button's action: closes the pop-up. */
	public fun closeDialog() {
		dismiss()
	}

	public fun setHeaderText(text: String) {
		binding!!.textHeader.text = text
	}

	public fun setPrimaryButtonText(text: String?) {
		binding!!.buttonPrimary.apply {
			setText(text)
			// Null hides the button (GONE, 8); any other text shows it (VISIBLE, 0).
			setVisibility(if (text == null) 8 else 0)
		}
	}
}
