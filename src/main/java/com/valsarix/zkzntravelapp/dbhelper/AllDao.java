/*
 * Local SQLite store zkzn.db holding two tables: the user's chosen functions and cities. Each list
 * query returns rows in insertion order through ORDER BY id. Every constructor call opens its own
 * helper and replaces the static instance returned by getInstance.
 */
package com.valsarix.zkzntravelapp.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valsarix.zkzntravelapp.model.GetCityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：用户选择的功能、最近定位的城市
 */
public class AllDao {
    private static AllDao instance;
    private final SQLiteOpenHelper helper;

    public AllDao(Context context) {
        // Using the application context keeps no activity alive. The schema is version 1 and
        // onUpgrade does nothing.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "zkzn.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE function (id INTEGER PRIMARY KEY AUTOINCREMENT, imgName TEXT, tvName TEXT)");
                db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, code TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Each new AllDao overwrites this, and getInstance returns null until one has been
        // constructed.
        instance = this;
    }

    /** 最近一次创建的实例 */
    public static AllDao getInstance() {
        return instance;
    }

    public List<EditBean> SearchAllData() {
        List<EditBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT imgName, tvName FROM function ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new EditBean(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    public void insertData(EditBean bean) {
        ContentValues values = new ContentValues();
        values.put("imgName", bean.getImgName());
        values.put("tvName", bean.getTvName());
        // Duplicates are not checked, so inserting the same imgName twice stores two rows.
        helper.getWritableDatabase().insert("function", null, values);
    }

    public void delData(EditBean bean) {
        // Deletes every row with that imgName, so both copies of a duplicate go at once.
        helper.getWritableDatabase().delete("function", "imgName = ?", new String[]{bean.getImgName()});
    }

    public List<GetCityListBean.ResultBean> SearchAllCity() {
        List<GetCityListBean.ResultBean> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT name, code FROM city ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new GetCityListBean.ResultBean(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    public void insertCity(GetCityListBean.ResultBean bean) {
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("code", bean.getCode());
        helper.getWritableDatabase().insert("city", null, values);
    }

    public void ClearAllCity() {
        // A null where clause deletes all rows.
        helper.getWritableDatabase().delete("city", null, null);
    }

    /** 清除所有数据 */
    public void ClearAllData() {
        // Clears the function table, then the city table, as two separate deletes.
        helper.getWritableDatabase().delete("function", null, null);
        ClearAllCity();
    }
}
