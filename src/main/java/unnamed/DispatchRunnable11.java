/*
 * Runs one job chosen by kind on a payload that is cast to the type that job needs, so a payload
 * of another type fails with ClassCastException. Kind 0 copies app-held locales to the system
 * locale service and records that this was done. Kind 1 passes a view list with visibility 4
 * (INVISIBLE) to FragmentTransitionHelper. Kind 2 scrolls an edit field to its last line, and kind
 * 3 shows or hides a view by whether a scroll view can still scroll down. Kind 4 starts an
 * animator, kind 5 updates a controller, and every other kind notifies playback-rate listeners.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.widget.AppCompatEditText;

import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;

public final class DispatchRunnable11 implements Runnable {

    /**
     * Picks the branch in run. Kind 6 and every value outside 0 to 5 take the default branch.
     */
    public final int kind;
    public final Object payload;

    public DispatchRunnable11(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 6, so run notifies playback-rate listeners. The scale argument is not stored.
     */
    public DispatchRunnable11(PlaybackRateNotifier payload, float scale) {
        this.kind = 6;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object seg;
        switch (kind) {
            case 0 -> {
                Context context = (Context) payload;
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 no locales are copied, but migrationDone is still set at the end.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The holder component's enabled state marks a finished migration. A value of
                    // 1 (ENABLED) means it already ran, and the whole block is skipped.
                    int applicationEnabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);
                    if (applicationEnabledSetting != 1) {
                        ux5 appLocales;
                        if (sdkInt >= 33) {
                            Object localeManager = AppLocaleManager.getLocaleManagerService();
                            if (localeManager != null) {
                                LocaleList localeList = AppLocaleManager.LocaleManagerAccess.getApplicationLocales(localeManager);
                                appLocales = new ux5(new PlatformLocaleList(localeList));
                            } else {
                                // When no locale manager is available, the system list is treated
                                // as empty, which lets the stored tags be copied.
                                appLocales = ux5.EMPTY;
                            }
                        } else {
                            appLocales = AppLocaleManager.requestedLocales;
                            if (appLocales == null) {
                                appLocales = ux5.EMPTY;
                            }
                        }
                        // Move locales stored by the app itself over to the system once
                        if (appLocales.wrapper.localeList.isEmpty()) {
                            String appLocaleTags = NavigationHelper.getAppLocaleTags(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                AppLocaleManager.LocaleManagerAccess.setApplicationLocales(localeService, AppLocaleManager.LocaleConverter.fromLanguageTags(appLocaleTags));
                            }
                        }
                        // Enabling the component with flag 1 (DONT_KILL_APP) records the
                        // migration, so later runs skip it even when nothing was copied.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppLocaleManager.migrationDone = true;
            }

            case 1 -> {
                FragmentTransitionHelper.setViewsVisibility(4, (ArrayList) payload);
            }

            case 2 -> {
                AppCompatEditText headerField = (AppCompatEditText) payload;
                int defaultLineCount = HeaderField.DEFAULT_LINE_COUNT;
                try {
                    // Scrolls only when the text has more lines than the field shows. The target y
                    // is getLineTop(lineCount), the bottom of the last line, minus the view height
                    // plus both paddings. For example, 300 − 200 + 8 + 8 = 116.
                    if (headerField.getLineCount() > headerField.getMaxLines()) {
                        headerField.scrollTo(0, (headerField.getLayout().getLineTop(headerField.getLineCount()) - headerField.getHeight()) + headerField.getPaddingTop() + headerField.getPaddingBottom());
                    }
                    seg = Unit.INSTANCE;
                } catch (Throwable th) {
                    seg = new Result.Failure(th);
                }
            }

            case 3 -> {
                ScrollHolder holder = (ScrollHolder) payload;
                fg5<Object>[] segmentedProps = NewShippingMethodPickerFragment.presenterProperties;
                // canScrollVertically(1) asks whether more content lies below. The view is VISIBLE
                // (0) then, and GONE (8) once the bottom is reached.
                holder.view.setVisibility(holder.scrollView.canScrollVertically(1) ? 0 : 8);
            }

            case 4 -> {
                AnimatedHolder holder = (AnimatedHolder) payload;
                holder.animator.start();
            }
            case 5 -> {
                ControllerHost.DtbController dtbController = (ControllerHost.DtbController) payload;
                dtbController.update(true, false);
            }
            default -> {
                PlaybackRateNotifier.PlaybackRateState state = ((PlaybackRateNotifier) payload).state;
                // Each listener receives the same instance from the state, in the order
                // getListeners returns them.
                for (PlaybackRateListener listener : state.getListeners()) {
                    listener.onPlaybackRateChanged(state.getInstance());
                }
            }
        }
    }
}
