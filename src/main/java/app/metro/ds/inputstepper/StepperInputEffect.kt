package app.metro.ds.inputstepper

import android.view.View

import androidx.compose.ui.focus.FocusRequester

import unnamed.FragmentTextHelper
import unnamed.CaseRunner
import unnamed.InputStepperState
import unnamed.StepperInputCallback

/** Requests focus, then registers the view callbacks for the stepper input. */
@Suppress("unused")
suspend fun stepperInputEffect(focusRequester: FocusRequester, view: View, state: InputStepperState) {
    // Throws unless this requester is already attached to a focusable composable, so it must run
    // after composition.
    focusRequester.requestFocus()
    FragmentTextHelper.d(view, CaseRunner(10, view), StepperInputCallback(2, focusRequester, state), null, 4)
}
