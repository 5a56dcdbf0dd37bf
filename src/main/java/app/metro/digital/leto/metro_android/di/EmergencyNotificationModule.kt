package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi
import app.metro.digital.leto.metro_android.emergency_notification.data.data_source.EmergencyNotificationInfoLoader
import app.metro.digital.leto.metro_android.emergency_notification.data.repository.EmergencyNotificationRepositoryImpl
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import org.koin.dsl.module
import unnamed.PreferenceStore
import unnamed.CompletableFactory
import unnamed.ConfigWrapper
import unnamed.EmergencyInfoRepository
import unnamed.NotificationCreator
import unnamed.SchedulerProvider
import unnamed.SharedPreferencesStore

/**
 * The emergency notice: its loader (api from remoteApisModule), the repository that also keeps the
 * ids of the notices the user closed, and the interactor.
 */
val emergencyNotificationModule = module {
    factory<PreferenceStore> { SharedPreferencesStore(get<SharedPreferencesManager>()) }
    factory { ConfigWrapper(get<PreferenceStore>()) }
    factory { NotificationCreator() }
    factory {
        EmergencyNotificationInfoLoader(get<EmergencyInfoApi>(), get<SchedulerProvider>(), get<NotificationCreator>())
    }
    factory<CompletableFactory> {
        EmergencyNotificationRepositoryImpl(get<EmergencyNotificationInfoLoader>(), get<ConfigWrapper>())
    }
    // A single: the fetch action and the hub share its state subject.
    single { EmergencyInfoRepository(get<CompletableFactory>()) }
}
