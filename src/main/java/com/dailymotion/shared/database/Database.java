/*
 * Static helpers over ORMLite DAOs that all go through the DatabaseHelper singleton: fetch by id,
 * list a whole table, delete, and insert-or-update. Each DAO-based method catches SQLException,
 * prints it and reports it to BugTracker instead of throwing, so callers see null or no effect on
 * failure. deleteAll skips the DAO and runs raw SQL on the writable database.
 */
package com.dailymotion.shared.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dailymotion.shared.model.utils.BugTracker;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

@SuppressWarnings("SameReturnValue")
public abstract class Database {

    /*********************************** Data Access (table specific) *****************************/

    public static <T, E> Dao<T, E> getDaoClass(Class<T> classz) throws SQLException {
        // The first call builds the helper, whose constructor registers the cached table configs
        // this DAO lookup relies on.
        DatabaseHelper dbHelper = DatabaseHelper.get();
        return dbHelper.getDao(classz);
    }

    public static final String getTableName(Class<?> clazz) {
        return DatabaseTableConfig.extractTableName(clazz);
    }

    /*********************************** Generic Database access **********************************/

    public static <T extends DatabaseObject<E>, E> T get(Class<T> clazz, E id) {
        // Returns null for a null class or id without touching the database, and also when no row
        // matches or the query fails, so callers cannot tell these cases apart.
        if (clazz == null || id == null)
            return null;
        try {
            Dao<T, E> dao = getDaoClass(clazz);
            return dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
            BugTracker.get().logException(e);
        }
        return null;
    }

    public static <T> List<T> getList(Class<T> clazz) {
        // Null means a null class or a failed query; an empty table gives an empty list instead.
        if (clazz == null)
            return null;
        try {
            Dao<T, ?> dao = getDaoClass(clazz);
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            BugTracker.get().logException(e);
        }
        return null;
    }

    public static <T> void deleteAll(Class<T> clazz) {
        // The table name is inserted unquoted, straight from the class.
        String req = String.format("DELETE FROM %s ", getTableName(clazz));

        SQLiteDatabase db = DatabaseHelper.get().getWritableDatabase();
        // A raw-query cursor only runs its statement once it is read, so moveToFirst is what
        // actually executes the DELETE before the cursor is closed.
        Cursor cursor = db.rawQuery(req, new String[0]);
        if (cursor != null) {
            cursor.moveToFirst();
            cursor.close();
        }
    }

    public static <T extends DatabaseObject<E>, E> void delete(T object) {
        if (object != null) {
            try {
                // The cast is needed because getClass() does not carry T's key type.
                Dao<T, E> dao = (Dao<T, E>) getDaoClass(object.getClass());
                dao.delete(object);
            } catch (SQLException e) {
                e.printStackTrace();
                BugTracker.get().logException(e);
            }
        }
    }

    public static <T extends DatabaseObject<E>, E> void delete(Class<T> clazz, E id) {
        try {
            Dao<T, E> dao = getDaoClass(clazz);
            dao.deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
            BugTracker.get().logException(e);
        }
    }

    /**
     * ORMLite inserts the object when no row has its id, otherwise it updates that row.
     */
    public static <T> void createOrUpdate(T object) {
        if (object != null) {
            try {
                Dao<T, ?> dao = (Dao<T, ?>) getDaoClass(object.getClass());
                dao.createOrUpdate(object);
            } catch (SQLException e) {
                e.printStackTrace();
                BugTracker.get().logException(e);
            }
        }
    }
}
