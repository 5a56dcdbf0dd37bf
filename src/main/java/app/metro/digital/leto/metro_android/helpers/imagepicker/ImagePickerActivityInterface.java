/*
 * Activities must implement this to expose their ImagePickerHelper; ImagePickerHelper's
 * constructor enforces it.
 */
package app.metro.digital.leto.metro_android.helpers.imagepicker;

public interface ImagePickerActivityInterface {

    ImagePickerHelper getImagePickerHelper();
}
