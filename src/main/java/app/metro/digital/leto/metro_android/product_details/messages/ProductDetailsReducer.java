package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver;
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments;
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList;
import app.metro.digital.leto.metro_android.product_details.domain.model.Stock;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsResult;
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import unnamed.ProductDetailsState;
import unnamed.StateAwareComparator;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.IntegerResultMapper;
import unnamed.RecommendationSlot;
import unnamed.Resource;
import com.metro.tea.core.reducer.Reducer;
import unnamed.ListFactory2;
import unnamed.ListFactory;
import unnamed.MultiPurposeHelper;
import unnamed.MultiAdapter2;
import unnamed.NetworkErrorMapper;
import unnamed.PagingState;
import unnamed.AddressState;
import unnamed.ProductReviewsData;
import unnamed.GravityRecommendation;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.NumberUtils;
import unnamed.ListUtils;
import unnamed.Optional;

import www.metro.com.R;

/**
 * Turns each ProductDetailsResult into a StateUpdate of new state, effects and commands. A
 * result of three nulls is returned whenever a message leaves state, effects and commands all
 * untouched.
 */
public final class ProductDetailsReducer implements Reducer {

    public final ProductDetailsDependencies dependencies;

    public ProductDetailsReducer(ProductDetailsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Both arguments are cast unchecked, so any other state or message type throws
     * ClassCastException before a branch runs. A ProductDetailsResult type not matched below ends
     * in throwNoWhenBranch.
     */
    @Override
    public final StateUpdate reduce(Object stateObject, Object messageObject) {
        ProductDetailsState state = (ProductDetailsState) stateObject;
        ProductDetailsResult message = (ProductDetailsResult) messageObject;

        // Read once from the incoming state; every branch builds its copy from these values rather
        // than from one another.
        PagingState recommendationsState = state.recommendations;
        Resource2<RecommendationList> recommendations = recommendationsState.data;
        ProductDetailsArguments arguments = state.arguments;
        AddressState currentAddress = state.address;

        if (message instanceof ProductDetailsResult.AddressUpdated) {
            // An address that yields no integer id is ignored completely: no state change and no
            // reload.
            Integer addressIdInt = IntegerResultMapper.toInteger(((ProductDetailsResult.AddressUpdated) message).address);
            if (addressIdInt == null) {
                return new StateUpdate<>(null, null, null);
            }
            int addressId = addressIdInt;

            // The same id as the current address means nothing has to be reloaded, so the message
            // is dropped instead of repeating every fetch below.
            if (currentAddress != null) {
                Integer currentAddressInt = IntegerResultMapper.toInteger(currentAddress);
                if (currentAddressInt != null && currentAddressInt == addressId) {
                    return new StateUpdate<>(null, null, null);
                }
            }

            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((ProductDetailsResult.AddressUpdated) message).address,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67108607
            );

            // The commands below are keyed by addressId taken from the message, not by the address
            // stored in newState.
            Resource2<ProductDetails> productDetailsState = state.productDetails;
            String currentSlug = arguments.getSlug();
            // The article comes from the navigation arguments first, then from already loaded
            // details. It stays null when neither has one, e.g. when only a slug was passed in.
            Integer currentArticle = arguments.getArticle() != null ? arguments.getArticle() : 
                    ResultMappers.getSuccessValue(productDetailsState) != null ? 
                    ResultMappers.getSuccessValue(productDetailsState).getArticle() : null;
            MultiCardFilter multiCardFilter = arguments.getMultiCardFilter();

            ProductDetailsCommand loadDisclaimer = new ProductDetailsCommand.FetchDisclaimer(addressId);
            // Product details are always refetched for a new address. Article and slug go together
            // and either may be null.
            ProductDetailsCommand loadProductDetails = new ProductDetailsCommand.GetProductDetails(
                    addressId,
                    multiCardFilter,
                    currentArticle,
                    currentSlug
            );

            ProductDetailsCommand getRrBanner = null;
            ProductDetailsCommand getRrProducts = null;

            // Retail Rocket placements need an article id, so without one neither request is sent.
            // ProductDetailsReached requests them later if they are still Loading then.
            if (currentArticle != null) {
                getRrBanner = new ProductDetailsCommand.GetRetailRocketPlacementBanner(
                        addressId,
                        RetailRocketPlacement.ProductDetailsBanner,
                        currentArticle
                );

                getRrProducts = new ProductDetailsCommand.GetRetailRocketPlacementProducts(
                        addressId,
                        RetailRocketPlacement.ProductsProductDetailsRecommendations,
                        currentArticle
                );
            }

            ProductDetailsCommand chooseCompanies = null;
            // Companies are chosen again only when product details are already loaded as Data.
            // Otherwise ProductDetailsReached sends ChooseCompanies once the product arrives.
            // Example: address 42 and article 1001 give ChooseCompanies("42", "1001").
            if (productDetailsState instanceof Resource2.Data) {
                String eshopId = String.valueOf(addressId);
                ProductDetails details = ResultMappers.getSuccessValue(productDetailsState);
                if (details != null) {
                    String article = String.valueOf(details.getArticle());
                    if (article != null) {
                        chooseCompanies = new ProductDetailsCommand.ChooseCompanies(eshopId, article);
                    }
                }
            }

            // filterNotNull drops the commands skipped above, so two to five commands go out, with
            // the disclaimer first and product details second.
            List<ProductDetailsCommand> commands = ListFactory.filterNotNull(new ProductDetailsCommand[]{
                    loadDisclaimer,
                    loadProductDetails,
                    getRrBanner,
                    getRrProducts,
                    chooseCompanies
            });

            return new StateUpdate<>(newState, null, commands);

        } else if (message instanceof ProductDetailsResult.DisclaimerReached) {
            Resource2<Disclaimer> resource = ((ProductDetailsResult.DisclaimerReached) message).disclaimer;

            // Only a Data or Error disclaimer replaces the stored one; a Loading resource never
            // overwrites it.
            if (resource instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);
            } else {
                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        resource,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67108847
                );
                return new StateUpdate<>(newState, null, null);
            }

        } else if (message instanceof ProductDetailsResult.GravityRecommendationReached) {
            Resource2<Optional<GravityRecommendation>> gravityResource = ((ProductDetailsResult.GravityRecommendationReached) message).gravityRecommendations;

            // On a Gravity error, recommendations already loaded stay in place. The error replaces
            // the data only when the item list is null or empty.
            if (gravityResource instanceof Resource2.Error) {
                RecommendationList rl = (RecommendationList) ResultMappers.getSuccessValue(recommendations);
                Collection items = rl != null ? rl.items : null;
                Resource2<RecommendationList> newData = items == null || items.isEmpty() ? 
                        new Resource2.Error(((Resource2.Error) gravityResource).error) : recommendations;

                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        PagingState.copy(recommendationsState, gravityResource, newData, 0, false, 12),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67108859
                );
                return new StateUpdate<>(newState, null, null);

            } else {
                // Both the address id and the parsed articles are needed to request products.
                // Without either, the branch below stores the Gravity result with offset 0 and
                // sends nothing.
                Integer addressIdInt = currentAddress != null ? IntegerResultMapper.toInteger(currentAddress) : null;
                List<Integer> articles = null;

                GravityRecommendation gravityRec = (GravityRecommendation) ResultMappers.getNestedValue(gravityResource);
                if (gravityRec != null) {
                    List<RecommendationSlot> slots = gravityRec.slots;
                    if (slots != null) {
                        Iterable<RecommendationSlot> iterable = slots;
                        List<Integer> destination = new ArrayList<>();
                        Iterator<RecommendationSlot> iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // Article strings that are not integers are dropped silently. Example:
                            // slots "123", "abc" and "456" give [123, 456].
                            Integer elementInt = StringsKt.toIntOrNull(iterator.next().article);
                            if (elementInt != null) {
                                destination.add(elementInt);
                            }
                        }
                        articles = destination;
                    }
                }

                // The offset advances by a fixed 20, the same number passed with the articles
                // below. Example: an offset of 0 becomes 20 even when only 7 articles were parsed.
                if (articles != null && addressIdInt != null) {
                    ProductDetailsState newState = ProductDetailsState.copy(
                            state,
                            null,
                            null,
                            PagingState.copy(recommendationsState, ((ProductDetailsResult.GravityRecommendationReached) message).gravityRecommendations, null,
                                    recommendationsState.offset + 20, false, 26),
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            67108859
                    );

                    List<Integer> articlesBatch = CollectionsKt.l0(articles, 20);
                    ArrayList filter = ProductListingFilters.buildArticleFilters(articlesBatch, true);
                    int requestId = articlesBatch.size();
                    // Products answered with this receiver are handled by the Recommendations case
                    // of ProductsFromArticlesLoaded, which combines them with the items already
                    // listed.
                    ProductByArticlesReceiver receiver = ProductByArticlesReceiver.Recommendations;

                    List<ProductDetailsCommand> commands = ListFactory2.listOf(
                            new ProductDetailsCommand.GetProductsByArticles(
                                    addressIdInt,
                                    requestId,
                                    filter,
                                    receiver
                            )
                    );

                    return new StateUpdate<>(newState, null, commands);

                } else {
                    ProductDetailsState newState = ProductDetailsState.copy(
                            state,
                            null,
                            null,
                            PagingState.copy(recommendationsState, ((ProductDetailsResult.GravityRecommendationReached) message).gravityRecommendations, null, 0, false, 30),
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            67108859
                    );
                    return new StateUpdate<>(newState, null, null);
                }
            }

        } else if (message instanceof ProductDetailsResult.IsUserExistChanged) {
            // Only the user-exists flag changes; no effects or commands follow.
            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    ((ProductDetailsResult.IsUserExistChanged) message).isUserExist,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67108862
            );
            return new StateUpdate<>(newState, null, null);

        } else if (message instanceof ProductDetailsResult.SessionIdReached) {
            Resource2<String> sessionId = ((ProductDetailsResult.SessionIdReached) message).sessionId;

            // Loading and Error session ids are ignored, so a stored id is only ever replaced by
            // another Data value.
            if (!(sessionId instanceof Resource2.Data)) {
                return new StateUpdate<>(null, null, null);
            }

            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    sessionId,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67108735
            );
            return new StateUpdate<>(newState, null, null);

        } else if (message instanceof ProductDetailsResult.PreviouslyViewedProductArticlesLoaded) {
            // Only a successful articles result is handled; Loading and Error are dropped.
            List<Integer> articles = ResultMappers.getSuccessValue(((ProductDetailsResult.PreviouslyViewedProductArticlesLoaded) message).articles);
            if (articles == null) {
                return new StateUpdate<>(null, null, null);
            }

            // An empty history is recorded as an Error in the same field that the previously
            // viewed products fill, and nothing is fetched.
            if (articles.isEmpty()) {
                Exception errorMessage = new IllegalStateException("No previously viewed products");
                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        new Resource2.Error(errorMessage),
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67092479
                );
                return new StateUpdate<>(newState, null, null);

            } else if (currentAddress != null) {
                Integer addressIdInt = IntegerResultMapper.toInteger(currentAddress);
                if (addressIdInt == null) {
                    return new StateUpdate<>(null, null, null);
                }

                ArrayList filter = ProductListingFilters.buildArticleFilters(articles, false);
                // The article list is saved, and the matching products are requested with receiver
                // PreviouslyViewed. They come back through ProductsFromArticlesLoaded.
                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        articles,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67100671
                );

                int requestId = articles.size();
                ProductByArticlesReceiver receiver = ProductByArticlesReceiver.PreviouslyViewed;

                List<ProductDetailsCommand> commands = ListFactory2.listOf(
                        new ProductDetailsCommand.GetProductsByArticles(
                                addressIdInt,
                                requestId,
                                filter,
                                receiver
                        )
                );

                return new StateUpdate<>(newState, null, commands);

            } else {
                return new StateUpdate<>(null, null, null);
            }

        } else if (message instanceof ProductDetailsResult.ProductDetailsReached) {
            Resource2<ProductDetails> resource = ((ProductDetailsResult.ProductDetailsReached) message).productDetails;

            // Error and Loading results never replace loaded product details; only Data is stored.
            if (resource instanceof Resource2.Data) {
                ProductDetails newProdDetails = (ProductDetails) ((Resource2.Data) resource).data;

                ProductDetailsEffect.HealthWarningMessage showHealthWarning;
                // The health warning effect is sent unless the age limit is already confirmed or
                // the product's health warning is exactly 0. A null health warning still triggers
                // it.
                if (!NumberUtils.orFalse(ResultMappers.getSuccessValue(state.commonAgeLimitState.isConfirmed()))) {
                    Integer healthWarning = newProdDetails.getHealthWarning();
                    showHealthWarning = healthWarning != null && healthWarning == 0 ? null : ProductDetailsEffect.HealthWarningMessage.INSTANCE;
                } else {
                    showHealthWarning = null;
                }

                List<ProductDetailsEffect> effects = ListUtils.listOfNotNull(showHealthWarning);

                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        new Resource2.Data<>(newProdDetails),
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        62914551
                );

                // Commands go out in this order: reviews, companies, adding to history, loading
                // history, then the Retail Rocket placements.
                ListBuilder commandsBuilder = ListFactory2.createListBuilder();

                commandsBuilder.add(new ProductDetailsCommand.GetProductReviews(newProdDetails.getArticle()));

                if (currentAddress != null) {
                    String eshopId = String.valueOf(IntegerResultMapper.toInteger(currentAddress));
                    String article = String.valueOf(newProdDetails.getArticle());
                    commandsBuilder.add(new ProductDetailsCommand.ChooseCompanies(eshopId, article));
                }

                // History is keyed by the main article when it is positive, otherwise by the
                // product's own article. Example: article 1001 with main article 500 saves 500;
                // with main article 0 or null it saves 1001.
                Integer mainArticle = newProdDetails.getMainArticle();
                int articleToSave;
                if (mainArticle != null) {
                    int mainArticleInt = mainArticle;
                    articleToSave = mainArticleInt > 0 ? mainArticleInt : newProdDetails.getArticle();
                } else {
                    articleToSave = newProdDetails.getArticle();
                }

                // Only a product in stock that can be ordered online is added
                Stock stockInfo = CollectionsKt.firstOrNull(newProdDetails.getStocks());
                // Only the first stock entry is checked. No stock, or a null value, counts as 0,
                // so the product is not added.
                Double stockValue = stockInfo != null ? stockInfo.getValue() : null;
                if (NumberUtils.orZero(stockValue) > 0.0 && stockInfo != null && !stockInfo.isInShopOnly() && !stockInfo.isSoldOut()) {
                    commandsBuilder.add(new ProductDetailsCommand.AddProductToPreviouslyViewed(articleToSave));
                }

                // The history list is loaded for every product result, even when this product was
                // not added to it.
                commandsBuilder.add(new ProductDetailsCommand.GetPreviouslyViewedProducts(articleToSave));

                if (currentAddress != null) {
                    Integer addressIdInt = IntegerResultMapper.toInteger(currentAddress);
                    if (addressIdInt != null) {
                        int addressId = addressIdInt;

                        // A placement still Loading has had no result yet, so it is requested here
                        // with the loaded article. A placement that already holds a result is not
                        // fetched again.
                        if (state.placementBanner instanceof Resource.Loading) {
                            RetailRocketPlacement placement = RetailRocketPlacement.ProductDetailsBanner;
                            int article = newProdDetails.getArticle();
                            commandsBuilder.add(
                                    new ProductDetailsCommand.GetRetailRocketPlacementBanner(
                                            addressId,
                                            placement,
                                            article
                                    )
                            );
                        }

                        if (state.placementProducts instanceof Resource.Loading) {
                            RetailRocketPlacement placement = RetailRocketPlacement.ProductsProductDetailsRecommendations;
                            int article = newProdDetails.getArticle();
                            commandsBuilder.add(
                                    new ProductDetailsCommand.GetRetailRocketPlacementProducts(
                                            addressId,
                                            placement,
                                            article
                                    )
                            );
                        }
                    }
                }

                List<ProductDetailsCommand> commandList = ListFactory2.build(commandsBuilder);
                return new StateUpdate<>(newState, effects, commandList);

            } else if (resource instanceof Resource2.Error) {
                // The error is mapped to a string resource. Any resource other than unknown_error
                // is shown through ErrorMessageResId, and a null mapping falls back to the
                // unknown_error text. Only an exact unknown_error mapping sends
                // UnknownErrorMessage. State is left unchanged either way.
                Integer errorStringRes = (Integer) MultiPurposeHelper.failureOf(NetworkErrorMapper.INSTANCE, ((Resource2.Error) resource).error);
                int errorStrRes = R.string.unknown_error;
                
                if (errorStringRes == null || errorStringRes != R.string.unknown_error) {
                    int stringRes = errorStringRes != null ? errorStringRes : errorStrRes;
                    List<ProductDetailsEffect> newEffects = ListFactory.toList(new ProductDetailsEffect[]{
                            new ProductDetailsEffect.ErrorMessageResId(stringRes)
                    });
                    return new StateUpdate<>(null, newEffects, null);

                } else {
                    List<ProductDetailsEffect> newEffects = ListFactory.toList(new ProductDetailsEffect[]{
                            ProductDetailsEffect.UnknownErrorMessage.INSTANCE
                    });
                    return new StateUpdate<>(null, newEffects, null);
                }

            } else if (resource instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);

            } else {
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }

        } else if (message instanceof ProductDetailsResult.ProductReviewsReached) {
            Resource2<ProductReviewsData> resource = ((ProductDetailsResult.ProductReviewsReached) message).productReviewsData;

            if (resource instanceof Resource2.Data) {
                ProductReviewsData productReviews = (ProductReviewsData) ((Resource2.Data) resource).data;
                // A product with at least one review selects TabType.Right, otherwise
                // TabType.Left. A reviews error stores an Error in the tab field instead.
                TabType detailsTabType = productReviews.reviews.size() > 0 ? TabType.Right : TabType.Left;

                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        resource,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        new Resource2.Data<>(detailsTabType),
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67076063
                );
                return new StateUpdate<>(newState, null, null);

            } else if (resource instanceof Resource2.Error) {
                Throwable error = ((Resource2.Error) resource).error;
                ProductDetailsState newState = ProductDetailsState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        resource,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        new Resource2.Error(error),
                        0,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        67076063
                );
                return new StateUpdate<>(newState, null, null);

            } else if (resource instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);

            } else {
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }

        } else if (message instanceof ProductDetailsResult.RetailRocketPlacementBannersLoaded) {
            // Banner resources are stored as received, including Loading and Error.
            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    ((ProductDetailsResult.RetailRocketPlacementBannersLoaded) message).bannersResource,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67108861
            );
            return new StateUpdate<>(newState, null, null);

        } else if (message instanceof ProductDetailsResult.ProductsFromArticlesLoaded) {
            ProductByArticlesReceiver receiver = ((ProductDetailsResult.ProductsFromArticlesLoaded) message).receiver;
            Resource2<? extends List<Product>> products = ((ProductDetailsResult.ProductsFromArticlesLoaded) message).products;

            // The receiver decides which section the products fill. A null receiver throws
            // NullPointerException at the switch.
            switch (receiver) {
                case PreviouslyViewed: {
                    Resource2<List<Product>> newProductsResource;
                    if (products instanceof Resource2.Loading) {
                        newProductsResource = (Resource2<List<Product>>) products;
                    } else if (products instanceof Resource2.Data) {
                        // Any exception while filtering turns into an Error that keeps the Data's
                        // timestamp.
                        try {
                            List<Product> allProducts = (List<Product>) ((Resource2.Data<?>) products).data;
                            
                            // Keep only products that can be ordered online
                            List<Product> relevantProducts = new ArrayList<>();
                            for (Product p : allProducts) {
                                // Missing eshop availability counts as not available.
                                if (NumberUtils.orFalse(p.getPrices().isEshopAvailability()) && 
                                    !p.isSoldOut() && !p.isInShopOnly()) {
                                    relevantProducts.add(p);
                                }
                            }
                            
                            List<Product> allNewProducts = CollectionsKt.k0(relevantProducts, new StateAwareComparator<Product>(state));
                            newProductsResource = new Resource2.Data<>(((Resource2.Data<?>) products).timestamp, allNewProducts);
                        } catch (Throwable error) {
                            newProductsResource = new Resource2.Error(((Resource2.Data<?>) products).timestamp, error);
                        }
                    } else if (products instanceof Resource2.Error) {
                        newProductsResource = (Resource2<List<Product>>) products;
                    } else {
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }

                    ProductDetailsState newState = ProductDetailsState.copy(
                            state,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            newProductsResource,
                            null,
                            0,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            67092479
                    );
                    return new StateUpdate<>(newState, null, null);
                }
                case Recommendations: {
                    if (products instanceof Resource2.Data) {
                        Resource2.Data<List<Product>> data = (Resource2.Data<List<Product>>) products;
                        RecommendationList rl = (RecommendationList) ResultMappers.getSuccessValue(recommendations);
                        Collection existingItems = rl != null ? rl.items : null;
                        // New products are combined with the items already listed. The list type
                        // is set to DYNAMIC whatever type it had before.
                        List<Product> dynamicItems = CollectionsKt.a0(
                                (Collection) (existingItems == null ? EmptyList.a : existingItems),
                                (Iterable) data.data);
                        RecommendationList.Type recType = RecommendationList.Type.DYNAMIC;
                        RecommendationList newRecommendationList = new RecommendationList(dynamicItems, recType);

                        ProductDetailsState newState = ProductDetailsState.copy(
                                state,
                                null,
                                null,
                                PagingState.copy(recommendationsState, null, new Resource2.Data<>(newRecommendationList), 0, false, 13),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                false,
                                false,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                67108859
                        );
                        return new StateUpdate<>(newState, null, null);

                    } else if (products instanceof Resource2.Error) {
                        Resource2<RecommendationList> dynamicRecommendations;
                        RecommendationList rl = (RecommendationList) ResultMappers.getSuccessValue(recommendations);
                        Collection existingItems = rl != null ? rl.items : null;
                        // Same rule as for Gravity errors: existing items survive, and an error
                        // shows only when there is nothing to keep.
                        if (existingItems == null || existingItems.isEmpty()) {
                            dynamicRecommendations = new Resource2.Error(((Resource2.Error) products).error);
                        } else {
                            dynamicRecommendations = recommendations;
                        }

                        ProductDetailsState newState = ProductDetailsState.copy(
                                state,
                                null,
                                null,
                                PagingState.copy(recommendationsState, null, dynamicRecommendations, 0, false, 13),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                false,
                                false,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                67108859
                        );
                        return new StateUpdate<>(newState, null, null);

                    } else if (products instanceof Resource2.Loading) {
                        // Loading keeps the current recommendations untouched.
                        return new StateUpdate<>(null, null, null);

                    } else {
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                }
                default:
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
            }

        } else if (message instanceof ProductDetailsResult.RetailRocketPlacementProductsLoaded) {
            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    ((ProductDetailsResult.RetailRocketPlacementProductsLoaded) message).productsResource,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67106815
            );
            return new StateUpdate<>(newState, null, null);

        } else if (message instanceof ProductDetailsResult.Labels2in1UrlLoaded) {
            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    ((ProductDetailsResult.Labels2in1UrlLoaded) message).resource,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    67104767
            );
            return new StateUpdate<>(newState, null, null);

        } else if (message instanceof ProductDetailsResult.OptionalStringLoaded) {
            // Only a successful Optional holding a non-null string is stored; everything else is
            // dropped.
            Optional<String> valueOptional = ResultMappers.getSuccessValue(((ProductDetailsResult.OptionalStringLoaded) message).value);
            if (valueOptional == null) {
                return new StateUpdate<>(null, null, null);
            }

            String value = (String) valueOptional.value();
            if (value == null) {
                return new StateUpdate<>(null, null, null);
            }

            ProductDetailsState newState = ProductDetailsState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    value,
                    false,
                    null,
                    null,
                    null,
                    65011711
            );
            return new StateUpdate<>(newState, null, null);

        } else {
            // Any other message type throws.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
