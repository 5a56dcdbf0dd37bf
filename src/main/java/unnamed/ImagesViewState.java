/*
 * Moxy view state for the images screen. Each view method wraps its call in a command, records it
 * with beforeApply, forwards the call to every attached view, and then calls afterApply. Under
 * Moxy's strategies, a OneExecutionStateStrategy command is kept until it has run once, so it can
 * reach a view that attaches later. A SkipStrategy command is not kept. The nested command classes
 * repeat a stored call on a view through apply.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ImagesViewState extends MvpViewState<ImagesView> implements ImagesView {
    /**
     * Returning early after beforeApply leaves the command's fate to its strategy, so the viewer
     * can still open on the next attach.
     */
    @Override
    public final void showImagesViewer(String title, List images) {
        ShowImagesViewerCommand command = new ShowImagesViewerCommand(images, title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImagesView view : views) {
            view.showImagesViewer(title, images);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showLoadingError() {
        ShowLoadingErrorCommand command = new ShowLoadingErrorCommand("showLoadingError", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImagesView view : views) {
            view.showLoadingError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(int messageRes) {
        ShowMessageCommand command = new ShowMessageCommand(messageRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImagesView view : views) {
            view.showMessage(messageRes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same showMessage tag as the resource-id overload. The text is stored in the
     * command's public field after construction rather than passed to the constructor.
     */
    @Override
    public final void showMessage(String message) {
        ShowTextMessageCommand command = new ShowTextMessageCommand("showMessage", SkipStrategy.class);
        command.message = message;
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImagesView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the title and the image list so apply can repeat the exact call on a view that
     * attaches later.
     */
    public final class ShowImagesViewerCommand extends ViewCommand<ImagesView> {
        public final List<String> images;
        public final String title;

        public ShowImagesViewerCommand(List images, String title) {
            super("showImagesViewer", OneExecutionStateStrategy.class);
            this.images = images;
            this.title = title;
        }

        @Override
        public final void apply(ImagesView p0) {
            p0.showImagesViewer(title, images);
        }
    }

    public final class ShowLoadingErrorCommand extends ViewCommand<ImagesView> {
        public ShowLoadingErrorCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(ImagesView p0) {
            p0.showLoadingError();
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ImagesView> {
        public final int messageRes;

        public ShowMessageCommand(int arg) {
            super("showMessage", SkipStrategy.class);
            messageRes = arg;
        }

        @Override
        public final void apply(ImagesView p0) {
            p0.showMessage(messageRes);
        }
    }

    public final class ShowTextMessageCommand extends ViewCommand<ImagesView> {
        public String message;

        public ShowTextMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(ImagesView p0) {
            p0.showMessage(message);
        }
    }
}
