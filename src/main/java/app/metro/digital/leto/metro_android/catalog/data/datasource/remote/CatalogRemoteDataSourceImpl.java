/*
 * Runs the catalog's GraphQL queries through Apollo's RxJava support and turns each response into
 * domain objects. Each of the three list fetches pairs its query with apolloClient, turns the call
 * into a Flowable on the scheduler's worker, passes each response through RxChainsKt.mapResponse
 * with a per-query function, and then applies one of the LargeValueChecker create methods.
 * fetchCategory follows the same path as a Single, sets a store header on the request first, and
 * ends with CategoryInfoMapper.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.CatalogRemoteDataSource;
import unnamed.CategoryInfoMapper;
import unnamed.CategoryModel;
import unnamed.DispatchFunction6;
import unnamed.LargeValueChecker;
import unnamed.ModuleLambda2;
import unnamed.PdfCatalogsQuery;
import unnamed.PopularCategoriesQuery;
import unnamed.ProductsCategoriesQuery;
import unnamed.ResponseDataFunction;
import unnamed.ResultMapper4;
import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;

public final class CatalogRemoteDataSourceImpl implements CatalogRemoteDataSource {
    /**
     * Every fetch wraps this together with its query object to build the request.
     */
    public final ApiFactory apolloClient;
    /**
     * Used by fetchCategory alone, through its createCategoryInfo method.
     */
    public final CategoryInfoMapper categoryMapper;
    /**
     * Supplies the three list conversions: createCategoriesDto, createCatalogsDto and
     * createPopularCategoriesDto.
     */
    public final LargeValueChecker dtoMapper;
    /**
     * Its worker() is where each query runs; fetchCategory also passes it to the final call in its
     * chain.
     */
    public final SchedulerProvider scheduler;

    public CatalogRemoteDataSourceImpl(ApiFactory apolloClient, LargeValueChecker dtoMapper, CategoryInfoMapper categoryMapper, SchedulerProvider scheduler) {
        this.apolloClient = apolloClient;
        this.dtoMapper = dtoMapper;
        this.categoryMapper = categoryMapper;
        this.scheduler = scheduler;
    }

    @Override
    public final io.reactivex.internal.operators.flowable.b fetchCategories(ProductsCategoriesQuery productsCategoriesQuery) {
        LargeValueChecker largeValueChecker = this.dtoMapper;
        // The request becomes a Flowable on the worker scheduler, and mapResponse applies
        // ResponseDataFunction to each response before the DTO step.
        Flowable map = RxChainsKt.mapResponse(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, productsCategoriesQuery), this.scheduler.worker()), new ResponseDataFunction(1));
        // The reference names createCategoriesDto on LargeValueChecker with a List-to-List
        // signature; CategoriesDtoMapper casts its result back to List.
        return new io.reactivex.internal.operators.flowable.b<>(map, new CategoriesDtoMapper(new CatalogRemoteDataSource$fetchCategories$2(1, largeValueChecker, LargeValueChecker.class, "createCategoriesDto", "createCategoriesDto(Ljava/util/List;)Ljava/util/List;", 0)));
    }

    @Override
    public final io.reactivex.internal.operators.flowable.b fetchCatalogs(PdfCatalogsQuery pdfCatalogsQuery) {
        LargeValueChecker largeValueChecker = this.dtoMapper;
        // Same path as fetchCategories, with ModuleLambda2 as the response function.
        Flowable map = RxChainsKt.mapResponse(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, pdfCatalogsQuery), this.scheduler.worker()), new ModuleLambda2(6));
        // Maps the data through createCatalogsDto.
        return new io.reactivex.internal.operators.flowable.b<>(map, new CatalogsDtoMapper(new CatalogRemoteDataSource$fetchCatalogs$2(1, largeValueChecker, LargeValueChecker.class, "createCatalogsDto", "createCatalogsDto(Ljava/util/List;)Ljava/util/List;", 0)));
    }

    @Override
    public final io.reactivex.internal.operators.flowable.b fetchPopularCategories(PopularCategoriesQuery popularCategoriesQuery) {
        LargeValueChecker largeValueChecker = this.dtoMapper;
        // Same path again, with DispatchFunction6 as the response function and
        // createPopularCategoriesDto as the conversion.
        Flowable map = RxChainsKt.mapResponse(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, popularCategoriesQuery), this.scheduler.worker()), new DispatchFunction6(4));
        return new io.reactivex.internal.operators.flowable.b<>(map, new PopularCategoriesDtoMapper(new CatalogRemoteDataSource$fetchPopularCategories$2(1, largeValueChecker, LargeValueChecker.class, "createPopularCategoriesDto", "createPopularCategoriesDto(Ljava/util/List;)Ljava/util/List;", 0)));
    }

    @Override
    public final SingleSubscribeOn fetchCategory(CategoryModel categoryModel) {
        // The request is kept in a local so the header can be set on it before toSingle receives
        // it.
        com.apollographql.apollo.a queryBuilder = new com.apollographql.apollo.a<>(this.apolloClient, categoryModel);
        // The store id is sent as a request header
        String valueOf = String.valueOf(categoryModel.storeId);
        queryBuilder.b.a("x-store-id", valueOf);
        // Unlike the list fetches, the call becomes a Single, and the response goes through
        // flatMapResponse rather than mapResponse.
        SingleFlatMap map = RxChainsKt.flatMapResponse(ApolloRxSupport.toSingle(queryBuilder, this.scheduler.worker()), new ResultMapper4(5));
        CategoryInfoMapper categoryInfoMapper = this.categoryMapper;
        // The category in the response is converted to CategoryInfo by
        // CategoryInfoMapper.createCategoryInfo, which takes the GetCategoryBySlugQuery category
        // type.
        return new io.reactivex.internal.operators.single.a<>(map, new CategoryInfoDtoMapper(new CatalogRemoteDataSource$fetchCategory$2(1, categoryInfoMapper, CategoryInfoMapper.class, "createCategoryInfo", "createCategoryInfo(Lapp/metro/digital/leto/metro_android/products_api/GetCategoryBySlugQuery$Category;)Lapp/metro/digital/leto/metro_android/products_listing/domain/model/CategoryInfo;", 0))).k(this.scheduler.worker());
    }
}
