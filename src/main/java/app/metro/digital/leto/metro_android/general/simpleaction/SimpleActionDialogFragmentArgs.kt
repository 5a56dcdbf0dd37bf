/*
 * Holds the arguments of a navigation destination: an array of actions, a navigation flag and an
 * optional title. It converts them to and from a Bundle or a SavedStateHandle under the same three
 * keys. Reading back follows the same rules on both paths: a missing title becomes null, while a
 * missing or null actions or showNavigation throws IllegalArgumentException. Actions travel as a
 * Parcelable array and are cast back one element at a time, so every element must be a
 * SimpleAction.
 */
package app.metro.digital.leto.metro_android.general.simpleaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SimpleActionDialogFragmentArgs(
    val actions: Array<SimpleAction>,
    val showNavigation: Boolean,
    val title: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("actions", this.actions)
        result.putBoolean("showNavigation", this.showNavigation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["actions"] = this.actions
        result["showNavigation"] = this.showNavigation
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleActionDialogFragmentArgs {
            // Lets the Bundle unmarshal SimpleAction parcelables with this app's class loader
            // before any value is read.
            bundle.setClassLoader(SimpleActionDialogFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __actions : Array<SimpleAction>?
            if (bundle.containsKey("actions")) {
                // getParcelableArray returns a Parcelable array, not a SimpleAction array. It is
                // copied into a new typed array, and any element of another type throws
                // ClassCastException.
                val actions : Array<Parcelable>? = bundle.getParcelableArray("actions")
                if (actions != null) {
                    __actions = Array(actions.size) { index ->
                        actions[index] as SimpleAction
                    }
                } else {
                    __actions = null
                }
            } else {
                // A missing key and a key holding null are reported as different errors, here and
                // at the null check below.
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }
            if (__actions == null) {
                throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.")
            }
            val __showNavigation : Boolean
            if (bundle.containsKey("showNavigation")) {
                // containsKey is checked first because getBoolean would quietly return false for a
                // missing key.
                __showNavigation = bundle.getBoolean("showNavigation")
            } else {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            return SimpleActionDialogFragmentArgs(__actions, __showNavigation, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimpleActionDialogFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __actions : Array<SimpleAction>?
            if (savedStateHandle.contains("actions")) {
                // The handle returns the stored array as it is, so the same element-by-element
                // cast is needed as in the Bundle path.
                val actions : Array<Parcelable>? = savedStateHandle["actions"]
                if (actions != null) {
                    __actions = Array(actions.size) { index ->
                        actions[index] as SimpleAction
                    }
                } else {
                    __actions = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }
            if (__actions == null) {
                throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value")
            }
            // This is nullable because a SavedStateHandle can hold null under the key. The null is
            // rejected separately below, which getBoolean on a Bundle cannot return.
            val __showNavigation : Boolean?
            if (savedStateHandle.contains("showNavigation")) {
                __showNavigation = savedStateHandle["showNavigation"]
            } else {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            if (__showNavigation == null) {
                throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
            }
            // The constructor takes actions first, unlike the key order used when writing, so
            // arguments are passed by matching position.
            return SimpleActionDialogFragmentArgs(__actions, __showNavigation, __title)
        }
    }
}
