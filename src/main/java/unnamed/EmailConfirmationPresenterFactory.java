/*
 * Builds an EmailConfirmationPresenter for the given params, taking its interactor and placeholder
 * from the scope passed to the constructor.
 */
package unnamed;

import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPlaceholder;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPresenter;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams;

public final class EmailConfirmationPresenterFactory implements EmailConfirmationPresenter.Factory {

    public final Scope3 scope;

    @Override
    public final EmailConfirmationPresenter create(EmailConfirmationParams params) {
        ReflectionFactory reflectionFactory;
        Scope3 currentScope;
        // Both dependencies come from the same scope with null qualifier and parameters. The
        // interactor is resolved through ScopeResolver, while the placeholder is fetched from the
        // scope by its Kotlin class.
        return new EmailConfirmationPresenter((EmailConfirmationInteractor) ScopeResolver.resolve(reflectionFactory = Reflection.factory, EmailConfirmationInteractor.class, currentScope = this.scope, null, null), (EmailConfirmationPlaceholder) currentScope.get(reflectionFactory.kotlinClass(EmailConfirmationPlaceholder.class), null, null), params);
    }

    public EmailConfirmationPresenterFactory(Scope3 scope) {
        this.scope = scope;
    }
}
