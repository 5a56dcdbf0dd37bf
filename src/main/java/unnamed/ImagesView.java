package unnamed;

import java.util.List;

import moxy.MvpView;

/** The review images screen: it opens the images viewer, or reports that they could not load. */
public interface ImagesView extends MvpView {
    void showImagesViewer(String title, List<String> images);

    void showLoadingError();

    void showMessage(int messageRes);

    void showMessage(String message);
}
