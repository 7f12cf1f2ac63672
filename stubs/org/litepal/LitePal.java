/*
 * Stand-in for LitePal, which no registry here serves: a small working replacement over
 * android.database.sqlite with only what this app calls. Each model class gets one table, named
 * after the class, with an id column and one column for each of its String fields, made on first
 * use. Values are always bound as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public final class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        tables.clear();
        db = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** conditions: a where clause, then the values of its ? marks. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db.delete(table(modelClass), clause(conditions), values(conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id=?", String.valueOf(id));
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions, String order) {
        List<T> models = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor cursor = db.query(table(modelClass), null, clause(conditions), values(conditions), null, null, order)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    /** Inserts a model without an id, else updates its row. */
    public static boolean save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                values.put(field.getName(), (String) field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = table(model.getClass());
        if (model.id > 0) {
            return db.update(table, values, "id=?", new String[]{String.valueOf(model.id)}) > 0;
        }
        model.id = db.insert(table, null, values);
        return model.id > 0;
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] values(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            // Only String fields become columns here, while LitePal itself also stores numeric,
            // boolean and other supported field types.
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Makes the model's table, once per database, if it is missing and returns its name. */
    private static String table(Class<?> modelClass) {
        if (!tables.add(modelClass)) {
            return modelClass.getSimpleName();
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
        return modelClass.getSimpleName();
    }
}
