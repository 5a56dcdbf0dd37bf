/*
 * Pop-up whose content is one TextView, which is handed to the subclass after the base setup.
 */
package app.metro.ds.popup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import unnamed.MetroTextContentBinding

public abstract class MetroTextPopUpDialog :
	MetroPopUpDialog<MetroTextContentBinding>(MetroTextContentBinding::inflate) {
	public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindContent(requireBinding().textMessage)
	}

	/**
	 * Runs on each onViewCreated, after the window and buttons are set up.
	 */
	public abstract fun bindContent(textView: TextView)
}
