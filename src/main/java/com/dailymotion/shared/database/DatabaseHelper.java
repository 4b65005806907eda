/*
 * Opens "dailymotion.db" through ORMLite as a lazily created, replaceable singleton, using the app
 * version code as the schema version. The constructor calls init, which registers a Video table
 * config built from VideoHelper's field-to-column map. init then opens the writable database and
 * creates any registered table that is still missing. onCreate creates every table in
 * sTablesClassList. onUpgrade drops and recreates them only when the old version is below 10000.
 */
package com.dailymotion.shared.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dailymotion.shared.ApplicationContext;
import com.dailymotion.shared.model.api.priv.Video;
import com.dailymotion.shared.model.utils.BugTracker;
import com.dailymotion.shared.model.utils.DoNotMinify;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * List of classes we wants Tables for
     */
    private static List<Class<?>> sTablesClassList = new ArrayList<>();

    /**
     * Database helper instance singleton for the database Dailymotion.
     */
    private static DatabaseHelper sDataBaseHelper;

    /**
     * Register a class you want a table for.
     */
    static {
        sTablesClassList.add(Video.class);
    }

    /**
     * Later calls return the same instance, or whatever set() stored.
     */
    public static DatabaseHelper get() {
        if (sDataBaseHelper == null) {
            sDataBaseHelper = new DatabaseHelper(ApplicationContext.get(), "dailymotion.db");
        }

        return sDataBaseHelper;
    }

    @DoNotMinify
    public static void set(DatabaseHelper inDataBaseHelper) {
        // Passing null makes the next get() build a fresh helper.
        sDataBaseHelper = inDataBaseHelper;
    }

    public DatabaseHelper(Context context, String inDataBaseName) {
        // Because the version is the app version code, any raised version code triggers onUpgrade
        // when the database is opened.
        super(context, inDataBaseName, null, ApplicationContext.getVersionCode());
        init();
    }

    @Override
    public void onCreate(SQLiteDatabase inDatabase, ConnectionSource inConnectionSource) {

        try {
            // One try covers the whole loop, so a failing class stops the classes after it, and
            // the error is logged, not rethrown.
            for (Class classz : sTablesClassList) {
                TableUtils.createTable(inConnectionSource, classz);
            }

            Timber.d("Tables created in %s", getDatabaseName());

        } catch (Exception e) {
            e.printStackTrace();
            BugTracker.get().logException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase inDatabase, ConnectionSource inConnectionSource, int inOldVersion, int inNewVersion) {
        // recreate DB
        if (inOldVersion < 10000) {
            try {
                for (Class classz : sTablesClassList) {
                    // ignoreErrors is true, so a table that is already missing does not throw.
                    TableUtils.dropTable(inConnectionSource, classz, true);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                BugTracker.get().logException(e);
            }
            onCreate(inDatabase, inConnectionSource);
        }
    }

    /**
     * Each map key is a field name and each value its column name. A field whose column equals ID
     * becomes the id: with VideoHelper's "id"→"_id" and ID "_id", field id maps to primary column
     * _id. Only the listed fields go into the config.
     */
    private static <T> DatabaseTableConfig<T> getConfig(Class classz, Map<String, String> map, String ID) {
        List<DatabaseFieldConfig> fieldConfigs = new ArrayList<>();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            DatabaseFieldConfig config = new DatabaseFieldConfig(entry.getKey());
            if (entry.getValue().equals(ID)) {
                config.setId(true);
            }
            config.setColumnName(entry.getValue());
            fieldConfigs.add(config);
        }

        return new DatabaseTableConfig<>(classz, fieldConfigs);
    }

    public static boolean hasTable(SQLiteDatabase db, String tableName) {
        // String.valueOf turns a null name into the literal "null".
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(tableName)});

        if (cursor == null) {
            return false;
        }

        // Any matching row in sqlite_master means the table exists.
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    public void init() {
        List<DatabaseTableConfig<?>> tableConfigs = new ArrayList<>();

        tableConfigs.add(getConfig(Video.class, VideoHelper.getFieldMap(), DatabaseObject.DB_FIELD_ID));

        // These configs must be registered before getWritableDatabase below, since opening may run
        // onCreate, whose createTable looks them up.
        DaoManager.addCachedDatabaseConfigs(tableConfigs);

        SQLiteDatabase db = getWritableDatabase();
        for (Class c : sTablesClassList) {
            String tableName = DatabaseTableConfig.extractTableName(c);
            // This covers a database whose version needs no upgrade but lacks a table, for example
            // after an earlier createTable failure was only logged. The missing table is reported
            // before it is created.
            if (!hasTable(db, tableName)) {
                Exception e = new Exception("missing table " + tableName);
                e.printStackTrace();
                BugTracker.get().logException(e);
                try {
                    TableUtils.createTable(getConnectionSource(), c);
                } catch (SQLException e1) {
                    e1.printStackTrace();
                    BugTracker.get().logException(e1);
                }
            }
        }
    }
}
