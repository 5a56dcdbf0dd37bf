/*
 * Creates the navigation action from the notification slider to the image dialog. It puts imageUri
 * into a Bundle under the same "imageUri" key that NotificationImageDialogFragmentArgs.fromBundle
 * reads. The constructor and the action class are private, so the companion factory is the only
 * way to get the action.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

class NotificationSliderFragmentDirections private constructor() {
  private data class ActionNotificationSliderFragmentToNotificationImageDialogFragment(
    public val imageUri: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationSliderFragment_to_notificationImageDialogFragment

    /**
     * Every read of arguments builds a new Bundle from imageUri.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUri", this.imageUri)
        return result
      }
  }

  public companion object {
    public
        fun actionNotificationSliderFragmentToNotificationImageDialogFragment(imageUri: String):
        NavDirections = ActionNotificationSliderFragmentToNotificationImageDialogFragment(imageUri)
  }
}
