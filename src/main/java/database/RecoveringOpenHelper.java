package database;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Adds a fallback when opening the database fails.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RecoveringOpenHelper implements SupportSQLiteOpenHelper {

    /**
     * Worst case is four failed attempts, each followed by a 350 ms sleep, about 1.4 s before the
     * last attempt.
     */
    public static final long RETRY_DELAY_MS = 350L;
    /**
     * Total open attempts before recovery: the loop makes MAX_RETRIES - 1 of them and the final
     * one is made separately.
     */
    public static final int MAX_RETRIES = 5;

    /**
     * Guards every open. The public getters take it and getDatabaseWithRetry takes it again, which
     * works because Java monitors are reentrant.
     */
    public final Object lock = new Object();

    @NonNull
    public final SupportSQLiteOpenHelper delegate;
    public final boolean allowDataLoss;

    /**
     * Default constructor.
     *
     * @param delegate The delegate.
     * @param allowDataLoss If data loss is allowed or not.
     */
    public RecoveringOpenHelper(@NonNull SupportSQLiteOpenHelper delegate, boolean allowDataLoss) {
        this.delegate = delegate;
        this.allowDataLoss = allowDataLoss;
    }

    /**
     * Checks if the exception is or is caused by a cannot-open or locked sqlite exception.
     *
     * @param error The source exception.
     * @return The SQLiteException or null.
     */
    public static SQLiteException findSqliteException(Exception error) {
        // The cause is checked before the exception itself, and cant-open before locked; only one
        // level of cause is examined. error must not be null.
        if (error.getCause() instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteCantOpenDatabaseException) error.getCause();
        } else if (error instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteCantOpenDatabaseException) error;
        } else if (error.getCause() instanceof SQLiteDatabaseLockedException) {
            return (SQLiteDatabaseLockedException) error.getCause();
        } else if (error instanceof SQLiteDatabaseLockedException) {
            return (SQLiteDatabaseLockedException) error;
        }
        return null;
    }

    /**
     * Internal method to open the database.
     *
     * @param writable If the database should be writable or not.
     * @return The SupportSQLiteDatabase.
     */
    public final SupportSQLiteDatabase openDatabase(boolean writable) {
        return writable ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
    }

    /**
     * Opens the database with retries.
     *
     * @param writable If the database should be writable or not.
     * @return The database.
     */
    public final SupportSQLiteDatabase getDatabaseWithRetry(boolean writable) {
        synchronized (lock) {
            String databaseName = getDatabaseName();
            // A null name means an in-memory database: no directory is created and no file is ever
            // deleted.
            if (databaseName != null) {
                File databaseDirectory = new File(getDatabaseName()).getParentFile();
                if (databaseDirectory != null && !databaseDirectory.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    databaseDirectory.mkdirs();
                }
            }

            for (int i = 0; i < MAX_RETRIES - 1; i++) {
                try {
                    return openDatabase(writable);
                } catch (Exception e) {
                    // Closing the delegate after each failure makes the next attempt a fresh open.
                    closeQuietly();
                    SystemClock.sleep(RETRY_DELAY_MS);
                }
            }

            // Last attempt; its failure decides between recovery and rethrowing.
            try {
                return openDatabase(writable);
            } catch (Exception e) {
                closeQuietly();

                // The file is deleted only for cant-open or locked errors, but the reopen below
                // runs either way and its exception propagates unwrapped.
                if (databaseName != null && allowDataLoss) {
                    if (findSqliteException(e) != null) {
                        deleteDatabaseFile();
                    }
                    return openDatabase(writable);
                } else {
                    // Without data loss allowed, or for an in-memory database, the failure is
                    // rethrown wrapped in RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void close() {
        delegate.close();
    }

    /**
     * Used while recovering from a failed open, where a close failure should not replace the
     * original error.
     */
    public final void closeQuietly() {
        try {
            close();
        } catch (Exception ignore) {}
    }

    /**
     * Removes the file at the database name; a failed delete is ignored and the following open
     * reports any problem.
     */
    public final void deleteDatabaseFile() {
        String databaseName = getDatabaseName();
        if (databaseName != null) {
            File databaseFile = new File(databaseName);
            try {
                //noinspection ResultOfMethodCallIgnored
                databaseFile.delete();
            } catch (Exception ignore) {}
        }
    }

    @Nullable
    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @NonNull
    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        synchronized (lock) {
            return getDatabaseWithRetry(false);
        }
    }

    @NonNull
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        synchronized (lock) {
            return getDatabaseWithRetry(true);
        }
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * The factory for the recovering open helper.
     *
     * @hide
     */
    public static class RecoveringOpenHelperFactory implements Factory {

        @NonNull
        public final SupportSQLiteOpenHelper.Factory delegateFactory;
        public final boolean allowDataLoss;

        /**
         * Default constructor.
         *
         * @param delegateFactory The delegate factory.
         * @param allowDataLoss If data loss is allowed or not.
         */
        public RecoveringOpenHelperFactory(@NonNull Factory delegateFactory, boolean allowDataLoss) {
            this.delegateFactory = delegateFactory;
            this.allowDataLoss = allowDataLoss;
        }

        @NonNull
        @Override
        public SupportSQLiteOpenHelper create(@NonNull Configuration configuration) {
            // Every helper from the delegate factory is wrapped with the same allowDataLoss
            // setting.
            return new RecoveringOpenHelper(delegateFactory.create(configuration), allowDataLoss);
        }

    }

}
