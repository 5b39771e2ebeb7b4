/*
 * Stand-in for net.tsz.afinal.FinalDb, the SQLite object store of the afinal framework (not on
 * Maven Central). A small working replacement: create(context, name) opens (once per name) the
 * app's SQLite database of that name; an object is stored in a table named after its class (its
 * full name with '.' as '_'), one column per own non-static, non-transient field of a plain type
 * (String, int, long, float, double, boolean and their boxes), read and written by reflection. The
 * field "id" (or "_id") is the primary key, numbered by SQLite when it is an integer. Values are
 * bound as parameters; the WHERE and ORDER BY texts that callers pass go in as given.
 */
package net.tsz.afinal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only save, delete, deleteAll, findAll with an ORDER BY and findAllByWhere exist here; afinal's
 * FinalDb also offers update, findById and deleteById, among other methods, so code that needs
 * those cannot run against this stub.
 */
public class FinalDb {
    private static final Map<String, FinalDb> INSTANCES = new HashMap<String, FinalDb>();

    private final SQLiteDatabase db;
    private final Set<String> checkedTables = new HashSet<String>();

    private FinalDb(Context context, String dbName) {
        db = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static synchronized FinalDb create(Context context, String dbName) {
        // One instance per database file: an app with other data folders gets its own database.
        String path = context.getApplicationContext().getDatabasePath(dbName).getAbsolutePath();
        FinalDb finalDb = INSTANCES.get(path);
        if (finalDb == null) {
            finalDb = new FinalDb(context, dbName);
            INSTANCES.put(path, finalDb);
        }
        return finalDb;
    }

    public void save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTableExist(clazz);
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        Field id = idField(clazz);
        for (Field field : columnFields(clazz)) {
            if (field.equals(id) && isIntegerType(field.getType())) {
                continue; // numbered by SQLite
            }
            if (values.size() > 0) {
                columns.append(',');
                marks.append(',');
            }
            columns.append(field.getName());
            marks.append('?');
            values.add(sqlValue(get(field, entity)));
        }
        db.execSQL("INSERT INTO " + tableName(clazz) + " (" + columns + ") VALUES (" + marks + ")", values.toArray());
    }

    public void delete(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTableExist(clazz);
        Field id = idField(clazz);
        Object idValue = id == null ? null : get(id, entity);
        if (idValue == null) {
            throw new IllegalArgumentException("delete: " + clazz + " id value is null");
        }
        db.execSQL("DELETE FROM " + tableName(clazz) + " WHERE " + id.getName() + "=?", new Object[] { idValue });
    }

    public void deleteAll(Class<?> clazz) {
        checkTableExist(clazz);
        db.execSQL("DELETE FROM " + tableName(clazz));
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        checkTableExist(clazz);
        return query(clazz, "SELECT * FROM " + tableName(clazz) + " ORDER BY " + orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        checkTableExist(clazz);
        return query(clazz, "SELECT * FROM " + tableName(clazz) + " WHERE " + strWhere);
    }

    private <T> List<T> query(Class<T> clazz, String sql) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                list.add(toEntity(clazz, cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private <T> T toEntity(Class<T> clazz, Cursor cursor) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columnFields(clazz)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value;
                if (type == String.class) {
                    value = cursor.getString(index);
                } else if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else {
                    value = cursor.getInt(index) != 0;
                }
                field.set(entity, value);
            }
            return entity;
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + clazz.getName() + " from its table", e);
        }
    }

    private void checkTableExist(Class<?> clazz) {
        String table = tableName(clazz);
        if (checkedTables.contains(table)) {
            return;
        }
        Field id = idField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        if (id != null) {
            sql.append(id.getName()).append(isIntegerType(id.getType())
                    ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
        }
        for (Field field : columnFields(clazz)) {
            if (!field.equals(id)) {
                sql.append(sql.charAt(sql.length() - 1) == '(' ? "" : ",").append(field.getName());
            }
        }
        db.execSQL(sql.append(')').toString());
        checkedTables.add(table);
    }

    private static String tableName(Class<?> clazz) {
        return clazz.getName().replace('.', '_');
    }

    /**
     * Only String, integer, float, double and boolean fields become columns here; a field of
     * another type, such as java.util.Date, is silently neither stored nor read, whereas afinal
     * also maps date fields.
     */
    private static List<Field> columnFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            Class<?> type = field.getType();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            if (type == String.class || isIntegerType(type) || type == float.class || type == Float.class
                    || type == double.class || type == Double.class || type == boolean.class || type == Boolean.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> clazz) {
        Field id = null;
        for (Field field : columnFields(clazz)) {
            if (field.getName().equals("_id")) {
                return field;
            } else if (field.getName().equals("id")) {
                id = field;
            }
        }
        return id;
    }

    private static boolean isIntegerType(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object sqlValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value;
    }
}
