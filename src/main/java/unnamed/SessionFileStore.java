package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Обрабатывает управление сеансами и внутренними файлами отчетов на устройстве.
 */
public final class SessionFileStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_LOG_COUNT = 15;
    /**
     * Shared by listPendingFiles for both sort passes, so session files and priority files are
     * ordered by the same rule.
     */
    public static final SortByModifiedComparator FILE_MODIFIED_COMPARATOR = new SortByModifiedComparator(0);
    public static final SessionComparator SESSION_COMPARATOR = new SessionComparator();
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public final com.google.firebase.crashlytics.internal.settings.a settings;
    public final AtomicInteger eventCounter;
    public final FileStore fileStore;
    public final FileNameProvider fileNameProvider;

    /**
     * Конструктор доступа к сохранению файлов.
     * @param fileStore хранилище файлов
     * @param settings настройки
     * @param fileNameProvider поставщик имён файлов
     */
    public SessionFileStore(final FileStore fileStore, final com.google.firebase.crashlytics.internal.settings.a settings,
                     final FileNameProvider fileNameProvider) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settings = settings;
        this.fileNameProvider = fileNameProvider;
    }

    /**
     * Удаляет данный список файлов
     * @param files список файлов для удаления
     */
    public static void deleteFiles(final List<File> files) {
        for (final File file : files) {
            file.delete();
        }
    }

    /**
     * Convert from file to string
     * @param file данный файл для преобразования
     * @return строка из файла данного файла
     * @throws IOException создание потока из файла
     */
    public static String readFileToString(final File file) throws IOException {
        // The whole file is collected as bytes before decoding, so a multi-byte UTF-8 character
        // split across two 8192-byte reads still decodes correctly. An empty file gives an empty
        // string.
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream bAOS = new ByteArrayOutputStream();
        try (final FileInputStream fIS = new FileInputStream(file)) {
            // The loop stops on any read result of 0 or less, including -1 at end of file.
            int len = fIS.read(buffer);
            while (len > 0) {
                bAOS.write(buffer, 0, len);
                len = fIS.read(buffer);
            }
            return new String(bAOS.toByteArray(), UTF8);
        }
    }

    /**
     * Convert from string to a file
     * @param file данный файл для преобразования
     * @param data строка для записи в file
     * @throws IOException создание потока из файла с записью в него данных
     */
    public static void writeStringToFile(final File file, final String data)
            throws IOException {
        // Try-with-resources closes the writer, which flushes its buffered characters into the
        // file. FileOutputStream without append replaces any earlier contents.
        try (
                OutputStreamWriter outStreamWriter =
                        new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outStreamWriter.write(data);
        }
    }

    /**
     * Собирает файлы открытых и закрытых сеансов, отсортированные вместе, а затем приоритетные отчеты
     * @return a <code>List</code> of <code>File</code>
     */
    public final ArrayList<File> listPendingFiles() {
        final ArrayList<File> sessionFiles = new ArrayList<>();
        // Open and closed session files are sorted as one group. Priority reports are sorted on
        // their own and appended, so they always come after every session file.
        sessionFiles.addAll(FileStore.toFileList(fileStore.openSessionsDirectory.listFiles()));
        sessionFiles.addAll(FileStore.toFileList(fileStore.closedSessionsDirectory.listFiles()));
        Collections.sort(sessionFiles, FILE_MODIFIED_COMPARATOR);
        final List<File> priorityFiles = FileStore.toFileList(fileStore.priorityReportsDirectory.listFiles());
        Collections.sort(priorityFiles, FILE_MODIFIED_COMPARATOR);
        sessionFiles.addAll(priorityFiles);
        return sessionFiles;
    }

    /**
     * Собирает идентификаторы сеансов для всех сеансов
     * @return идентификаторы сеансов в обратном порядке
     */
    public final NavigableSet<String> getSessionIds() {
        // descendingSet gives reverse string order, so the lexically largest id comes first.
        return new TreeSet<>(
                FileStore.toFileList(fileStore.sessionDirectory.list())).descendingSet();
    }

    /**
     * Persists an event to disk, then deletes the session's event files, in {@link IndexComparator}
     * order, while there are more of them than the count from the settings.
     *
     * @param event событие
     * @param sessionId идентификатор сеанса
     * @param isHighPriority is high priority
     */
    public final void persistEvent(CartLine.ProductDetails2.Promotion event, String sessionId, boolean isHighPriority) {
       // save event file
        final FileStore storage = fileStore;
        // Upper bound on how many event files a session keeps after trimming.
        final int maxLogCount = settings.b().a.a;
        final String serialized = EventSerializer.TRANSFORM.serialize(event);
        final String fileName =
                BundleUtils.buildName(
                        "event",
                        String.format(Locale.US, "%010d", eventCounter.getAndIncrement()),
                        isHighPriority ? "_" : "");
        try {
            writeStringToFile(storage.sessionFile(sessionId, fileName), serialized);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        // trim excess events
        final EventFileFilter filter = new EventFileFilter();
        final File directory = new File(storage.sessionDirectory, sessionId);
        // Makes sure the directory exists, because File.listFiles returns null for a missing
        // directory.
        directory.mkdirs();
        final List<File> history = FileStore.toFileList(directory.listFiles(filter));
        Collections.sort(history, new IndexComparator(0));

        // Files at the front of the sorted list are deleted until at most maxLogCount remain. For
        // example, 18 files with a limit of 15 lose the first 3.
        int count = history.size();
        for (final File file : history) {
            if (count <= maxLogCount) {
                break;
            }

            FileStore.deleteFile(file);
            --count;
        }
    }
}
