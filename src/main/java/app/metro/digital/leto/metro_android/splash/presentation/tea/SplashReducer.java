/*
 * Turns each splash-screen event into a StateUpdate, chosen by the event's concrete type. The
 * update holds an optional new SplashState, a list of SplashUI commands and a list of
 * SplashCommand side effects. A landscape change stores the orientation and requests the saved
 * welcome animation. That result may request the animation file with the stored orientation or add
 * a retry, and the file content is then shown or retried. The emergency-mode result is kept in
 * state for the Default event, which chooses between emergency handling and continuing.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea;

import java.util.ArrayList;
import java.util.List;

import kotlin.time.DurationUnit;

import unnamed.AnimationFileContentReached;
import unnamed.ArrayUtils;
import unnamed.Default;
import unnamed.DelayElapsed;
import unnamed.EmergencyMode;
import unnamed.Exhaustiveness;
import unnamed.LandscapeChanged;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.OnUserTypeReached;
import unnamed.Optional;
import unnamed.ParamEmergencyModeReached;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.SavedWelcomeScreenAnimationReached;
import unnamed.SplashEvent;
import unnamed.SplashState;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WelcomeScreenAnimation;

public final class SplashReducer
implements Reducer {

    /**
     * Casts both arguments up front, so a non-null state or event of another type throws
     * ClassCastException before any branch runs.
     */
    @Override
    public final StateUpdate reduce(Object rawState, Object rawEvent) {
        SplashState state = (SplashState) rawState;
        SplashEvent event = (SplashEvent) rawEvent;
        if (event instanceof LandscapeChanged) {
            // Records the new orientation in a copy of the state; the
            // SavedWelcomeScreenAnimationReached branch later passes this stored isLandscape to
            // GetAnimationFileContent.
            SplashState newState = SplashState.copy(state,
                    null, null, ((LandscapeChanged) event).isLandscape, 3);

            SplashCommand.NotifySplashStateChanged notify = new SplashCommand.NotifySplashStateChanged(true);

            // Two side effects, in this order: load the saved welcome animation, then report the
            // splash state change with true; the Default branch later reports false.
            List<SplashCommand> commands =
                    ListFactory.listOf(new SplashCommand[]{SplashCommand.GetSavedWelcomeScreenAnimation.INSTANCE, notify});

            return new StateUpdate<>(newState, null, commands);
        }

        if (event instanceof DelayElapsed) {
            // Schedules DelayedAnimationCompletion with a value built from 3000 and
            // DurationUnit.MILLISECONDS; the state and UI slots stay null.
            List<SplashCommand> command =
                    ArrayUtils.toList(new SplashCommand[]{new SplashCommand.DelayedAnimationCompletion(kotlin.time.c.g(3000, DurationUnit.MILLISECONDS))});

            return new StateUpdate<>(null, null, command);
        }

        // Chooses how the splash ends from the stored emergencyMode: only a Data resource whose
        // mode is enabled leads to emergency handling.
        if (event instanceof Default) {
            Resource2<EmergencyMode> emergencyResource = state.emergencyMode;
            Resource2.Data<EmergencyMode> emergencyData;
            if (emergencyResource instanceof Resource2.Data) {
                emergencyData = (Resource2.Data<EmergencyMode>) emergencyResource;
            } else {
                emergencyData = null;
            }
            EmergencyMode mode;
            if (emergencyData != null) {
                mode = emergencyData.data;
            } else {
                mode = null;
            }

            // Loading, Error, a null payload or a mode with enabled false all fall through to the
            // continue path, so a stored Error behaves like a disabled mode.
            if (mode != null && mode.enabled) {
                List<SplashUI> commands = ListUtils.listOf(new SplashUI.HandleEmergencyMode(mode));
                // The emergency path sends only the UI command, with no
                // NotifySplashStateChanged(false).
                return new StateUpdate<>(null, commands, null);
            }

            List<SplashUI> commands = ListUtils.listOf(SplashUI.ContinueCommand.INSTANCE);
            // Normal exit: continue, and report the splash state change with false, the
            // counterpart of the true sent on LandscapeChanged.
            List<SplashCommand> sideEffects = ListUtils.listOf(new SplashCommand.NotifySplashStateChanged(false));

            return new StateUpdate<>(null, commands, sideEffects);
        }

        // Dispatches on the file content resource: Data with non-empty JSON is shown, empty JSON
        // or Error adds RetryCommand, and Loading returns an update with every slot null.
        if (event instanceof AnimationFileContentReached) {
            Resource2<String> jsonResource = ((AnimationFileContentReached) event).jsonStringAnimation;

            if (jsonResource instanceof Resource2.Data) {
                String json = ((Resource2.Data<String>) jsonResource).data;

                // An empty string counts as a failed download; a null json would make length()
                // throw here.
                if (json.length() > 0) {
                    // Если анимация была скачана корректно,
                    // отправляем команду на ее показ
                    WelcomeScreenAnimation animation = ResultMappers.getNestedValue(state.welcomeScreenAnimation);

                    // The hash falls back to an empty string when no animation is found in state
                    // or it has no hash, while the ord token may be passed as null.
                    String hash = animation != null ? animation.getHash() : null;
                    if (hash == null) {
                        hash = "";
                    }

                    List<SplashUI> commands =
                            ArrayUtils.toList(new SplashUI[]{new SplashUI.ShowDownloadedAnimation(
                                    json,
                                    hash,
                                    animation != null ? animation.getOrdToken() : null)});

                    return new StateUpdate<>(null, commands, null);
                } else /* В противном случае, пытаемся скачать анимацию снова */ {
                    List<SplashUI> anotherCommand =
                            ArrayUtils.toList(new SplashUI[]{SplashUI.RetryCommand.INSTANCE});

                    return new StateUpdate<>(null, anotherCommand, null);
                }
            } else if (jsonResource instanceof Resource2.Error) {
                // Возникла ошибка при скачивании анимации, пытаемся скачать ее еще раз
                List<SplashUI> anotherCommand =
                        ArrayUtils.toList(new SplashUI[]{SplashUI.RetryCommand.INSTANCE});

                return new StateUpdate<>(null, anotherCommand, null);
            } else if (jsonResource instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);
            } else {
                Exhaustiveness.fail();
                return null;
            }
        }

        // Handles the saved welcome animation: a stored one leads to a file content request, none
        // or an Error adds RetryCommand, and Loading adds nothing.
        if (event instanceof SavedWelcomeScreenAnimationReached) {
            SavedWelcomeScreenAnimationReached animationReached =
                    (SavedWelcomeScreenAnimationReached) event;
            List<SplashUI> commands = new ArrayList<>();
            List<SplashCommand> sideEffects = new ArrayList<>();

            Resource2<Optional<WelcomeScreenAnimation>> animationResource = animationReached.animationResource;
            if (animationResource instanceof Resource2.Data) {
                // A null from getOrNull means no animation is saved and selects the retry path.
                WelcomeScreenAnimation animation = ((Resource2.Data<Optional<WelcomeScreenAnimation>>) animationResource).data.getOrNull();

                if (animation == null) {
                    // анимация не сохранена, переходим следующему шагу
                    commands.add(SplashUI.RetryCommand.INSTANCE);
                } else {
                    // анимация выбрана, выполняем команду для скачивания файла
                    int animationId = animation.getId();

                    // Passes the id together with the orientation stored by an earlier
                    // LandscapeChanged event.
                    sideEffects.add(new SplashCommand.GetAnimationFileContent(animationId, state.isLandscape));
                }
            } else if (animationResource instanceof Resource2.Error) {
                // При загрузке данных возникла ошибка -> перейти дальше и продолжить проверку
                commands.add(SplashUI.RetryCommand.INSTANCE);
            } else if (animationResource instanceof Resource2.Loading) {
                // не показывать лоадинг
            } else {
                Exhaustiveness.fail();
                return null;
            }

            // Stores the animation resource in the new state for Data, Error and Loading alike;
            // the lists handed over may be empty but are never null here.
            SplashState newState = SplashState.copy(state, null,
                    animationResource, false, 5);

            return new StateUpdate<>(newState, commands, sideEffects);
        }

        // Data and Error are both stored in state, where the Default branch reads them; Loading
        // stores nothing and returns every slot null.
        if (event instanceof ParamEmergencyModeReached) {
            Resource2<EmergencyMode> emergencyResource = ((ParamEmergencyModeReached) event).emergencyMode;

            if (emergencyResource instanceof Resource2.Data) {
                SplashState newState = SplashState.copy(state, emergencyResource, null, false, 6);

                return new StateUpdate<>(newState, null, null);
            } else if (emergencyResource instanceof Resource2.Error) {
                SplashState newState = SplashState.copy(state, emergencyResource, null, false, 6);

                return new StateUpdate<>(newState, null, null);
            } else if (emergencyResource instanceof Resource2.Loading) {
                return new StateUpdate<>(null, null, null);
            } else {
                Exhaustiveness.fail();
                return null;
            }
        }

        // Recognised, but returns an update with every slot null.
        if (event instanceof OnUserTypeReached) {
            return new StateUpdate<>(null, null, null);
        }

        Exhaustiveness.fail();
        return null;
    }
}
