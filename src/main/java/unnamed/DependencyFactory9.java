/*
 * Function2 whose kind, fixed at construction, picks one of seven branches: five resolve
 * dependencies from a Scope3 and build a repository, interactor, service, remote data source or
 * feature; one keeps the digits of a text; one only null-checks a View and a Boolean. In the
 * Scope3 branches the ParametersHolder argument is only null-checked, never read. Kinds 0 to 5
 * match their cases and every other value falls to the default branch.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommandHandler;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DependencyFactory9 implements Function2 {
    public final int kind;

    public DependencyFactory9(int i) {
        this.kind = i;
    }

    /**
     * Any ViewToggleSource yields kind 3, the branch that only null-checks a View and a Boolean.
     */
    public DependencyFactory9(ViewToggleSource source) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder.getClass();
                // classOf turns each Java class into the key scope3.get looks up; the other two
                // arguments are null here, unlike cases 1 and 4, which pass an ErrorCode as the
                // third.
                TypeQualifierFactory typeQualifierFactory = Reflection.ReflectionFactory;
                ShopDao shopDao = (ShopDao) scope3.get(typeQualifierFactory.classOf(ShopDao.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope3.get(typeQualifierFactory.classOf(SchedulerProvider.class), null, null);
                return new ShopRepositoryImpl(shopDao, schedulerProvider, (PreferenceStore) scope3.get(typeQualifierFactory.classOf(PreferenceStore.class), null, null));
            }
            case 1: {
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder.getClass();
                TypeQualifierFactory typeQualifierFactory2 = Reflection.ReflectionFactory;
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) scope3.get(typeQualifierFactory2.classOf(ShoppingListRepository.class), null, null);
                // Scope3 resolves ShoppingListRepository first, then SchedulerProvider and
                // CompositeDisposable in argument order; only the CompositeDisposable lookup
                // passes ErrorCode("GLOBAL") as its third argument.
                return new ShoppingListInteractor((SchedulerProvider) scope3.get(typeQualifierFactory2.classOf(SchedulerProvider.class), null, null), shoppingListRepository, (CompositeDisposable) scope3.get(typeQualifierFactory2.classOf(CompositeDisposable.class), null, new ErrorCode("GLOBAL")));
            }
            case 2: {
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder.getClass();
                return new DependentService((ServiceDependency) scope3.get(Reflection.ReflectionFactory.classOf(ServiceDependency.class), null, null));
            }
            case 3: {
                // Null-checks the View and the Boolean, then returns Unit with no other effect.
                View view = (View) obj;
                ((Boolean) obj2).getClass();
                view.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder.getClass();
                Object companion = UserRemoteDataSourceImpl.Companion;
                TypeQualifierFactory typeQualifierFactory3 = Reflection.ReflectionFactory;
                SchedulerProvider schedulerProvider2 = (SchedulerProvider) scope3.get(typeQualifierFactory3.classOf(SchedulerProvider.class), null, null);
                // Only this API lookup carries a third argument, ErrorCode("AUTHORIZED"); the
                // other five dependencies are looked up with nulls.
                CorezoidApi corezoidApi = (CorezoidApi) scope3.get(typeQualifierFactory3.classOf(CorezoidApi.class), null, new ErrorCode("AUTHORIZED"));
                return new UserRemoteDataSourceImpl(schedulerProvider2, corezoidApi, (UserApi) scope3.get(typeQualifierFactory3.classOf(UserApi.class), null, null), (UmbrellaApi) scope3.get(typeQualifierFactory3.classOf(UmbrellaApi.class), null, null), (CorezoidApiClient) scope3.get(typeQualifierFactory3.classOf(CorezoidApiClient.class), null, null), (UserDataSupport) scope3.get(typeQualifierFactory3.classOf(UserDataSupport.class), null, null));
            }
            case 5: {
                CharSequence charSequence = (CharSequence) obj;
                CharSequence charSequence2 = (CharSequence) obj2;
                charSequence.getClass();
                charSequence2.getClass();
                // Keeps, in order, each character of the second sequence for which
                // Character.isDigit is true, and returns the StringBuilder itself; the first
                // sequence is only null-checked. Example: "+7 (912) 345" gives "7912345", text
                // without digits gives an empty builder, and non-ASCII Unicode digits are kept as
                // they are.
                StringBuilder sb = new StringBuilder();
                int length = charSequence2.length();
                for (int i = 0; i < length; i++) {
                    char charAt = charSequence2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                return sb;
            }
            // Any kind outside 0 to 5 builds a WebViewFeature from the resolved reducer and
            // command handler.
            default: {
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder.getClass();
                WebViewReducer webViewReducer = (WebViewReducer) scope3.get(Reflection.ReflectionFactory.classOf(WebViewReducer.class), null, null);
                WebViewCommandHandler webViewCommandHandler = (WebViewCommandHandler) scope3.get(Reflection.ReflectionFactory.classOf(WebViewCommandHandler.class), null, null);
                return new WebViewFeature(webViewReducer, webViewCommandHandler);
            }
        }
    }
}
