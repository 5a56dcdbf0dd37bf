/*
 * Packs many unrelated one-argument functions into one Function1: the case index fixed at
 * construction selects the branch that invoke runs. Most branches cast the argument to the one
 * type they expect, so a non-null value of another type fails with ClassCastException. Several
 * branches take a BindingRegistry and register Koin definitions for one feature (basket,
 * favorites, feedback, product reviews, recipes list), each pairing a class with a definition
 * object and a kind. The others map one value to another, such as turning a recommendation
 * response into a GravityRecommendation or promo code items into models, and some only accept the
 * argument and return Unit. The immutable index is the only state, so one instance can be invoked
 * any number of times.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ai.valdalix.gravity_sdk.models.ElementType;

import android.os.Bundle;
import android.view.View;

import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketComponents;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketFlowDependencies;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketNext;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketReducer;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntentReducer;
import app.metro.digital.leto.metro_android.customview.FavoriteIcon;
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardUiItem;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesCommandFactory;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListActor;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListComponents;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListReducer;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListUpdater;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoriteProductsUpdater;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesActor;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesDependencies;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesReducer;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesStore;

import coil3.compose.AsyncImagePainter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

public final class DispatchFunction7 implements Function1 {
   /**
    * Selects the branch of invoke. The values 0 to 28 each have their own case, and every other
    * value, negative ones included, runs the default branch that registers the recipes list
    * definitions.
    */
   public final int caseIndex;

   public DispatchFunction7(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Ignores both arguments and fixes the index at 16, so invoke only casts its argument to
    * FavoriteIcon.State and returns Unit.
    */
   public DispatchFunction7(MiniProductCardAdapter adapter, ProductModel model) {
      this.caseIndex = 16;
   }

   @Override
   public final Object invoke(Object p1) {
      int index = this.caseIndex;
      // Only case 12 assigns list and fallbackOrNull, so cases 20, 22 and 26, which read
      // fallbackOrNull, get null from it.
      List list = null;
      Object fallbackOrNull = null;
      switch (index) {
         // Wraps the attestation id in a success result whatever the Optional holds; its contents
         // are not checked here.
         case 0: {
            Optional attestationId = (Optional) p1;
            return new AttestationResult.Success(attestationId);
         }
         // Returns the argument unchanged; the cast only makes a value of another type fail.
         case 1:
            return (AsyncImagePainter.b) p1;
         // Like cases 4, 8, 11, 16 and 28, this checks the argument's type by casting, discards it
         // and returns Unit; a null argument passes the cast.
         case 2: {
            Boolean connected = (Boolean) p1;
            return Unit.INSTANCE;
         }
         // Every basket class is registered under the root scope key with no secondary types and
         // Kind.Factory, so Koin builds a new instance on each request instead of keeping one. The
         // shared qualifier, kind and list are held in locals and reused for every key.
         case 3: {
            BindingRegistry module = (BindingRegistry) p1;
            // Each key pairs the target class, obtained as a KClass through Reflection.factory,
            // with the nested BasketModule definition object that builds it.
            BasketModule.BasketViewModelDefinition viewModelDefinition = new BasketModule.BasketViewModelDefinition();
            ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory reflection = Reflection.factory;
            // The third argument is the named qualifier slot that case 23 fills; passing null
            // registers each basket class without a name.
            BindingKey key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketViewModel.class), null, viewModelDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketReducer2Definition reducer2Definition = new BasketModule.BasketReducer2Definition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketIntentReducer.class), null, reducer2Definition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketReducerDefinition reducerDefinition = new BasketModule.BasketReducerDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketReducer.class), null, reducerDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketEffectHandlerDefinition effectHandlerDefinition = new BasketModule.BasketEffectHandlerDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketEffectHandler.class), null, effectHandlerDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketFlowDependenciesDefinition dependenciesDefinition = new BasketModule.BasketFlowDependenciesDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketFlowDependencies.class), null, dependenciesDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.ContextHolderDefinition contextHolderDefinition = new BasketModule.ContextHolderDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(ContextHolder2.class), null, contextHolderDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketLocalStoreDefinition localStoreDefinition = new BasketModule.BasketLocalStoreDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketLocalStore.class), null, localStoreDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketAlcoholCheckerDefinition alcoholCheckerDefinition = new BasketModule.BasketAlcoholCheckerDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketAlcoholChecker.class), null, alcoholCheckerDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketNextDefinition nextDefinition = new BasketModule.BasketNextDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketNext.class), null, nextDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketPriceCalculatorDefinition priceCalculatorDefinition = new BasketModule.BasketPriceCalculatorDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketPriceCalculator.class), null, priceCalculatorDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketComponentsDefinition componentsDefinition = new BasketModule.BasketComponentsDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketComponents.class), null, componentsDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketCacheDefinition cacheDefinition = new BasketModule.BasketCacheDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketCache.class), null, cacheDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketSummaryMapperDefinition summaryMapperDefinition = new BasketModule.BasketSummaryMapperDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketSummaryMapper.class), null, summaryMapperDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.PromoCacheDefinition promoCacheDefinition = new BasketModule.PromoCacheDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(PromoCache.class), null, promoCacheDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.TokenStoreDefinition tokenStoreDefinition = new BasketModule.TokenStoreDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(TokenStore.class), null, tokenStoreDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketNotifierDefinition notifierDefinition = new BasketModule.BasketNotifierDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketNotifier.class), null, notifierDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketCoordinatorDefinition coordinatorDefinition = new BasketModule.BasketCoordinatorDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketCoordinator.class), null, coordinatorDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.CacheStoreDefinition cacheStoreDefinition = new BasketModule.CacheStoreDefinition();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(CacheStore.class), null, cacheStoreDefinition, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            BasketModule.BasketProductMapperDefinition productMapperDefinition = new BasketModule.BasketProductMapperDefinition();
            // The last key is not wrapped and registered here. It is handed with the module to
            // DispatchFunction11.registerProvider, the same ending that cases 7 and 9 and the
            // default branch use.
            BindingKey lastKey = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(BasketProductMapper.class), null, productMapperDefinition, kind, secondaryTypes);
            DispatchFunction11.registerProvider(lastKey, module);
            return Unit.INSTANCE;
         }
         case 4: {
            Throwable error = (Throwable) p1;
            return Unit.INSTANCE;
         }
         // Keeps only the first component of the pair, cast to PairedValue, and discards the
         // second.
         case 5: {
            Pair pair = (Pair) p1;
            return (PairedValue) pair.getFirst();
         }
         // Wraps the argument as it is, null included, in Outcome.Success without any cast.
         case 6:
            return new Outcome.Success<>(p1);
         // Each favorites class gets its definition from another DispatchFunctionN object
         // constructed with a fixed number. All of them are registered as Kind.Factory under the
         // root key with no named qualifier.
         case 7: {
            BindingRegistry module = (BindingRegistry) p1;
            BindingKey key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoritesDependencies.class), null, new DispatchFunction1(10), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoritesStore.class), null, new DispatchFunction2((byte) 0, 8), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoriteProductsUpdater.class), null, new DispatchFunction3(11), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoritesReducer.class), null, new DispatchFunction4(12), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(ProductViewItemMapperHolder.class), null, new DispatchFunction5((byte) 0, 15), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoritesActor.class), null, new DispatchFunction6(17), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(
               ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FavoriteProductsPresenter.Factory.class), null, new DispatchFunction8(12), Kind.Factory, EmptyList.INSTANCE
            );
            DispatchFunction11.registerProvider(key, module);
            return Unit.INSTANCE;
         }
         case 8: {
            Unit unit = (Unit) p1;
            return Unit.INSTANCE;
         }
         // Before registering its own definitions, this branch appends
         // FeedbackModule.feedbackModule, in a one-element array, to module.events through
         // CollectionUtils2.addAllArray.
         case 9: {
            BindingRegistry module = (BindingRegistry) p1;
            BindingRegistry[] includes = {FeedbackModule.feedbackModule};
            CollectionUtils2.addAllArray(module.events, includes);
            BindingKey key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FeedbackEmailRepository.class), null, new DispatchFunction2((byte) 0, 9), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(DataSourceFactory.class), null, new DispatchFunction3(12), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FeedbackEmailUseCase.class), null, new DispatchFunction4(13), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(GsonSerializer.class), null, new DispatchFunction5((byte) 0, 16), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(PlainTextBodyFactory.class), null, new DispatchFunction6(18), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FeedbackEmailPresenter.class), null, new DispatchFunction8(13), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(SourceHolder2.class), null, new DispatchFunction9((byte) 0, 11), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(ResourceSource.class), null, new DispatchFunction10(14), Kind.Factory, EmptyList.INSTANCE);
            module.registerBinding(new KoinFactory<>(key));
            // NamedValue2 is the only Kind.Singleton here, and its key goes into a
            // SingleInstanceFactory instead of a KoinFactory. The kind in the key and the wrapper
            // class are kept in step, as in case 23.
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(NamedValue2.class), null, new DispatchFunction12(14), Kind.Singleton, EmptyList.INSTANCE);
            module.registerBinding(new SingleInstanceFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(FeedbackPhonePresenter.class), null, new DispatchFunction1(11), Kind.Factory, EmptyList.INSTANCE);
            DispatchFunction11.registerProvider(key, module);
            return Unit.INSTANCE;
         }
         // Prefixes the string with at=, so abc becomes at=abc; a null argument makes
         // String.concat throw NullPointerException.
         case 10: {
            String mxidStr = (String) p1;
            return "at=".concat(mxidStr);
         }
         case 11: {
            Bundle it = (Bundle) p1;
            return Unit.INSTANCE;
         }
         // Turns a recommendation response into an optional GravityRecommendation holding slots,
         // title, the chosen content and the campaign. Only the first campaign and that campaign's
         // first payload are examined, and later ones are ignored. A missing link sets the parts
         // that depend on it to null instead of failing, and a missing slot list becomes an empty
         // list. The result is therefore still built when the data list holds no campaign.
         case 12: {
            ai.valdalix.gravity_sdk.network.ContentResponse response = (ai.valdalix.gravity_sdk.network.ContentResponse) p1;
            Campaign campaign = CollectionsKt.firstOrNull(response.getData());
            CampaignPayload payload;
            if (campaign != null) {
               payload = (CampaignPayload) CollectionsKt.firstOrNull(campaign.getPayload());
            } else {
               payload = null;
            }

            // Prefer the first content that carries products, otherwise take the first one
            CampaignContent content;
            // The labeled block lets break contentFound leave with a content that has products,
            // skipping the fallback. With contents [A without products, B with products] the loop
            // stops at B. With [A, C], both without products, it ends with null and the fallback
            // below picks A, whose missing products later give an empty slot list.
            contentFound: {
               if (payload != null) {
                  Iterator iterator = payload.getContents().iterator();
                  Object element;
                  // The loop ends either on an element whose getProducts is non-null or, after the
                  // last element, with element set to null.
                  do {
                     if (!iterator.hasNext()) {
                        element = null;
                        break;
                     }
                     element = iterator.next();
                  } while (((CampaignContent) element).getProducts() == null);
                  content = (CampaignContent) element;
                  if (content != null) {
                     break contentFound;
                  }
               }
               // Reached when there is no payload or no content carries products; an empty
               // contents list leaves content null.
               if (payload != null) {
                  content = (CampaignContent) CollectionsKt.firstOrNull(payload.getContents());
               } else {
                  content = null;
               }
            }

            ProductsPage productsPage;
            if (content != null) {
               productsPage = content.getProducts();
            } else {
               productsPage = null;
            }

            // The title is the text of the first element of type TEXT among the content's variable
            // elements. A missing content, variables or element list, or the lack of any TEXT
            // element, leaves it null.
            String title;
            if (content != null) {
               Variables variables = content.getVariables();
               if (variables != null) {
                  List<ai.valdalix.gravity_sdk.models.GravityAction> elements = variables.getElements();
                  if (elements != null) {
                     Iterator iterator = ((Iterable) elements).iterator();
                     Object element;
                     do {
                        if (!iterator.hasNext()) {
                           element = null;
                           break;
                        }
                        element = iterator.next();
                     } while (((ai.valdalix.gravity_sdk.models.GravityAction) element).getElementType() != ElementType.TEXT);
                     // This is the same first-match loop as for content, here stopping at the
                     // first element whose type is ElementType.TEXT.
                     ai.valdalix.gravity_sdk.models.GravityAction textElement = (ai.valdalix.gravity_sdk.models.GravityAction) element;
                     if (textElement != null) {
                        title = textElement.getText();
                     } else {
                        title = null;
                     }
                  } else {
                     title = null;
                  }
               } else {
                  title = null;
               }
            } else {
               title = null;
            }

            if (productsPage != null) {
               List<ProductSlot> pageSlots = productsPage.getSlots();
               if (pageSlots != null) {
                  Iterable<ProductSlot> slotIterable = (Iterable) pageSlots;
                  // Creates one RecommendationSlot per slot in the page's order; no slot is
                  // filtered out.
                  ArrayList recommendationSlots = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slotIterable, 10));
                  for (ProductSlot slot : slotIterable) {
                     String slotId = slot.getSlotId();
                     if (slotId == null) {
                        slotId = "";
                     }

                     // The sku is read from the slot's item map under the key sku. A missing entry
                     // and a non-String value such as a number both give an empty string, while
                     // the original slot is kept whole alongside.
                     Object skuValue = slot.getItem().get("sku");
                     String sku = skuValue instanceof String ? (String) skuValue : null;
                     if (sku == null) {
                        sku = "";
                     }

                     recommendationSlots.add(new RecommendationSlot(slotId, sku, slot));
                  }
                  list = recommendationSlots;
                  fallbackOrNull = list;
               }
            }

            // Still null when the products page or its slot list was missing, so the list falls
            // back to EmptyList and never reaches the recommendation as null.
            if (fallbackOrNull == null) {
               list = EmptyList.INSTANCE;
               fallbackOrNull = list;
            }

            // The value passed to toOptional is always a non-null GravityRecommendation, even when
            // the list is empty and title, content and campaign are all null.
            return OptionalFunctionsKt.toOptional(new GravityRecommendation(list, title, content, campaign));
         }
         // Switches on four of the option flags in place and returns Unit; any other fields of the
         // flags object keep their values.
         case 13: {
            OptionFlags flags = (OptionFlags) p1;
            flags.firstOption = true;
            flags.secondOption = true;
            flags.fourthOption = true;
            flags.fifthOption = true;
            return Unit.INSTANCE;
         }
         // True only for an enabled view whose visibility is 0, which is View.VISIBLE. An
         // INVISIBLE (4) or GONE (8) view gives false even when it is enabled.
         case 14: {
            View it = (View) p1;
            return it.isEnabled() && it.getVisibility() == 0;
         }
         // Emits a single item, the authorisation flag wrapped in Resource.Data inside
         // UserAuthorisedInfoUpdatesReached, and then completes.
         case 15: {
            Boolean isAuthorised = (Boolean) p1;
            return Observable.just(new UserAuthorisedInfoUpdatesReached(new Resource.Data<>(isAuthorised)));
         }
         case 16: {
            FavoriteIcon.State state = (FavoriteIcon.State) p1;
            return Unit.INSTANCE;
         }
         case 17: {
            MobileServiceEntity it = (MobileServiceEntity) p1;
            return NumberUtils.toBoolean(it.active);
         }
         // Uses the item's runtime class as the key, so each MultiCardUiItem subclass maps to its
         // own KClass; a null item throws on getClass.
         case 18: {
            MultiCardUiItem item = (MultiCardUiItem) p1;
            return Reflection.factory.getOrCreateKotlinClass(item.getClass());
         }
         // The second constructor argument is true only when exactly 20 orders arrived: 20 gives
         // true, while 19 or 21 give false.
         case 19: {
            List orders = (List) p1;
            return new OrdersPaginationBatch<>(orders, orders.size() == 20 ? true : false);
         }
         // Returns the loaded data, or null when the argument is null; a non-null state other than
         // Loaded fails the cast.
         case 20: {
            DataState.Loaded loaded = (DataState.Loaded) p1;
            return loaded != null ? loaded.data : fallbackOrNull;
         }
         // Only a BasketSubMessage is accepted, and its inner message is returned; any other
         // ProductDetailsMessage fails the cast.
         case 21: {
            ProductDetailsMessage message = (ProductDetailsMessage) p1;
            return ((ProductDetailsMessage.BasketSubMessage) message).message;
         }
         // Unwraps an Optional string inside Resource.Data while keeping its timestamp; Loading
         // and Error pass through as the same object.
         case 22: {
            Resource resource = (Resource) p1;
            Object result;
            if (resource instanceof Resource.Loading) {
               result = resource;
            } else if (resource instanceof Resource.Data) {
               // Both the Optional read and the String cast sit inside the try. An Optional whose
               // get throws, or a value that is not a String, therefore becomes a Resource.Error
               // carrying the original timestamp instead of escaping.
               try {
                  String value = (String) ((Optional) ((Resource.Data) resource).data).get();
                  long timestamp = ((Resource.Data) resource).timestamp;
                  result = new Resource.Data<>(timestamp, value);
               } catch (Throwable error) {
                  result = new Resource.Error(((Resource.Data) resource).timestamp, error);
               }
            } else {
               result = resource;
               // Any subtype other than Loading, Data or Error is handed to
               // ExhaustiveWhen.throwNoWhenBranch.
               if (!(resource instanceof Resource.Error)) {
                  ExhaustiveWhen.throwNoWhenBranch();
                  result = fallbackOrNull;
               }
            }

            return result;
         }
         // Registers the product reviews definitions, all as Kind.Singleton wrapped in
         // SingleInstanceFactory, so Koin builds each one once and then reuses it.
         case 23: {
            BindingRegistry module = (BindingRegistry) p1;
            // The OkHttpClient and ApiFactory are registered under the named qualifiers
            // reviews-okhttp-client and reviews-api-graph-ql. They sit apart from unqualified
            // bindings of the same types, and other definitions must request them with those same
            // qualifier strings.
            ErrorCode clientQualifier = new ErrorCode("reviews-okhttp-client");
            BindingKey key = new BindingKey<>(
               ScopeRegistry.ROOT_KEY,
               Reflection.factory.getOrCreateKotlinClass(OkHttpClient.class),
               clientQualifier,
               new DispatchFunction1(18),
               Kind.Singleton,
               EmptyList.INSTANCE
            );
            module.registerBinding(new SingleInstanceFactory<>(key));
            ErrorCode apiQualifier = new ErrorCode("reviews-api-graph-ql");
            key = new BindingKey<>(
               ScopeRegistry.ROOT_KEY,
               Reflection.factory.getOrCreateKotlinClass(ApiFactory.class),
               apiQualifier,
               new DispatchFunction2((byte) 0, 17),
               Kind.Singleton,
               EmptyList.INSTANCE
            );
            module.registerBinding(new SingleInstanceFactory<>(key));
            key = new BindingKey<>(ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(ProductReviewsDataSource.class), null, new DispatchFunction3(17), Kind.Singleton, EmptyList.INSTANCE);
            module.registerBinding(new SingleInstanceFactory<>(key));
            key = new BindingKey<>(
               ScopeRegistry.ROOT_KEY, Reflection.factory.getOrCreateKotlinClass(ReviewDateFormatHolder.class), null, new DispatchFunction4(20), Kind.Singleton, EmptyList.INSTANCE
            );
            module.registerBinding(new SingleInstanceFactory<>(key));
            key = new BindingKey<>(
               ScopeRegistry.ROOT_KEY,
               Reflection.factory.getOrCreateKotlinClass(ProductReviewsApi.class),
               null,
               new DispatchFunction5((byte) 0, 22),
               Kind.Singleton,
               EmptyList.INSTANCE
            );
            // ProductReviewsApi, the last key, goes to ProviderRegistration.register with the
            // module, instead of to the DispatchFunction11.registerProvider call that the other
            // registering cases end with.
            ProviderRegistration.register(key, module);
            return Unit.INSTANCE;
         }
         // A successful add-review result gives EmptyCompletable.INSTANCE. Any other result gives
         // a Completable that fails with an Exception whose message is Create review unsuccessful,
         // so subscribers receive it in onError.
         case 24: {
            ReviewResults.AddReviewResult addResult = (ReviewResults.AddReviewResult) p1;
            Completable completable;
            if (addResult.success) {
               completable = EmptyCompletable.INSTANCE;
            } else {
               completable = Completable.error(new Exception("Create review unsuccessful"));
            }

            return completable;
         }
         // Reads the value out of Some as ProductCountInfo. An argument that is not a Some fails
         // the cast, and a null argument throws when its value is read.
         case 25: {
            Some some = (Some) p1;
            return (ProductCountInfo) some.value;
         }
         // Returns the search from a Content state, or null when the argument is null.
         case 26: {
            SearchScreenState.Content screenContent = (SearchScreenState.Content) p1;
            return screenContent != null ? screenContent.search : fallbackOrNull;
         }
         // Converts promo code items into PromoCodeModel objects in two passes, first a filter and
         // then a map, both keeping input order.
         case 27: {
            PromoCodesResponse response = (PromoCodesResponse) p1;
            List<PromoCodeItem> items = response.getPromocodes();
            // A missing promocodes list is treated as empty, which yields an empty result list.
            Iterable promoIterable = (Iterable) (items == null ? EmptyList.INSTANCE : items);
            ArrayList withPromocode = new ArrayList<>();
            for (Object element : promoIterable) {
               String promocode = ((PromoCodeItem) element).getPromocode();
               // An item is kept only when its promocode is non-null and StringsKt.P returns false
               // for it.
               if (promocode != null && !StringsKt.P(promocode)) {
                  withPromocode.add(element);
               }
            }

            ArrayList promoCodeModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(withPromocode, 10));
            for (PromoCodeItem item : (ArrayList<PromoCodeItem>) withPromocode) {
               String promocode = item.getPromocode();
               if (promocode == null) {
                  promocode = "";
               }

               // Description, full description and products URL are copied from the item
               // unchanged.
               promoCodeModels.add(new PromoCodeModel(promocode, item.getDescription(), item.getFullDescription(), item.getProductsUrl()));
            }

            return promoCodeModels;
         }
         case 28: {
            AdapterDelegateViewBindingViewHolder it = (AdapterDelegateViewBindingViewHolder) p1;
            return Unit.INSTANCE;
         }
         // Reached by any index outside 0 to 28. Registers the recipes list classes the same way
         // case 3 registers the basket ones, with the shared root qualifier, Kind.Factory and no
         // secondary types.
         default: {
            BindingRegistry module = (BindingRegistry) p1;
            RecipesListModule.EntityFactory entityFactory = new RecipesListModule.EntityFactory();
            ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            List secondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory reflection = Reflection.factory;
            BindingKey key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListEntity.class), null, entityFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.CommandFactory commandFactory = new RecipesListModule.CommandFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesCommandFactory.class), null, commandFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.UpdaterFactory updaterFactory = new RecipesListModule.UpdaterFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListUpdater.class), null, updaterFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.ReducerFactory reducerFactory = new RecipesListModule.ReducerFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListReducer.class), null, reducerFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.ActorFactory actorFactory = new RecipesListModule.ActorFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListActor.class), null, actorFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.ComponentsFactory componentsFactory = new RecipesListModule.ComponentsFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListComponents.class), null, componentsFactory, kind, secondaryTypes);
            module.registerBinding(new KoinFactory<>(key));
            RecipesListModule.LoaderFactory loaderFactory = new RecipesListModule.LoaderFactory();
            key = new BindingKey<>(qualifier, reflection.getOrCreateKotlinClass(RecipesListLoader.class), null, loaderFactory, kind, secondaryTypes);
            // The loader, registered last, goes through DispatchFunction11.registerProvider like
            // the final key of cases 3, 7 and 9.
            DispatchFunction11.registerProvider(key, module);
            return Unit.INSTANCE;
         }
      }
   }
}
