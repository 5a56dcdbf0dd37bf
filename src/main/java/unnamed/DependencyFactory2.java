/*
 * Creates objects for a dependency scope. invoke receives a Scope3 and a ParametersHolder and,
 * depending on kind, returns a CookieSaveWorker or a ResourceProvider2; all of their collaborators
 * are resolved from the scope. Kind 0 also needs a WorkerParameters passed in as a call parameter,
 * and any kind other than 0 takes the default branch.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.metro.digital.leto.metro_android.authorization.token_worker.CookieSaveWorker;
import app.metro.digital.leto.metro_android.cookie.CookieMapper;

import kotlin.jvm.functions.Function2;

import org.koin.core.error.DefinitionParameterException;

public final class DependencyFactory2 implements Function2 {
	public final int kind;

	public DependencyFactory2(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		try {
			int kind = this.kind;
			Scope3 scope = (Scope3) o;
			ParametersHolder params = (ParametersHolder) o1;
			switch (kind) {
				case 0:
					scope.getClass();
					params.getClass();
					TypeQualifierFactory factory = Reflection.reflectionFactory;
					Context context = (Context) scope.get(factory.kotlinClass(Context.class), null, null);
					Object value = params.getOrNull(factory.kotlinClass(WorkerParameters.class));
					// A missing WorkerParameters throws DefinitionParameterException with the
					// message "No value found for type '", followed by the class name that
					// MultiTypeHelper.appendClassName appends and a closing quote.
					if (value == null) {
						throw new DefinitionParameterException(MultiTypeHelper.appendClassName(factory, WorkerParameters.class, new StringBuilder("No value found for type '"), '\''));
					}
					WorkerParameters parameters = (WorkerParameters) value;
					CookieMapper mapper = (CookieMapper) scope.get(factory.kotlinClass(CookieMapper.class), null, null);
					LocalCookieStorage cookieStore = (LocalCookieStorage) scope.get(factory.kotlinClass(LocalCookieStorage.class), null, null);
					// The worker constructor takes the cookie store before the mapper, which is
					// the reverse of the order in which they were resolved above.
					return new CookieSaveWorker(context, parameters, cookieStore, mapper);
				default:
					scope.getClass();
					params.getClass();
					return new ResourceProvider2((UmbrellaGateway) scope.get(Reflection.reflectionFactory.kotlinClass(UmbrellaGateway.class), null, null), (ShopLoader) scope.get(Reflection.reflectionFactory.kotlinClass(ShopLoader.class), null, null), (ShopAnalytics) scope.get(Reflection.reflectionFactory.kotlinClass(ShopAnalytics.class), null, null));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Rethrows its argument unchanged through an unchecked generic cast, so checked exceptions
	 * leave invoke without wrapping. The RuntimeException return type only lets callers write
	 * throw rethrow(...); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
