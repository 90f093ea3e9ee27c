/*
 * Maps QuestionInfo objects to QUESTION_INFO rows made of an integer key and a non-null integer
 * KM. DaoMaster calls createTable and dropTable. The greenDAO base class calls bindValues on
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

/** DAO for table "QUESTION_INFO". */
public class QuestionInfoDao extends AbstractDao<QuestionInfo, Long> {

    public static final String TABLENAME = "QUESTION_INFO";

    /** Properties of entity QuestionInfo. */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the read offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Km = new Property(1, int.class, "km", false, "KM");
    }

    public QuestionInfoDao(DaoConfig config) {
        super(config);
    }

    public QuestionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so a NULL id on insert gets the next
        // free row id.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KM\" INTEGER NOT NULL);"); // 1: km
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionInfo entity) {
        // Statements are reused, so clearing keeps an earlier entity's id bound when this entity's
        // id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, one above the property ordinals; a skipped slot 1 stays
            // NULL.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getKm());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionInfo entity) {
        // Mirrors the overload above for a raw Android statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getKm());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QuestionInfo readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from column 3 and km from column 4; KM is NOT NULL, so it is
        // read without a null check.
        QuestionInfo entity = new QuestionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // km
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QuestionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKm(cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(QuestionInfo entity, long rowId) {
        // Example: an entity inserted with a null id and stored as row 7 gets id 7, and 7 is
        // returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QuestionInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuestionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
