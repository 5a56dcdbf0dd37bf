// Stand-in for the EasyImage library, which no registry serves: only the members this program calls.
package pl.aprilapps.easyphotopicker;

/** Callbacks whose error and cancel answers do nothing unless overridden. */
public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
