/*
 * Bundles three unrelated three-argument callbacks behind one Function3, picked by the variant
 * fixed at construction. Variant 0 turns a product toggle into a ProductToggleMessage for the hub
 * presenter's store and returns Unit. Variant 1 rebuilds the Metropolis catalog so that one item
 * of a section is selected, and returns the state from MetropolisStateMapper.toState. Any other
 * variant draws the basket progress bar, with a marker and a label for each step, and returns
 * Unit. Each branch casts p1 to p3 to the types it expects, so callers must pass arguments that
 * match the variant.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedSnapshotState;

import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import com.metro.tea.core.store.StoreImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function3 that dispatches on variant. What target must hold depends on the branch: a
 * HubFragment for 0, a ProgressBarInfo for the default branch. Branch 1 never reads target.
 */
public final class ActionLambda3 implements Function3 {
    /**
     * Set once at construction; 0 and 1 pick their own branches, and every other value, negative
     * ones included, falls to the progress-bar branch.
     */
    public final int variant;
    public final Object target;

    public ActionLambda3(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                // forwards a product toggle from the hub list to the presenter's store
                HubFragment fragment = (HubFragment) this.target;
                ProductItemModel item = (ProductItemModel) p1;
                ProductModel model = (ProductModel) p2;
                // Unboxing p3 throws on null, so the caller must pass a real Boolean.
                boolean checked = (Boolean) p3;
                HubPresenter presenter = fragment.getPresenter();
                StoreImpl store = presenter.store;
                ProductToggleMessage message = new ProductToggleMessage(item, model, checked);
                // The toggle is only forwarded here: all three arguments travel in the message and
                // nothing else is changed before Unit is returned.
                store.dispatch(message);
                return Unit.INSTANCE;
            }
            case 1: {
                // marks the chosen item of its section as selected and deselects the others
                Pair pair = (Pair) p1;
                MetropolisCatalog catalog = (MetropolisCatalog) p2;
                Resource2 resource = (Resource2) p3;
                // The pair holds the chosen item id and its index; the index is compared against
                // the position inside each section's own item list, not across the whole catalog.
                String selectedId = (String) pair.getFirst();
                int selectedIndex = ((Number) pair.getSecond()).intValue();
                // The updated list is filled in the same order as sections, and unchanged sections
                // are added as the very same objects.
                ArrayList sections = MetropolisStateMapper.toSections(catalog);
                ArrayList updated = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sections, 10));
                for (CatalogSection section : (ArrayList<CatalogSection>) sections) {
                    Iterable<ChoiceItem> items = (Iterable) section.items;
                    // only sections that contain the selected id are rebuilt
                    found: {
                        // An empty Collection skips the scan, and the section is kept unchanged;
                        // if the scan runs out of items without meeting selectedId, break found
                        // also keeps the section as it was.
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator<ChoiceItem> iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break found;
                                }
                            } while (!iterator.next().id.equals(selectedId));
                            // Reached only when at least one item carries selectedId; the whole
                            // item list of that section is then rebuilt.
                            ArrayList choices = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                            int index = 0;
                            for (Object element : items) {
                                int nextIndex = index + 1;
                                // The index can only turn negative by wrapping past
                                // Integer.MAX_VALUE, and that case goes to
                                // IndexErrors.throwIndexOverflow.
                                if (index < 0) {
                                    IndexErrors.throwIndexOverflow();
                                    throw null;
                                }
                                ChoiceItem choice = (ChoiceItem) element;
                                // Both the id and the position must match. Example: for items
                                // a(SELECTED), b, b and the pair (b, 2), a becomes
                                // ITEM_NOT_SELECTED, the b at 1 stays as it was and the b at 2
                                // becomes ITEM_SELECTED.
                                if (choice.id.equals(selectedId) && index == selectedIndex) {
                                    choice = ChoiceItem.withState(choice, StateChoice.ITEM_SELECTED);
                                } else if (choice.state == StateChoice.ITEM_SELECTED) {
                                    choice = ChoiceItem.withState(choice, StateChoice.ITEM_NOT_SELECTED);
                                }
                                choices.add(choice);
                                index = nextIndex;
                            }
                            // The rebuilt list goes into the section through CatalogSection.copy,
                            // and the copy passes through MetropolisStateMapper.normalize before
                            // it is stored.
                            section = MetropolisStateMapper.normalize(CatalogSection.copy(section, choices, false, null, 479));
                        }
                    }
                    updated.add(section);
                }
                // resource is not used by the loop and is only handed to toState together with the
                // rebuilt sections.
                return MetropolisStateMapper.toState(updated, resource);
            }
            default: {
                // draws the animated progress bar with a marker per step
                BasketUiState.ProgressBarInfo info = (BasketUiState.ProgressBarInfo) this.target;
                TimedProgress scope = (TimedProgress) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.J(scope) ? 4 : 2;
                }
                // Everything below runs only when composer.n returns true for these flags;
                // otherwise composer.D is the only call made.
                if (composer.n(changed & 1, (changed & 0x13) != 18)) {
                    // The bar and the markers read animatedProgress, which is derived from
                    // info.progress through the tween spec, rather than reading info.progress
                    // directly.
                    AnimatedValue animatedProgress = androidx.compose.animation.core.a.b(info.progress,
                            TweenSpecs.tween(500, 2, Easings.standard), composer, 0, 28);
                    BoxAlignment alignment = Alignments.shared.barAlignment;
                    androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.a;
                    // Each modifier wraps the previous one, so the clip at the end applies to the
                    // chain that is already aligned and sized.
                    androidx.compose.ui.c widthModifier = o.b(scope.align(modifier, alignment), 1.0F);
                    Dimens.current(composer);
                    androidx.compose.ui.c heightModifier = o.c(widthModifier, 4.0F);
                    Dimens.current(composer);
                    androidx.compose.ui.c clippedModifier = ModifierClipping.clip(heightModifier, Shapes.rounded(4.0F));
                    // The fill uses progressColor and the rest of the track uses trackColor, both
                    // looked up from AppColors for this composer.
                    ProgressIndicatorKt.b(((Number) animatedProgress.getValue()).floatValue(), 1, 0, 0,
                            AppColors.current(composer).progressColor, AppColors.current(composer).trackColor, composer,
                            clippedModifier);
                    // maxWidth is read once and shared by every marker's offset.
                    float maxWidth = scope.getMaxWidth();
                    Dimens.current(composer);
                    for (BasketUiState.ProgressBarInfo.Step step : info.steps) {
                        // A new DerivedValueLambda over this step and animatedProgress is built
                        // only when either J check returns true or composer.v() returns
                        // Composer.a.a; otherwise the object from composer.v() is reused.
                        boolean invalid = composer.J(animatedProgress) | composer.J(step);
                        Object calculation = composer.v();
                        if (invalid || calculation == Composer.a.a) {
                            calculation = new DerivedValueLambda(4, step, animatedProgress);
                            composer.o(calculation);
                        }
                        DerivedSnapshotState highlighted = androidx.compose.runtime.t.d((Function0) calculation);
                        androidx.compose.ui.c markerModifier = o.i(
                                PaddingKt.j(modifier, (maxWidth - 24.0F) * step.position, 0.0F, 0.0F, 0.0F, 14), 24.0F);
                        Dimens.current(composer);
                        long borderColor = AppColors.current(composer).contrastColor;
                        CornerShape shape = Shapes.circle;
                        androidx.compose.ui.c borderedModifier = Borders.border(markerModifier, borderColor, shape);
                        long backgroundColor;
                        // A highlighted step gets progressColor as its marker background, and any
                        // other step gets trackColor.
                        if ((Boolean) highlighted.getValue()) {
                            composer.K(-1099744519);
                            backgroundColor = AppColors.current(composer).progressColor;
                        } else {
                            composer.K(-1099743786);
                            backgroundColor = AppColors.current(composer).trackColor;
                        }
                        // Both branches above reach this single composer.E after their own
                        // composer.K call, and the text color choice below repeats the same
                        // pattern.
                        composer.E();
                        androidx.compose.ui.c markerBackground = androidx.compose.foundation.a.b(borderedModifier,
                                backgroundColor, shape);
                        String label = step.label;
                        long textColor;
                        if ((Boolean) highlighted.getValue()) {
                            composer.K(-1099738060);
                            textColor = AppColors.current(composer).contrastColor;
                        } else {
                            composer.K(-1099737481);
                            textColor = AppColors.current(composer).mutedColor;
                        }
                        composer.E();
                        // The label text is contrastColor on highlighted steps and mutedColor
                        // otherwise, drawn over the marker built above.
                        StepLabels.StepLabel(markerBackground, label, textColor, composer, 0);
                    }
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
