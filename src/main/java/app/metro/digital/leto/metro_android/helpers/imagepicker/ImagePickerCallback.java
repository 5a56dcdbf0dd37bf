/*
 * Receives picked image files, or the error from picking or from onSuccess itself.
 */
package app.metro.digital.leto.metro_android.helpers.imagepicker;

import java.io.File;
import java.util.List;

public interface ImagePickerCallback {

    void onFailure(Throwable error);

    void onSuccess(List<File> result);
}
