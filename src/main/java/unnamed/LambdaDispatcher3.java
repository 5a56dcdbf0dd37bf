/*
 * A zero-argument function whose behaviour is chosen by an integer id fixed at construction. The
 * single stored argument is cast to whatever type that id's branch expects. Depending on the id,
 * invoke builds an initial screen state, creates a database open helper, resolves a presenter from
 * a dependency scope, runs a UI action and returns Unit, or builds a number format. A mismatched
 * id and argument is only detected on invoke, as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.navigation.NavController;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppDialogFragment;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.replace_product.ui.model.ReplaceProductArguments;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;
import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher3 implements Function0 {
    public final int id;
    public final Object argument;

    /**
     * id selects the branch in invoke. Ids 7, 8 and any value outside 0 to 14 reach the default
     * branch, which needs a WebViewFragment.
     */
    public LambdaDispatcher3(int i, Object argument) {
        this.id = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // Used as the address id in branch 4 when there is no delivery address.
        Integer integer = null;
        Object argument = this.argument;
        switch (id) {
            case 0:
                AlcoguruRouterParams alcoguruRouterParams = (AlcoguruRouterParams) argument;
                // Wraps the router parameters in a new SourceItem on every call.
                return new SourceItem(alcoguruRouterParams);
            case 1:
                // Returns the argument itself, only cast.
                return (ProvidedValue) argument;
            case 2:
                FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = (FrameworkSQLiteOpenHelper) argument;
                String name = frameworkSQLiteOpenHelper.name;
                SQLiteOpenHelper openHelper;
                // The no-backup directory is used only when a name is set and useNoBackupDirectory
                // is true. Otherwise the stored name, null included, goes to the helper unchanged.
                if (name == null || !frameworkSQLiteOpenHelper.useNoBackupDirectory) {
                    Context context = frameworkSQLiteOpenHelper.context;
                    String helperName = frameworkSQLiteOpenHelper.name;
                    FrameworkSQLiteOpenHelper.DBRefHolder dbRef = new FrameworkSQLiteOpenHelper.DBRefHolder();
                    SupportOpenHelper.Callback callback = frameworkSQLiteOpenHelper.callback;
                    boolean allowDataLoss = frameworkSQLiteOpenHelper.allowDataLossOnRecovery;
                    openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context, helperName, dbRef, callback, allowDataLoss);
                } else {
                    Context context2 = frameworkSQLiteOpenHelper.context;
                    // Dereferencing context makes a null context fail here, before the directory
                    // lookup.
                    context2.getClass();
                    File noBackupFilesDir = context2.getNoBackupFilesDir();
                    // The database file sits directly in the no-backup directory; for a name
                    // "app.db" the helper receives "<noBackupFilesDir>/app.db" as an absolute
                    // path.
                    File file = new File((File) Objects.requireNonNull(noBackupFilesDir), name);
                    Context context3 = frameworkSQLiteOpenHelper.context;
                    String absolutePath = file.getAbsolutePath();
                    // Each created helper gets its own new DBRefHolder.
                    FrameworkSQLiteOpenHelper.DBRefHolder dbRef2 = new FrameworkSQLiteOpenHelper.DBRefHolder();
                    SupportOpenHelper.Callback callback2 = frameworkSQLiteOpenHelper.callback;
                    boolean allowDataLoss2 = frameworkSQLiteOpenHelper.allowDataLossOnRecovery;
                    openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context3, absolutePath, dbRef2, callback2, allowDataLoss2);
                }
                // The write-ahead-logging setting is applied after construction, on whichever
                // branch made the helper.
                openHelper.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.writeAheadLoggingEnabled);
                return openHelper;
            case 3:
                IndividualEmailFragment individualEmailFragment = (IndividualEmailFragment) argument;
                // The empty email is submitted only while the button is unlocked. Unit is returned
                // either way.
                if (!individualEmailFragment.lockButtonState) {
                    individualEmailFragment.submitEmail("", individualEmailFragment.getArgs().params);
                }
                return Unit.INSTANCE;
            case 4:
                MapAddressPickerPresenter mapAddressPickerPresenter = (MapAddressPickerPresenter) argument;
                DeliveryAddress deliveryAddress = mapAddressPickerPresenter.deliveryAddress;
                AddressBottomSheetState addressBottomSheetState = mapAddressPickerPresenter.bottomSheetState;
                // Boxes the address id, or leaves it null when no delivery address is set.
                Integer addressId = deliveryAddress != null ? Integer.valueOf(deliveryAddress.getId()) : integer;
                // Eight separate Loading(0) instances, one for each resource slot of the state.
                Resource2.Loading loading1 = new Resource2.Loading(0);
                Resource2.Loading loading2 = new Resource2.Loading(0);
                Resource2.Loading loading3 = new Resource2.Loading(0);
                Resource2.Loading loading4 = new Resource2.Loading(0);
                Resource2.Loading loading5 = new Resource2.Loading(0);
                Resource2.Loading loading6 = new Resource2.Loading(0);
                Resource2.Loading loading7 = new Resource2.Loading(0);
                Resource2.Loading loading8 = new Resource2.Loading(0);
                // Arguments are positional and must follow MapAddressPickerState's constructor
                // order. The address and bottom-sheet state come from the presenter, and the rest
                // are fixed initial values.
                return new MapAddressPickerState(true, loading1, deliveryAddress, addressId, null, loading2, loading3, loading4, loading5, loading6, loading7, loading8, addressBottomSheetState, null, "", false, false, false);
            case 5:
                MetropoliaRegistrationDialogFragment metropoliaRegistrationDialogFragment = (MetropoliaRegistrationDialogFragment) argument;
                // Pushes the LeftCloseRightOpenInts singleton into the presenter's events stream.
                metropoliaRegistrationDialogFragment.getPresenter().events.onNext(LeftCloseRightOpenInts.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                MetropolisFragment metropolisFragment = (MetropolisFragment) argument;
                NavController navController = NavigationHelper.findNavController(metropolisFragment);
                // Navigates to the metropolis invite graph with no arguments and no navigation
                // options.
                navController.navigate(www.metro.com.R.id.metropolis_invite_graph, null, null);
                return Unit.INSTANCE;
            case 9:
                ((ViewVisibilityTracker) argument).attach();
                return Unit.INSTANCE;
            case 10:
                RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) argument;
                Scope3 rateAppScope = ComposeNodeHelper.getScope(rateAppDialogFragment);
                // Resolves RateAppPresenter from the fragment's scope, with both trailing
                // arguments null. Each invoke performs a new lookup.
                return (RateAppPresenter) CharSeparatedJoiner.get(KClassProvider.DEFAULT, RateAppPresenter.class, rateAppScope, null, null);
            case  11:
                ReplaceProductArguments replaceProductArguments = (ReplaceProductArguments) argument;
                ProductCountInfo productToReplace = replaceProductArguments.getProductToReplace();
                String categorySlug = replaceProductArguments.getCategorySlug();
                Resource2.Loading loading9 = new Resource2.Loading(0);
                Resource2.Loading loading10 = new Resource2.Loading(0);
                // Starts the replacement screen from the product to replace and the category slug.
                // The remaining slots get fixed initial values, including two fresh Loading(0)
                // instances.
                return new ReplaceProductState(productToReplace, null, categorySlug, false, false, loading9, loading10, false, 0, false, false);
            case 12:
                SavedStateRegistryHolder savedStateRegistryHolder = (SavedStateRegistryHolder) argument;
                // Every invoke adds a new SavedStateObserver to the holder's lifecycle, so
                // invoking this branch twice registers two observers.
                savedStateRegistryHolder.getLifecycle().addObserver(new SavedStateObserver(savedStateRegistryHolder));
                return Unit.INSTANCE;
            case 13:
                // Takes the first element of the list, so an empty list throws
                // IndexOutOfBoundsException.
                return ((TypeInfo) ((ArrayList) argument).get(0)).classifier();
            case 14:
                // Builds the pattern from "#.# " plus the localized unit string; if that string
                // were "km", 2.34 would format as "2.3 km" and 3.0 as "3 km".
                String pattern = "#.# " + ((ShopListAdapter.ShopViewHolder) argument).itemView.getContext().getString(www.metro.com.R.string.distance_km);
                return new DecimalFormat(pattern);
            default:
                WebViewFragment webViewFragment = (WebViewFragment) argument;
                Scope3 webViewScope = ComposeNodeHelper.getScope(webViewFragment);
                // Resolves the presenter factory from the fragment's scope and creates a presenter
                // for the URL in the fragment's arguments.
                return ((WebViewPresenter.Factory) CharSeparatedJoiner.get(KClassProvider.DEFAULT, WebViewPresenter.Factory.class, webViewScope, null, null)).create(webViewFragment.getArgs().url);
        }
    }
}
