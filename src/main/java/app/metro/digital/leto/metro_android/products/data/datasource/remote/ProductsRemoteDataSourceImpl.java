/*
 * Runs the products GraphQL queries through the Apollo client wrapper and exposes each one as an
 * RxJava Flowable or Single. Every method passes the client and query, through a wrapper object,
 * to ApolloRxSupport with the SchedulerProvider's IO scheduler, then applies a first step from
 * RxChainsKt with a function chosen for that query. Most methods then add a second mapper that
 * adapts a domain-mapping method, referenced by name, into the result type. ProductDtoMapper
 * handles search and category results, ReceiptPresenter handles shopping lists, and
 * ProductsDtoCreator handles product DTOs.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.ApolloClientWrapper;
import unnamed.ApolloRxSupport;
import unnamed.ApolloSingle;
import unnamed.BarcodesQuery;
import unnamed.BarcodesResultMapper;
import unnamed.DispatchFunction7;
import unnamed.DispatchingMapper;
import unnamed.ErrorMapper;
import unnamed.GetProductSlugByArticleQuery;
import unnamed.IndexedFunction;
import unnamed.ModuleInitializer2;
import unnamed.ModuleLambda;
import unnamed.MultiStepMapper;
import unnamed.OptionalInput;
import unnamed.PreviouslyBoughtProductsQuery;
import unnamed.ProductDtoMapper;
import unnamed.ProductsByArticleQuery;
import unnamed.ProductsByCategoryQuery;
import unnamed.ProductsCountMapper;
import unnamed.ProductsDtoCreator;
import unnamed.ProductsRepository;
import unnamed.ReceiptPresenter;
import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;
import unnamed.SearchProductsImageQuery;
import unnamed.SearchProductsQuery;
import unnamed.SearchProductsWithSubCategoriesQuery;
import unnamed.ShoppingListProductsQuery;
import unnamed.ShoppingListShortProductsQuery;
import unnamed.SwitchFunction;
import unnamed.SwitchFunction2;

public final class ProductsRemoteDataSourceImpl implements ProductsRepository {
   /**
    * Every query in this class is sent through this client.
    */
   public final ApolloClientWrapper apolloClient;
   /**
    * Its createSearchResult, createSearchResultWithSubCategories, createProductImages and
    * createCategoryProducts methods are referenced by the search and category methods.
    */
   public final ProductDtoMapper resultMapper;
   /**
    * Shared by both shopping-list methods: createShortShoppingListProducts for the short list and
    * map for the full one.
    */
   public final ReceiptPresenter shoppingListMapper;
   /**
    * Only fetchShoppingListProducts uses it, handing it to resumeSingleOnError.
    */
   public final ErrorMapper fallback;
   /**
    * Supplies the IO scheduler that every query in this class starts on.
    */
   public final SchedulerProvider schedulerProvider;

   public ProductsRemoteDataSourceImpl(ApolloClientWrapper apolloClient, ProductDtoMapper resultMapper, ReceiptPresenter shoppingListMapper, ErrorMapper fallback, SchedulerProvider schedulerProvider) {
      this.apolloClient = apolloClient;
      this.resultMapper = resultMapper;
      this.shoppingListMapper = shoppingListMapper;
      this.fallback = fallback;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final Flowable<GetProductSlugByArticleQuery.Data> fetchProductSlugByArticle(int storeId, int article) {
      // The query takes the article as a String, so article 1234 becomes "1234".
      String articleId = String.valueOf(article);
      Boolean flag = Boolean.FALSE;
      // An explicit Present(false) is sent as the third query argument, rather than leaving that
      // input absent.
      OptionalInput.Present present = new OptionalInput.Present<>(flag);
      GetProductSlugByArticleQuery query = new GetProductSlugByArticleQuery(storeId, articleId, present);
      ApolloClientWrapper client = this.apolloClient;
      // The catching step with IndexedFunction is the only mapping, so callers receive the query's
      // own Data type and no domain model.
      return RxChainsKt.mapFlowableCatching(ApolloRxSupport.flowableOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler()), new IndexedFunction(24));
   }

   @Override
   public final io.reactivex.internal.operators.single.a fetchShoppingListShortProducts(ShoppingListShortProductsQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      // mapSingleCatching returns a SingleFlatMap, so the first step is a flatMap over the Apollo
      // Single with SwitchFunction.
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler()), new SwitchFunction(28));
      // The function object receives the receiver, its class, a method name and that method's JVM
      // descriptor; the descriptor shows createShortShoppingListProducts taking a List and
      // returning ShoppingListShortProducts.
      ProductsRemoteDataSource$fetchShoppingListShortProducts$2 createShortProducts = new ProductsRemoteDataSource$fetchShoppingListShortProducts$2(1,
              this.shoppingListMapper, ReceiptPresenter.class, "createShortShoppingListProducts",
              "createShortShoppingListProducts(Ljava/util/List;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListShortProducts;",
              0);
      // The mapper casts the referenced method's output to ShoppingListShortProducts; a non-null
      // result of another type makes apply throw ClassCastException.
      ShortShoppingListProductsMapper mapper = new ShortShoppingListProductsMapper(createShortProducts);
      // The result is returned here, with no second scheduler argument, unlike the four
      // search-style methods.
      return new io.reactivex.internal.operators.single.a<>(data, mapper);
   }

   @Override
   public final SingleSubscribeOn searchProductsWithSubCategories(SearchProductsWithSubCategoriesQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      com.apollographql.apollo.a call = new com.apollographql.apollo.a<>(client, query);
      SchedulerProvider schedulers = this.schedulerProvider;
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(call, schedulers.ioScheduler()), new DispatchFunction7(26));
      // Per its descriptor, createSearchResultWithSubCategories takes the query's Search and
      // returns SearchResultWithSubCategories; SearchWithSubCategoriesMapper then casts that to
      // SearchResult.
      ProductsRemoteDataSource$searchProductsWithSubCategories$2 createResult = new ProductsRemoteDataSource$searchProductsWithSubCategories$2(1,
              this.resultMapper, ProductDtoMapper.class, "createSearchResultWithSubCategories",
              "createSearchResultWithSubCategories(Lapp/metro/digital/leto/metro_android/products_api/SearchProductsWithSubCategoriesQuery$Search;)Lapp/metro/digital/leto/metro_android/products_listing/domain/model/SearchResultWithSubCategories;",
              0);
      SearchWithSubCategoriesMapper mapper = new SearchWithSubCategoriesMapper(createResult);
      // This method is one of four Single methods that pass the IO scheduler again at the end,
      // which gives the declared SingleSubscribeOn.
      return new io.reactivex.internal.operators.single.a<>(data, mapper).k(schedulers.ioScheduler());
   }

   @Override
   public final io.reactivex.internal.operators.flowable.b fetchProductsByArticle(ProductsByArticleQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      // For Flowable queries, mapFlowableCatching plays the role that mapSingleCatching plays for
      // Singles; MultiStepMapper is the function chosen for this query.
      Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.flowableOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler()), new MultiStepMapper(16));
      // This uses the List-to-List overload of ProductsDtoCreator.createProductsDto, as the
      // descriptor shows.
      ProductsRemoteDataSource$fetchProductsByArticle$2 createProductsDto = new ProductsRemoteDataSource$fetchProductsByArticle$2(1,
              ProductsDtoCreator.INSTANCE, ProductsDtoCreator.class, "createProductsDto", "createProductsDto(Ljava/util/List;)Ljava/util/List;", 0);
      ProductsByArticleMapper mapper = new ProductsByArticleMapper(createProductsDto);
      return new io.reactivex.internal.operators.flowable.b<>(flowable, mapper);
   }

   @Override
   public final io.reactivex.internal.operators.single.a fetchShoppingListProducts(ShoppingListProductsQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      // The raw Apollo Single is kept, because here the error handling wraps it directly instead
      // of going through a catching flatMap.
      ApolloSingle single = ApolloRxSupport.singleOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler());
      ProductsCountMapper countMapper = new ProductsCountMapper(23);
      // The result is an RxJava SingleResumeNext, which switches to another Single when the query
      // fails; here resumeSingleOnError is given the fallback ErrorMapper and ProductsCountMapper.
      SingleResumeNext data = RxChainsKt.resumeSingleOnError(single, this.fallback, countMapper);
      // This references ReceiptPresenter.map, which, per its descriptor, takes the query's
      // GetListInfo and returns ShoppingListProducts.
      ProductsRemoteDataSource$fetchShoppingListProducts$2 mapProducts = new ProductsRemoteDataSource$fetchShoppingListProducts$2(1,
              this.shoppingListMapper, ReceiptPresenter.class, "map",
              "map(Lapp/metro/digital/leto/metro_android/products_api/ShoppingListProductsQuery$GetListInfo;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListProducts;",
              0);
      ShoppingListProductsMapper mapper = new ShoppingListProductsMapper(mapProducts);
      return new io.reactivex.internal.operators.single.a<>(data, mapper);
   }

   @Override
   public final SingleFlatMap fetchBarcodes(BarcodesQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      // Barcodes get only the catching flatMap with BarcodesResultMapper: there is no second
      // mapper and no trailing scheduler argument.
      return RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler()), new BarcodesResultMapper(18));
   }

   @Override
   public final SingleSubscribeOn searchProductsAndGetImages(SearchProductsImageQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      com.apollographql.apollo.a call = new com.apollographql.apollo.a<>(client, query);
      SchedulerProvider schedulers = this.schedulerProvider;
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(call, schedulers.ioScheduler()), new ModuleLambda(24));
      // createProductImages maps the query's Products to a List, and ProductImagesMapper casts the
      // output to List.
      ProductsRemoteDataSource$searchProductsAndGetImages$2 createImages = new ProductsRemoteDataSource$searchProductsAndGetImages$2(1,
              this.resultMapper, ProductDtoMapper.class, "createProductImages",
              "createProductImages(Lapp/metro/digital/leto/metro_android/products_api/SearchProductsImageQuery$Products;)Ljava/util/List;",
              0);
      ProductImagesMapper mapper = new ProductImagesMapper(createImages);
      return new io.reactivex.internal.operators.single.a<>(data, mapper).k(schedulers.ioScheduler());
   }

   @Override
   public final SingleSubscribeOn searchProducts(SearchProductsQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      com.apollographql.apollo.a call = new com.apollographql.apollo.a<>(client, query);
      SchedulerProvider schedulers = this.schedulerProvider;
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(call, schedulers.ioScheduler()), new ModuleInitializer2(17));
      // createSearchResult takes the query's Search; SearchProductsMapper casts its output to
      // BrandResult, so apply succeeds only if that result is a BrandResult or null.
      ProductsRemoteDataSource$searchProducts$2 createResult = new ProductsRemoteDataSource$searchProducts$2(1, this.resultMapper, ProductDtoMapper.class,
              "createSearchResult",
              "createSearchResult(Lapp/metro/digital/leto/metro_android/products_api/SearchProductsQuery$Search;)Lapp/metro/digital/leto/metro_android/products_listing/domain/model/SearchResult;",
              0);
      SearchProductsMapper mapper = new SearchProductsMapper(createResult);
      return new io.reactivex.internal.operators.single.a<>(data, mapper).k(schedulers.ioScheduler());
   }

   @Override
   public final SingleSubscribeOn fetchProductsBySlug(ProductsByCategoryQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      com.apollographql.apollo.a call = new com.apollographql.apollo.a<>(client, query);
      SchedulerProvider schedulers = this.schedulerProvider;
      SingleFlatMap data = RxChainsKt.mapSingleCatching(ApolloRxSupport.singleOn(call, schedulers.ioScheduler()), new DispatchingMapper(26));
      // createCategoryProducts returns CategoryProducts, which is the type ProductsBySlugMapper
      // casts to.
      ProductsRemoteDataSource$fetchProductsBySlug$2 createProducts = new ProductsRemoteDataSource$fetchProductsBySlug$2(1, this.resultMapper,
              ProductDtoMapper.class, "createCategoryProducts",
              "createCategoryProducts(Lapp/metro/digital/leto/metro_android/products_api/GetProductsByCategoryQuery$Category;)Lapp/metro/digital/leto/metro_android/products_listing/domain/model/CategoryProducts;",
              0);
      ProductsBySlugMapper mapper = new ProductsBySlugMapper(createProducts);
      return new io.reactivex.internal.operators.single.a<>(data, mapper).k(schedulers.ioScheduler());
   }

   @Override
   public final io.reactivex.internal.operators.flowable.b fetchPreviouslyBoughtProducts(PreviouslyBoughtProductsQuery query) {
      ApolloClientWrapper client = this.apolloClient;
      Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.flowableOn(new com.apollographql.apollo.a<>(client, query), this.schedulerProvider.ioScheduler()), new SwitchFunction2(26));
      // This uses the createProductsDto overload that takes PreviouslyBoughtProductsQuery$Products
      // and returns a single ProductsDto, not a List.
      ProductsRemoteDataSource$fetchPreviouslyBoughtProducts$2 createProductsDto = new ProductsRemoteDataSource$fetchPreviouslyBoughtProducts$2(1,
              ProductsDtoCreator.INSTANCE, ProductsDtoCreator.class, "createProductsDto",
              "createProductsDto(Lapp/metro/digital/leto/metro_android/products_api/PreviouslyBoughtProductsQuery$Products;)Lapp/metro/digital/leto/metro_android/products/data/model/ProductsDto;",
              0);
      PreviouslyBoughtProductsMapper mapper = new PreviouslyBoughtProductsMapper(createProductsDto);
      // As with fetchProductsByArticle, the Flowable result gets no trailing scheduler argument.
      return new io.reactivex.internal.operators.flowable.b<>(flowable, mapper);
   }
}
