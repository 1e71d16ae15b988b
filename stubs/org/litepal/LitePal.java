/*
 * Imitates the LitePal ORM over one SQLite file, creating each model's table from its fields on
 * first use, whereas LitePal reads the database name, version and mapped classes from litepal.xml.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the LitePal ORM: one SQLite file (shui.db), a table per model class named by its
 * simple class name, a column per non-static, non-transient field of that class, named as the
 * field; the field named id is the INTEGER PRIMARY KEY. Tables are created when first used.
 */
public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    /**
     * Closes the open database and forgets the created tables, so a new context starts clean.
     */
    public static void initialize(Context ctx) {
        context = ctx;
        if (helper != null) {
            helper.close();
        }
        helper = null;
        tables.clear();
    }

    public static SQLiteDatabase getDatabase() {
        if (helper == null) {
            // The file name and version are fixed here and onUpgrade does nothing, so changed
            // model fields never alter an existing table, unlike LitePal, which upgrades its
            // tables when the configured version rises.
            helper = new SQLiteOpenHelper(context, "shui.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /**
     * conditions[0] is the selection, the rest its ? arguments.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The database with the model's table created if needed (used by LitePalSupport).
     */
    public static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        String name = modelClass.getSimpleName();
        if (!tables.contains(name)) {
            List<String> defs = new ArrayList<>();
            for (Field f : columns(modelClass)) {
                String def = f.getName() + " " + sqlType(f.getType());
                if (f.getName().equals("id")) {
                    def += " PRIMARY KEY";
                }
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.unique()) {
                    def += " UNIQUE";
                }
                if (column != null && !column.defaultValue().isEmpty()) {
                    def += " DEFAULT '" + column.defaultValue().replace("'", "''") + "'";
                }
                defs.add(def);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + String.join(", ", defs) + ")");
            tables.add(name);
        }
        return db;
    }

    /**
     * The model's stored fields, made accessible (used by LitePalSupport).
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        } else if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        } else if (t == String.class) {
            return "TEXT";
        }
        // Fields of any other type, such as Date, get no column in this stub and are skipped,
        // though LitePal stores Date fields.
        return null;
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = table(modelClass).query(modelClass.getSimpleName(), null, selection, args, null, null, null)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) {
                        f.set(model, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(model, c.getLong(i));
                    } else if (t == float.class || t == Float.class) {
                        f.set(model, c.getFloat(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(model, c.getDouble(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(model, c.getInt(i) != 0);
                    } else {
                        f.set(model, c.getString(i));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
