/*
 * Handles an image picker result: a non-null Uri is copied to a cache through the owner screen
 * and, if the copy succeeds, shown as a one-element list.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class UriResultCallback implements ResultCallback {
  public final ImagePickerScreen owner;

  public UriResultCallback(ImagePickerScreen owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityResult(Object uri) {
    final Uri it = (Uri)uri;

    // A null result leaves the screen unchanged.
    if(it != null) {
      ImagePickerScreen imagePickerScreen = this.owner;
      PickedImage pickedImage = imagePickerScreen.copyToCache(it, imagePickerScreen.activity);
      // A failed copy returns null, and then nothing is shown.
      if (pickedImage == null) {
        return;
      }

      List<PickedImage> images = ListFactory2.listOf(pickedImage);
      imagePickerScreen.showPickedImages(images);
    }
  }
}
