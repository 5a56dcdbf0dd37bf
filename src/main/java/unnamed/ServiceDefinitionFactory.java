/*
 * Serves several dependency definitions from one Function2 class, with index choosing what invoke
 * builds. Most branches cast the first argument to Scope3, resolve dependencies from it by Kotlin
 * class and an optional qualifier, and construct a data source, repository, interactor or
 * component. Index 1 instead resolves a serializer from a class and its type arguments. Any index
 * other than 0 to 8 falls to the default branch.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.data.datasource.ProfileInfoRemoteDataSource;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketTeaHolder;
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceDefinitionFactory implements Function2 {
    /**
     * Fixed at construction, so each instance always runs the same branch; for example, 9 or -1
     * both take the default branch.
     */
    public final int index;

    public ServiceDefinitionFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    Scope3 scope = (Scope3) obj;
                    // The config supplies the interceptor and call adapter factory for the
                    // Retrofit client built below.
                    ApiClientConfig config = (ApiClientConfig) scope.get(Reflections.FACTORY.getKotlinClass(ApiClientConfig.class), null, null);
                    GsonConfigBuilder gsonBuilder = new GsonConfigBuilder();
                    gsonBuilder.optionEnabled = true;
                    Gson gson = gsonBuilder.create();
                    // newBuilder copies the shared OkHttpClient, so adding the interceptor changes
                    // only this client; Retrofit requires the base URL to end with a slash, as it
                    // does here.
                    return new Retrofit.Builder()
                            .baseUrl("https://api.shop.example/api/v1/YOUR_API_KEY/")
                            .client(((OkHttpClient) CommonUtils.get(OkHttpClient.class)).newBuilder().addInterceptor(config.interceptor).build())
                            .addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(config.callAdapterFactory).build()
                            .create(OpvApi.class);
                }
            case 1:
                {
                    ReflectKClass kClass = (ReflectKClass) obj;
                    // Only this branch reads the second argument; the others use only the first.
                    List typeArguments = (List) obj2;
                    ArrayList argumentSerializers = SerializerResolver.resolveArguments(SerializerModules.DEFAULT, typeArguments, true);
                    TypeSerializer serializer = SerializerResolver.resolveParameterized(kClass, argumentSerializers, new ArgumentsLambda(23, typeArguments));
                    // Returns null when no serializer matches the class and arguments; otherwise
                    // it returns the wrapped serializer.
                    return serializer != null ? SerializerWrappers.wrap(serializer) : null;
                }
            case 2:
                {
                    Scope3 scope = (Scope3) obj;
                    KClassFactory factory = Reflections.FACTORY;
                    NetworkHandler networkHandler = (NetworkHandler) scope.get(factory.getKotlinClass(NetworkHandler.class), null, null);
                    // The AUTHORIZED name selects one particular CorezoidApi binding, while
                    // NetworkHandler is resolved without a qualifier.
                    NamedQualifier qualifier = new NamedQualifier("AUTHORIZED");
                    CorezoidApi api = (CorezoidApi) scope.get(factory.getKotlinClass(CorezoidApi.class), null, qualifier);
                    return new ProfileInfoRemoteDataSource(networkHandler, api);
                }
            case 3:
                {
                    // This branch needs no dependencies and ignores both arguments.
                    return new StandaloneComponent();
                }
            case 4:
                {
                    Scope3 scope = (Scope3) obj;
                    AddToBasketTeaHolder teaHolder = (AddToBasketTeaHolder) scope.get(Reflections.FACTORY.getKotlinClass(AddToBasketTeaHolder.class), null, null);
                    return new AddToBasketComponent(teaHolder);
                }
            case 5:
                {
                    Scope3 scope = (Scope3) obj;
                    DataRepository repository = (DataRepository) scope.get(Reflections.FACTORY.getKotlinClass(DataRepository.class), null, null);
                    return new DataInteractor(repository);
                }
            case 6:
                {
                    Scope3 scope = (Scope3) obj;
                    KeyValueStorage storage = (KeyValueStorage) scope.get(Reflections.FACTORY.getKotlinClass(KeyValueStorage.class), null, null);
                    return new StorageRepository(storage);
                }
            case 7:
                {
                    Scope3 scope = (Scope3) obj;
                    // The named qualifier applies only to the GraphQlClient lookup; the mapper and
                    // the network handler use unqualified bindings.
                    NamedQualifier qualifier = new NamedQualifier("products-api-graph-ql");
                    KClassFactory factory = Reflections.FACTORY;
                    GraphQlClient client = (GraphQlClient) scope.get(factory.getKotlinClass(GraphQlClient.class), null, qualifier);
                    ResponseMapper mapper = (ResponseMapper) scope.get(factory.getKotlinClass(ResponseMapper.class), null, null);
                    NetworkHandler networkHandler = (NetworkHandler) scope.get(factory.getKotlinClass(NetworkHandler.class), null, null);
                    return new SlidersRemoteDataSourceImpl(client, mapper, networkHandler);
                }
            case 8:
                {
                    Scope3 scope = (Scope3) obj;
                    // The scope itself is handed to the component, which can then resolve further
                    // dependencies later.
                    return new ScopeComponent(scope);
                }
            default:
                {
                    Scope3 scope = (Scope3) obj;
                    KClassFactory factory = Reflections.FACTORY;
                    ReflectKClass qualifierClass = factory.getKotlinClass(StorageQualifierType.class);
                    // The qualifier is built from the StorageQualifierType class, so this lookup
                    // resolves a different KeyValueStorage binding from the unqualified one used
                    // at index 6.
                    ClassQualifier qualifier = new ClassQualifier(qualifierClass);
                    KeyValueStorage storage = (KeyValueStorage) scope.get(factory.getKotlinClass(KeyValueStorage.class), null, qualifier);
                    return new QualifiedStorageRepository(storage);
                }
        }
    }
}
