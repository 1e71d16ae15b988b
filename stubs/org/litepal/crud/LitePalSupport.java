package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for the LitePal ORM's model base class: save() writes the model's fields as one row.
 */
public class LitePalSupport {

    /**
     * Inserts the row, or replaces the row with the same id. An unset id (0 or null) lets SQLite
     * generate one, which is written back into the id field. Returns false when SQLite rejects
     * the row (e.g. a unique column clash); the old row is then kept.
     */
    public boolean save() {
        SQLiteDatabase db = LitePal.table(getClass());
        String table = getClass().getSimpleName();
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (f.getName().equals("id")) {
                    idField = f;
                    if (v == null || ((Number) v).longValue() == 0) {
                        continue;
                    }
                }
                // A null field is left out, so the column's default applies.
                if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else if (v != null) {
                    values.put(f.getName(), v.toString());
                }
            }
            db.beginTransaction();
            try {
                if (values.containsKey("id")) {
                    db.delete(table, "id = ?", new String[]{values.getAsString("id")});
                }
                long rowId = db.insert(table, null, values);
                if (rowId == -1) {
                    return false;
                }
                db.setTransactionSuccessful();
                if (idField != null && !values.containsKey("id")) {
                    Class<?> t = idField.getType();
                    idField.set(this, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
                }
                return true;
            } finally {
                db.endTransaction();
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
