/*
 * Maps NewsTypeInfo objects to NEWS_TYPE_INFO rows made of an integer key and a nullable NAME
 * text. DaoMaster calls createTable and dropTable. The greenDAO base class calls bindValues on
 * writes, the read methods on cursor rows, and updateKeyAfterInsert after inserts.
 */
package com.velvovik.jiakao.local.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** DAO for table "NEWS_TYPE_INFO". */
public class NewsTypeInfoDao extends AbstractDao<NewsTypeInfo, Long> {

    public static final String TABLENAME = "NEWS_TYPE_INFO";

    /** Properties of entity NewsTypeInfo. */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the read offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public NewsTypeInfoDao(DaoConfig config) {
        super(config);
    }

    public NewsTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so a NULL id on insert gets the next
        // free row id.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_TYPE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsTypeInfo entity) {
        // Statements are reused, so clearing keeps an earlier entity's values bound when this
        // entity's fields are null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, one above the property ordinals; a skipped slot 1 stays
            // NULL.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        // A null name leaves slot 2 unbound, so the row stores NULL in NAME.
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsTypeInfo entity) {
        // Mirrors the overload above for a raw Android statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsTypeInfo readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from column 3 and name from column 4; a NULL in either column
        // gives null.
        NewsTypeInfo entity = new NewsTypeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsTypeInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsTypeInfo entity, long rowId) {
        // Example: an entity inserted with a null id and stored as row 7 gets id 7, and 7 is
        // returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsTypeInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsTypeInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
