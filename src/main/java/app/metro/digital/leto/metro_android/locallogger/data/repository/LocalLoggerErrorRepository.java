/*
 * Writes service error log entries through ServiceErrorLogDao. saveErrors combines the given
 * string with the user profile stream and a ServiceErrorLogMapper, then maps each result to the
 * DAO's saveError. logLogout builds one logout entry from the stored user id, the current time and
 * the app data in deviceInfoProvider. It returns the DAO's Completable for that entry.
 */
package app.metro.digital.leto.metro_android.locallogger.data.repository;

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFlatMapCompletableCompletable;

import java.time.ZonedDateTime;

import unnamed.BundleUtils;
import unnamed.UserRepository;
import unnamed.ServiceErrorLogDao;
import unnamed.ServiceErrorLogMapper;
import unnamed.IsoDateFormat;
import unnamed.CookieRepository;

public final class LocalLoggerErrorRepository {
  public final ServiceErrorLogDao serviceErrorLogDao;
  public final IsoDateFormat deviceInfoProvider;
  public final UserRepository sessionRepository;
  public final CookieRepository tokenStorage;

  public LocalLoggerErrorRepository(ServiceErrorLogDao serviceErrorLogDao, IsoDateFormat deviceInfoProvider, UserRepository sessionRepository, CookieRepository tokenStorage) {
    // Each getClass() call throws NullPointerException when that dependency is null.
    serviceErrorLogDao.getClass();
    deviceInfoProvider.getClass();
    sessionRepository.getClass();
    tokenStorage.getClass();
    this.serviceErrorLogDao = serviceErrorLogDao;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionRepository = sessionRepository;
    this.tokenStorage = tokenStorage;
  }

  public final FlowableFlatMapCompletableCompletable saveErrors(String str) {
    Flowable i = Flowable.i(Flowable.s(str), this.sessionRepository.loadProfile().n(), new ServiceErrorLogMapper<>(this.deviceInfoProvider));
    // The function reference points at ServiceErrorLogDao.saveError, which by its signature takes
    // a ServiceErrorLogEntity and returns a Completable; ErrorSaveMapper casts that result to
    // CompletableSource.
    return (FlowableFlatMapCompletableCompletable) i.q(new ErrorSaveMapper(new LocalLoggerErrorRepository$saveError$2(1, this.serviceErrorLogDao, ServiceErrorLogDao.class, "saveError", "saveError(Lapp/metro/digital/leto/metro_android/servicelogger/data/db/ServiceErrorLogEntity;)Lio/reactivex/Completable;", 0)));
  }

  public final Completable logLogout(String str) {
    String str2;
    Completable saveError;
    String userId = this.tokenStorage.getUserId();
    // A missing or empty user id gives the reason AUTH_TOKENS_MISSING, and any other id gives
    // REFRESH_ERROR; str is the user named in the message.
    if (userId == null || userId.length() == 0) {
      str2 = BundleUtils.concat("User ", str, " logged out. Reason: AUTH_TOKENS_MISSING");
    } else {
      str2 = BundleUtils.concat("User ", str, " logged out. Reason: REFRESH_ERROR");
    }

    IsoDateFormat formatter = this.deviceInfoProvider;
    formatter.getClass();

    ZonedDateTime now = ZonedDateTime.now();
    now.getClass();
    // The timestamp is the current time in the default zone, formatted with
    // IsoDateFormat.DATE_TIME_FORMATTER.
    String dateTime = now.format(IsoDateFormat.DATE_TIME_FORMATTER);
    dateTime.getClass();
    String versionName = formatter.source.versionNameApp;

    ServiceErrorType serviceErrorType = ServiceErrorType.NON_FATAL;
    String installerPackageName = formatter.source.installedFrom;
    // Fields in order: timestamp, the code -401, the message, the NON_FATAL type, str, the app
    // version and the installer source, then five empty strings.
    ServiceErrorLogEntity entity = new ServiceErrorLogEntity(dateTime, -401, str2, serviceErrorType, str, versionName, installerPackageName,
            "",
            "",
            "",
            "",
            "");
    saveError = this.serviceErrorLogDao.saveError(entity);
    return saveError;
  }
}
