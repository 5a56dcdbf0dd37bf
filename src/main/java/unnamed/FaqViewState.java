/*
 * Moxy view state for FaqView. Each method wraps its call in a ViewCommand and hands it to
 * viewCommands.beforeApply, where its strategy decides whether it is kept for later. It then
 * forwards the call to every attached view and reports afterApply. With no view attached, a method
 * returns right after beforeApply.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class FaqViewState extends MvpViewState<FaqView> implements FaqView {
    @Override
    public final void showMessageId(int messageId) {
        ShowMessageIdCommand command = new ShowMessageIdCommand(messageId);
        // Runs before the hasNotView check, so the strategy sees the command even when no view is
        // attached.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<FaqView> iterator = views.iterator();
        while (iterator.hasNext()) {
            FaqView faqView = iterator.next();
            faqView.showMessageId(messageId);
        }
        // Reached only when hasNotView was false, after each view in views has been called.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String str) {
        // Built with the showMessage tag and SkipStrategy; the command stores no copy of the
        // string.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<FaqView> iterator = views.iterator();
        while (iterator.hasNext()) {
            FaqView faqView = iterator.next();
            faqView.showMessage(str);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showFaqs(Resource2<? extends List<FaqEntity>> faqs) {
        // The Resource2 is kept by reference, so a replay passes the same object.
        ShowFaqsCommand command = new ShowFaqsCommand(faqs);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<FaqView> iterator = views.iterator();
        while (iterator.hasNext()) {
            FaqView faqView = iterator.next();
            faqView.showFaqs(faqs);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowFaqsCommand extends ViewCommand<FaqView> {
        public final Resource2<? extends List<FaqEntity>> faqs;

        public ShowFaqsCommand(Resource2<? extends List<FaqEntity>> faqs) {
            // Under AddToEndSingle with tag showFaqs, a newer showFaqs command takes the place of
            // an older queued one.
            super("showFaqs", AddToEndSingleStrategy.class);
            this.faqs = faqs;
        }

        @Override
        public final void apply(FaqView mvpView) {
            mvpView.showFaqs(faqs);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand<FaqView> {
        public final int messageId;

        public ShowMessageIdCommand(int messageId) {
            // Uses the same showMessage tag and SkipStrategy as ShowMessageCommand.
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(FaqView mvpView) {
            mvpView.showMessageId(messageId);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<FaqView> {
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(FaqView mvpView) {
            // apply passes null, since this command holds no string.
            mvpView.showMessage(null);
        }
    }
}
