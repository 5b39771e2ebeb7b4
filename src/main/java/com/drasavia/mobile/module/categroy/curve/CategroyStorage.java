/*
 * Persists category and goods lists in a local SQLite database through two tables, categroyInfo
 * and goods, and reads them back into the same model objects. A save replaces everything: it
 * clears both tables, then inserts one categroyInfo row per category and one goods row per item.
 * Each goods row is tagged with its category's categroy_id and type, which is the pair the load
 * later matches on. The update methods change incart_count and status in place by goods_id. Each
 * public method opens the database through the shared helper and closes it before returning, and
 * three of them serialize on the class lock.
 */
package com.drasavia.mobile.module.categroy.curve;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drasavia.mobile.library.db.DBHelper;
import com.drasavia.mobile.module.categroy.model.CategroyGoodsInfo;
import com.drasavia.mobile.module.categroy.model.CategroyInfo;
import com.drasavia.mobile.module.categroy.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class CategroyStorage {
    /**
     * Runs clearAll first, so any previously stored categories and goods are dropped; an empty
     * input list leaves both tables empty. The inserts are not wrapped in a transaction, so each
     * row is written on its own.
     */
    public static void saveCategroies(final Context context, final List<CategroyGoodsInfo> categroyGoodsInfos) {
        clearAll(context);
        SQLiteDatabase db = openWritableDatabase(context);
        for (CategroyGoodsInfo info : categroyGoodsInfos) {
            CategroyInfo categroyInfo = info.info;
            ContentValues contentValues = new ContentValues();
            contentValues.put("categroy_id", Integer.valueOf(categroyInfo.id));
            contentValues.put("type", Integer.valueOf(categroyInfo.type));
            contentValues.put("checked", Integer.valueOf(categroyInfo.checked));
            contentValues.put("name", categroyInfo.name);
            db.insert("categroyInfo", null, contentValues);
            // Goods rows repeat the category's id and type rather than its row id, so that pair is
            // what links them back in loadCategroies.
            for (Goods goods : info.goods_list) {
                contentValues = new ContentValues();
                contentValues.put("categroy_id", Integer.valueOf(categroyInfo.id));
                contentValues.put("type", Integer.valueOf(categroyInfo.type));
                contentValues.put("goods_id", Integer.valueOf(goods.id));
                contentValues.put("sku", goods.sku);
                contentValues.put("name", goods.name);
                contentValues.put("image", goods.image);
                contentValues.put("desc", goods.desc);
                contentValues.put("icon_desc", goods.icon_desc);
                contentValues.put("price", Double.valueOf(goods.price));
                contentValues.put("status", Integer.valueOf(goods.state));
                contentValues.put("original_price", Double.valueOf(goods.original_price));
                contentValues.put("incart_count", Integer.valueOf(goods.incart_count));
                contentValues.put("sales_count", Integer.valueOf(goods.sales_count));
                contentValues.put("cmnt_pos_rate", goods.cmnt_pos_rate);
                contentValues.put("act_id", Integer.valueOf(goods.act_id));
                contentValues.put("act_type", Integer.valueOf(goods.act_type));
                db.insert("goods", null, contentValues);
            }
        }
        db.close();
    }

    /**
     * Builds the list category by category: for each categroyInfo row it runs a second query on
     * goods filtered by that row's categroy_id and type, so with id 5 and type 2 the arguments are
     * {"5", "2"}. The result follows the cursor order of categroyInfo, and an empty table yields
     * an empty list.
     */
    public static List<CategroyGoodsInfo> loadCategroies(Context context) {
        SQLiteDatabase db = openWritableDatabase(context);
        Cursor query = db.query("categroyInfo", null, null, null, null, null, null, null);
        List<CategroyGoodsInfo> list = new ArrayList<>();
        while (query.moveToNext()) {
            CategroyGoodsInfo categroyGoodsInfo = new CategroyGoodsInfo();
            CategroyInfo categroyInfo = new CategroyInfo();
            // rowId is the categroyInfo row id. Every goods of this category receives it as
            // autoIncrement_id.
            int rowId = query.getInt(query.getColumnIndex("id"));
            int categroyId = query.getInt(query.getColumnIndex("categroy_id"));
            int type = query.getInt(query.getColumnIndex("type"));
            int checked = query.getInt(query.getColumnIndex("checked"));
            String name = query.getString(query.getColumnIndex("name"));
            categroyInfo.id = categroyId;
            categroyInfo.type = type;
            categroyInfo.checked = checked;
            categroyInfo.name = name;
            categroyGoodsInfo.info = categroyInfo;
            List<Goods> goodsList = new ArrayList<>();
            // Two category rows sharing the same id and type would each receive the same goods
            // rows.
            Cursor cursor = db.query("goods", null, "categroy_id=? and type=?", new String[]{"" + categroyInfo.id, "" + categroyInfo.type}, null, null, null, null);
            while (cursor.moveToNext()) {
                Goods goods = new Goods();
                // categroyId and type are overwritten here with the goods row's values, which
                // equal the outer ones because of the filter above.
                categroyId = cursor.getInt(cursor.getColumnIndex("categroy_id"));
                type = cursor.getInt(cursor.getColumnIndex("type"));
                int goodsId = cursor.getInt(cursor.getColumnIndex("goods_id"));
                String sku = cursor.getString(cursor.getColumnIndex("sku"));
                String goodsName = cursor.getString(cursor.getColumnIndex("name"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                String iconDesc = cursor.getString(cursor.getColumnIndex("icon_desc"));
                double price = cursor.getDouble(cursor.getColumnIndex("price"));
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                double originalPrice = cursor.getDouble(cursor.getColumnIndex("original_price"));
                int incartCount = cursor.getInt(cursor.getColumnIndex("incart_count"));
                int salesCount = cursor.getInt(cursor.getColumnIndex("sales_count"));
                String cmntPosRate = cursor.getString(cursor.getColumnIndex("cmnt_pos_rate"));
                int actId = cursor.getInt(cursor.getColumnIndex("act_id"));
                int actType = cursor.getInt(cursor.getColumnIndex("act_type"));
                goods.autoIncrement_id = rowId;
                goods.categroy_id = categroyId;
                goods.type = type;
                goods.id = goodsId;
                goods.sku = sku;
                goods.name = goodsName;
                goods.image = image;
                goods.desc = desc;
                goods.icon_desc = iconDesc;
                goods.price = price;
                goods.state = status;
                goods.original_price = originalPrice;
                goods.incart_count = incartCount;
                goods.sales_count = salesCount;
                goods.cmnt_pos_rate = cmntPosRate;
                goods.act_id = actId;
                goods.act_type = actType;
                goodsList.add(goods);
            }
            cursor.close();
            categroyGoodsInfo.goods_list = goodsList;
            list.add(categroyGoodsInfo);
        }
        query.close();
        db.close();
        return list;
    }

    /**
     * Counts by fetching every categroyInfo row and reading the cursor count, so the result is the
     * number of categories last saved, or 0 after clearAll. It holds the class lock for the whole
     * open, query and close sequence.
     */
    public static int countCategroies(Context context) {
        int count;
        synchronized (CategroyStorage.class) {
            SQLiteDatabase db = openWritableDatabase(context);
            Cursor query = db.query("categroyInfo", null, null, null, null, null, null, null);
            count = query.getCount();
            query.close();
            db.close();
        }
        return count;
    }

    /**
     * Sets incart_count on every goods row whose goods_id matches, so an item listed under several
     * categories is updated in each of them. A goodsId of 42 becomes the argument string "42".
     */
    public static void updateIncartCount(Context context, int goodsId, int newIncartCount) {
        synchronized (CategroyStorage.class) {
            SQLiteDatabase db = openWritableDatabase(context);
            ContentValues contentValues = new ContentValues();
            contentValues.put("incart_count", Integer.valueOf(newIncartCount));
            db.update("goods", contentValues, "goods_id=?", new String[]{goodsId + "" + ""});
            db.close();
        }
    }

    /**
     * Performs the same update as updateIncartCount and also writes status, but without taking the
     * class lock.
     */
    public static void updateGoodsStatus(Context context, int goodsId, int newIncartCount, int newStatus) {
        SQLiteDatabase db = openWritableDatabase(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("incart_count", Integer.valueOf(newIncartCount));
        contentValues.put("status", Integer.valueOf(newStatus));
        db.update("goods", contentValues, "goods_id=?", new String[]{goodsId + "" + ""});
        db.close();
    }

    /**
     * Issues one update per item keyed by goods.id, writing its incart_count and state into the
     * incart_count and status columns. An empty list only opens and closes the database.
     */
    public static void updateGoodsList(Context context, List<Goods> goodsList) {
        synchronized (CategroyStorage.class) {
            SQLiteDatabase db = openWritableDatabase(context);
            for (int i = 0; i < goodsList.size(); i++) {
                Goods goods = goodsList.get(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("incart_count", Integer.valueOf(goods.incart_count));
                contentValues.put("status", Integer.valueOf(goods.state));
                db.update("goods", contentValues, "goods_id=?", new String[]{goods.id + "" + ""});
            }
            db.close();
        }
    }

    public static void clearAll(Context context) {
        SQLiteDatabase db = openWritableDatabase(context);
        // Both deletes run in one transaction, so the two tables are committed together.
        db.beginTransaction();
        db.delete("categroyInfo", null, null);
        db.delete("goods", null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Every public method gets its connection here and closes it itself when done.
     */
    private static SQLiteDatabase openWritableDatabase(Context context) {
        DBHelper instance = DBHelper.getInstance(context);
        return instance.getWritableDatabase();
    }
}
