package com.pellatia.common_http.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;

/**
 * Stores download tasks (id, url, save path, lengths and state) in a small SQLite database, so a
 * later start can see how the last download with the same id ended.
 */
public class DbDownUtil {

    private static final String TABLE = "down_info";

    private static volatile DbDownUtil instance;

    private final SQLiteOpenHelper helper;

    private DbDownUtil(Context context) {
        helper = new SQLiteOpenHelper(context, "down_info.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, url TEXT, save_path TEXT,"
                        + " count_length INTEGER, read_length INTEGER, state INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * @return the store, opened on the context given to HttpApplication.init
     */
    public static DbDownUtil getInstance() {
        if (instance == null) {
            synchronized (DbDownUtil.class) {
                if (instance == null) {
                    instance = new DbDownUtil(HttpApplication.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Stores the task under its id, replacing any stored task with that id.
     */
    public void save(DownInfo info) {
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(info),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Overwrites the stored task with the same id.
     */
    public void update(DownInfo info) {
        helper.getWritableDatabase().update(TABLE, toValues(info), "id = ?",
                new String[]{String.valueOf(info.getId())});
    }

    /**
     * @return the stored task with this id, or null
     */
    public DownInfo queryDownBy(long id) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownInfo info = new DownInfo(cursor.getString(cursor.getColumnIndexOrThrow("url")));
            info.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            info.setSavePath(cursor.getString(cursor.getColumnIndexOrThrow("save_path")));
            info.setCountLength(cursor.getLong(cursor.getColumnIndexOrThrow("count_length")));
            info.setReadLength(cursor.getLong(cursor.getColumnIndexOrThrow("read_length")));
            info.setState(DownState.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("state"))));
            return info;
        } finally {
            cursor.close();
        }
    }

    private static ContentValues toValues(DownInfo info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("url", info.getUrl());
        values.put("save_path", info.getSavePath());
        values.put("count_length", info.getCountLength());
        values.put("read_length", info.getReadLength());
        values.put("state", info.getState().getState());
        return values;
    }
}
