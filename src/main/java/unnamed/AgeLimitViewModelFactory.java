package unnamed;

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommandHandler;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import kotlin.jvm.functions.Function2;

/**
 * Called with a scope and injection parameters; both are null-checked and the parameters are
 * otherwise unused.
 */
public final class AgeLimitViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 factory = (Scope2) obj;
        InjectionParameters parametersHolder = (InjectionParameters) obj2;
        factory.getClass();
        parametersHolder.getClass();
        // Looks up UserRepository by class with no qualifier and no parameters; a new handler is
        // built on every call.
        UserRepository repository = (UserRepository) factory.get(ReflectionSupport.factory.getKotlinClass(UserRepository.class), null, null);
        return new AgeLimitCommandHandler(repository);
    }
}
