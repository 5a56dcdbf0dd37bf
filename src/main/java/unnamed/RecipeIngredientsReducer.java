/*
 * Turns recipe-screen user events and the current RecipeDetailsState into a StateUpdate whose
 * three parts, in order, are a new state, navigation events and commands, with null for any part
 * not produced. Portion clicks and image moves yield new state, age confirmation yields an
 * UpdateAgeLimitStatus command, and recipe clicks navigate by slug. A buy click turns each
 * ingredient's amount, scaled by the current portion count, into a package quantity for its first
 * product, chosen by the ingredient's unit and a matching product attribute, then navigates with
 * the recipe name and the adjusted list.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class RecipeIngredientsReducer implements Reducer {
    public final IngredientQuantityUtils converter;

    /**
     * Throws NullPointerException on a null converter; the conversions below call
     * IngredientQuantityUtils statically.
     */
    public RecipeIngredientsReducer(IngredientQuantityUtils ingredientQuantityUtils) {
        ingredientQuantityUtils.getClass();
        this.converter = ingredientQuantityUtils;
    }

    @Override
    public final StateUpdate reduce(Object state, Object event) {
        // State must be a RecipeDetailsState and the event a RecipeViewEvent.UserEvent, else
        // ClassCastException; a null for either throws NullPointerException at its getClass call.
        RecipeDetailsState recipeDetailsState = (RecipeDetailsState) state;
        RecipeViewEvent.UserEvent userEvent = (RecipeViewEvent.UserEvent) event;
        int portions;
        recipeDetailsState.getClass();
        // This count from the incoming state is what the buy branch multiplies by.
        int portionsCount = recipeDetailsState.portionsCount;
        userEvent.getClass();
        if (userEvent instanceof RecipeViewEvent.UserEvent.OnAgeConfirmed) {
            return new StateUpdate<>(null, null, ListFactory.M(new RecipesCommand[]{RecipesCommand.UpdateAgeLimitStatus.INSTANCE}));
        }
        if (userEvent instanceof RecipeViewEvent.UserEvent.OnChangePortionClick) {
            // Increment has no upper limit, while decrement stops at 1: 3 becomes 2, and 1 stays
            // 1.
            if (((RecipeViewEvent.UserEvent.OnChangePortionClick) userEvent).increment) {
                portions = portionsCount + 1;
            } else {
                int decreased = portionsCount - 1;
                portions = 1;
                if (decreased >= 1) {
                    portions = decreased;
                }
            }
            // Only the portion count is supplied to the copy; no navigation or command is emitted.
            return new StateUpdate<>(RecipeDetailsState.copy$default(recipeDetailsState, null, null, null, null, portions, 0, 95), null, null);
        }
        if (userEvent instanceof RecipeViewEvent.UserEvent.OnImagePositionChanged) {
            // Only the new image position is supplied to the copy.
            return new StateUpdate<>(RecipeDetailsState.copy$default(recipeDetailsState, null, null, null, null, 0, ((RecipeViewEvent.UserEvent.OnImagePositionChanged) userEvent).position, 63), null, null);
        }
        if (userEvent instanceof RecipeViewEvent.UserEvent.OnRecipeClick) {
            // Navigation only, carrying the clicked recipe's slug; the state is not copied.
            return new StateUpdate<>(null, ListFactory.M(new NavigationEvent[]{new NavigationEvent.OpenRecipe(((RecipeViewEvent.UserEvent.OnRecipeClick) userEvent).slug)}), null);
        }
        if (userEvent instanceof RecipeViewEvent.UserEvent.OnBuyIngredientsClick) {
            RecipeData successValue = ResultMappers.getSuccessValue(recipeDetailsState.recipeData);
            // Without a success value there is nothing to buy, so all three parts are null.
            if (successValue == null) {
                return new StateUpdate<>(null, null, null);
            }
            List ingredients = successValue.getIngredients();
            // A missing ingredient list becomes empty and still navigates, with an empty list; a
            // missing recipe name becomes an empty string.
            if (ingredients == null) {
                ingredients = EmptyList.a;
            }
            String name = successValue.getName();
            String str = name == null ? "" : name;
            ingredients.getClass();
            ArrayList<IngredientModel> arrayList = new ArrayList<>(CollectionUtils.o(ingredients, 10));
            // Each input ingredient yields exactly one output entry, in order; one without a first
            // product is added unchanged, and every other one is replaced by the model that
            // withProductQuantity returns.
            for (IngredientModel ingredientModel : (Iterable<IngredientModel>) ingredients) {
                ProductModel product = ingredientModel.getFirstProduct();
                if (product != null) {
                    // Per-portion amount times the current portions: if NumberUtils.P yields 200
                    // and portionsCount is 3, amount is 600.
                    float amount = NumberUtils.P(ingredientModel.getAmount()) * portionsCount;
                    String value = ingredientModel.getValue();
                    if (value != null) {
                        // The unit chooses how the package count is found: weight units look for a
                        // weight attribute, volume units for a volume attribute, pack and piece
                        // units for a count attribute, and any other unit gets 1. Units match
                        // exactly and case-sensitively, so "Г" or "гр." fall to the default of 1.
                        switch (value) {
                            // Grams: the first attribute whose lower-cased name passes
                            // kotlin.text.c.t against "вес" feeds computePackageCount with the
                            // amount; with no such attribute the quantity is 1.
                            case "г":
                            case "гр": {
                                ProductAttributeModel weightAttribute = null;
                                for (Object obj : product.getAttributes()) {
                                    String attributeName = ((ProductAttributeModel) obj).getName();
                                    if (attributeName != null) {
                                        // Lower-casing uses the device's default locale, so the
                                        // compared names depend on that locale's case rules.
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        String lowerCase = attributeName.toLowerCase(locale);
                                        lowerCase.getClass();
                                        if (kotlin.text.c.t(lowerCase, "вес", false)) {
                                            weightAttribute = (ProductAttributeModel) obj;
                                            break;
                                        }
                                    }
                                }
                                if (weightAttribute != null) {
                                    // The returned model replaces the loop variable, so the list
                                    // receives the model carrying the computed quantity.
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, IngredientQuantityUtils.computePackageCount(weightAttribute, product, amount));
                                } else {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                                }
                                break;
                            }
                            // Litres follow the gram pattern, with "объем" as the attribute text.
                            case "л": {
                                ProductAttributeModel volumeAttribute = null;
                                for (Object obj : product.getAttributes()) {
                                    String attributeName = ((ProductAttributeModel) obj).getName();
                                    if (attributeName != null) {
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        String lowerCase = attributeName.toLowerCase(locale);
                                        lowerCase.getClass();
                                        if (kotlin.text.c.t(lowerCase, "объем", false)) {
                                            volumeAttribute = (ProductAttributeModel) obj;
                                            break;
                                        }
                                    }
                                }
                                if (volumeAttribute != null) {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, IngredientQuantityUtils.computePackageCount(volumeAttribute, product, amount));
                                } else {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                                }
                                break;
                            }
                            // Kilograms repeat the gram lookup and pass the same amount to
                            // computePackageCount.
                            case "кг": {
                                ProductAttributeModel weightAttribute = null;
                                for (Object obj : product.getAttributes()) {
                                    String attributeName = ((ProductAttributeModel) obj).getName();
                                    if (attributeName != null) {
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        String lowerCase = attributeName.toLowerCase(locale);
                                        lowerCase.getClass();
                                        if (kotlin.text.c.t(lowerCase, "вес", false)) {
                                            weightAttribute = (ProductAttributeModel) obj;
                                            break;
                                        }
                                    }
                                }
                                if (weightAttribute != null) {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, IngredientQuantityUtils.computePackageCount(weightAttribute, product, amount));
                                } else {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                                }
                                break;
                            }
                            // Millilitres are the one unit computed here rather than in
                            // computePackageCount; the attribute lookup uses StringsKt.H with
                            // true, unlike the litre branch.
                            case "мл": {
                                ProductAttributeModel volumeAttribute = null;
                                for (Object obj : product.getAttributes()) {
                                    String attributeName = ((ProductAttributeModel) obj).getName();
                                    if (attributeName != null) {
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        String lowerCase = attributeName.toLowerCase(locale);
                                        lowerCase.getClass();
                                        if (StringsKt.H(lowerCase, "объем", true)) {
                                            volumeAttribute = (ProductAttributeModel) obj;
                                            break;
                                        }
                                    }
                                }
                                if (volumeAttribute != null) {
                                    // Package volume is the attribute text read as a number, times
                                    // what NumberUtils.M gives for the packing size, which
                                    // receives null when the product has no packing.
                                    String text = volumeAttribute.getText();
                                    String q;
                                    if (text != null) {
                                        // A decimal comma becomes a point before parsing. Text
                                        // that still does not parse counts as a package volume
                                        // of 1.
                                        q = kotlin.text.c.q(text, ",", ".", false);
                                    } else {
                                        q = null;
                                    }
                                    double packageVolume;
                                    if (q != null) {
                                        try {
                                            double parseDouble = Double.parseDouble(q);
                                            PackingModel packing = product.getPacking();
                                            packageVolume = parseDouble * NumberUtils.M(packing != null ? Float.valueOf(packing.getSize()) : null);
                                        } catch (NumberFormatException e) {
                                            packageVolume = 1.0d;
                                        }
                                    } else {
                                        // With no attribute text the package volume is 1, so the
                                        // count is the rounded-up amount itself: 250 gives 250.
                                        packageVolume = 1.0d;
                                    }
                                    // Rounds up so the packages cover the amount: 750 over 500
                                    // gives 2. A package volume of 0 counts as 1.
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, (int) Math.ceil(amount / (packageVolume != 0.0d ? packageVolume : 1.0d)));
                                } else {
                                    // No volume attribute means a single package.
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                                }
                                break;
                            }
                            case "уп":
                            case "шт":
                            case "шт.": {
                                // Packs and pieces: null names are compared as empty strings here,
                                // whereas the other branches skip them.
                                ProductAttributeModel countAttribute = null;
                                for (Object obj : product.getAttributes()) {
                                    String attributeName = ((ProductAttributeModel) obj).getName();
                                    if (attributeName != null) {
                                        Locale locale = Locale.getDefault();
                                        locale.getClass();
                                        attributeName = attributeName.toLowerCase(locale);
                                        attributeName.getClass();
                                    }
                                    if (attributeName == null) {
                                        attributeName = "";
                                    }
                                    // A name equal to "количиство" ignoring case, or one passing
                                    // kotlin.text.c.t against "в упаковке", selects the attribute;
                                    // the loop stops at the first match.
                                    if (attributeName.equalsIgnoreCase("количиство") || kotlin.text.c.t(attributeName, "в упаковке", true)) {
                                        countAttribute = (ProductAttributeModel) obj;
                                        break;
                                    }
                                }
                                if (countAttribute != null) {
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, IngredientQuantityUtils.computePackageCount(countAttribute, product, amount));
                                } else {
                                    // Without a count attribute the amount itself is the quantity,
                                    // truncated toward zero: 2.5 gives 2 and 0.5 gives 0.
                                    ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, (int) amount);
                                }
                                break;
                            }
                            default:
                                ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                                break;
                        }
                    } else {
                        // An ingredient with a product but no unit also gets one package.
                        ingredientModel = IngredientQuantityUtils.withProductQuantity(ingredientModel, product, 1);
                    }
                }
                arrayList.add(ingredientModel);
            }
            // Navigation carries the recipe name and the adjusted list; state and commands stay
            // null.
            return new StateUpdate<>(null, ListFactory.M(new NavigationEvent[]{new NavigationEvent.OpenBuyIngredients(new RecipeIngredientsParams(str, arrayList))}), null);
        }
        // Event types not handled above reach MultiAdapter2.throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
