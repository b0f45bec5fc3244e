package database;

import com.urbanairship.UALog;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration that supports recovery if the migration fails.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseMigration extends Migration {

    /**
     * Default constructor.
     *
     * @param startVersion The starting version.
     * @param endVersion The ending version.
     */
    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Exceptions from doMigrate are logged and passed once to onMigrationFailed with the same
     * database; Error subclasses are not caught.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Exception error = null;
        try {
            doMigrate(database);
        } catch (Exception e) {
            error = e;
            // Logged at debug level with both versions, for example "Migration (3 to 4) failed!".
            UALog.d(e, "Migration (%d to %d) failed!", Integer.valueOf(startVersion), Integer.valueOf(endVersion));
        }

        // Recovery runs outside the try block, so anything thrown by onMigrationFailed propagates
        // out of migrate and the migration fails.
        if (error != null) {
            UALog.d("Attempting to recover (%d to %d) migration!", Integer.valueOf(startVersion), Integer.valueOf(endVersion));
            onMigrationFailed(database, error);
        }
    }

    /**
     * Called during migration.
     *
     * @param database The database.
     */
    public abstract void doMigrate(@NonNull SupportSQLiteDatabase database);

    /**
     * Called to recover from a failed migration.
     * <p>
     * The method should do exactly what {@link #doMigrate(SupportSQLiteDatabase)} does.
     * If the {@link #doMigrate(SupportSQLiteDatabase)} failed using a single sql statement
     * then the method body should call this method with the same statement. If an error occurs,
     * the method is free to rollback to older schema or to make a exact replica of
     * {@link #doMigrate(SupportSQLiteDatabase)} inside a try/catch block.
     * <p>
     * For example, an implementation may look like:
     * <code>
     *     @Override
     *     doMigrate(database: SupportSQLiteDatabase) {
     *         val version = database.version;
     *         if(version == 3) {
     *          database.execSQL("ALTER TABLE table1 ADD COLUMN column2 TEXT")
     *         } else if (version == 4) {
     *             try {
     *                  database.execSQL("ALTER TABLE table1 ADD COLUMN column2 TEXT")
     *             } catch (e: Exception) {
     *                  database.execSQL("CREATE TABLE table2 ... )
     *                  database.execSQL("INSERT INTO table2 SELECT (column1, column2, column3) FROM table1 ...")
     *                  database.execSQL("DROP TABLE table1")
     *                  database.execSQL("ALTER TABLE table2 RENAME TO table1")
     *             }
     *         }
     *     }
     * </code>
     *
     * @param database The database.
     * @param e The error that occurred from doMigrate.
     */
    public abstract void onMigrationFailed(@NonNull SupportSQLiteDatabase database, @NonNull Exception e);

}
