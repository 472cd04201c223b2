/*
 * Opens a prepackaged SQLite dictionary, copied from the app's assets by SQLiteAssetHelper, and
 * answers lookups on the lema and indeks tables. The list-returning queries all follow one
 * pattern: open the database, read the cursor row by row into Lema objects or maps, then close the
 * cursor and the database before returning. Callers therefore get plain lists and hold no handles.
 * getWordList differs, because it returns a cursor that stays open. getInstance keeps one shared
 * instance and handle in static fields, while callers such as BookmarFragment construct their own
 * instances.
 */
package com.evlatec.kamusid.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBAdapter extends SQLiteAssetHelper {
    private static final String DB_NAME = "dbkamus.sqlite";
    private static final int DB_VER = 1;

    public static final String TABLE_LEMA = "lema";
    public static final String TABLE_KATA_KUNCI = "katakunci";

    public static final String TABLE_INDEKS = "indeks";
    public static final String COL_INDEKS_ID = "_id";
    public static final String COL_INDEKS_KATA_KUNCI = "katakunci";

    /**
     * Handle opened by getInstance; close() closes it along with the helper's own handles.
     */
    private static SQLiteDatabase db;
    private static DBAdapter dbInstance;

    public DBAdapter(Context context){
        super(context, DB_NAME, null, DB_VER);
        // An installed copy whose version is at or below DB_VER is replaced from the asset when
        // an upgrade runs.
        setForcedUpgradeVersion(DB_VER);
    }

    /**
     * Setting the stored version to -1 makes the next open see an upgrade to DB_VER. Since -1 is
     * at or below the forced version, the asset is copied over the file, dropping local changes
     * such as bookmarks.
     */
    public static void forceDatabaseReload(Context context) {
        DBAdapter dbAdapter = new DBAdapter(context);
        dbAdapter.setForcedUpgradeVersion(DB_VER);
        SQLiteDatabase database = dbAdapter.getWritableDatabase();
        // Writes the version number stored in the database file, which the next open compares
        // against DB_VER.
        database.setVersion(-1);
        database.close();
        // This second open is the one that replaces the file from the asset; it is closed at once,
        // so no handle stays open.
        dbAdapter.getWritableDatabase().close();
    }

    /**
     * Creates the shared instance on the first call only, so later calls ignore their context.
     * Opening the database here copies the file from the asset on first use.
     */
    public static DBAdapter getInstance(Context context){
        if(dbInstance == null){
            dbInstance = new DBAdapter(context);
            db = dbInstance.getWritableDatabase();
        }
        return dbInstance;
    }

    @Override
    public synchronized void close(){
        super.close();
        if(dbInstance != null){
            db.close();
        }
    }

    /**
     * Returns each KBBI word once, even when it has several definition rows, in case-insensitive
     * order. Only kata is filled in each Lema.
     */
    public List<Lema> get_AllLema(){
        List<Lema> lemaList = new ArrayList<Lema>();
        String sql = "SELECT DISTINCT kata FROM lema where sumber='id_kbbi' ORDER BY kata COLLATE NOCASE ASC";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        // On an empty result moveToFirst is false and the loop is skipped; the do-while reads the
        // current row before advancing.
        if (cursor.moveToFirst()){
            do {
                Lema lema = new Lema();
                lema.setKata(cursor.getString(0));
                lemaList.add(lema);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return lemaList;
    }

    /**
     * Matches kata exactly across every source. Columns are read by position, so lema must keep
     * the order penanda, kata, definisi, sumber. A null kata becomes the text "null" through
     * String.valueOf, which matches only that literal word.
     */
    public List<Lema> get_byID(String kata){
        List<Lema> lemaList = new ArrayList<Lema>();
        String sql = "SELECT * FROM lema WHERE kata=?";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(kata)});

        if (cursor.moveToFirst()){
            do {
                Lema lema = new Lema();
                lema.setPenanda(cursor.getString(0));
                lema.setKata(cursor.getString(1));
                lema.setDefinisi(cursor.getString(2));
                lema.setSumber(cursor.getString(3));
                lemaList.add(lema);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return lemaList;
    }

    public List<Lema> get_by_Alphabet(String huruf){
        List<Lema> lemaList = new ArrayList<Lema>();

        String query = "SELECT DISTINCT kata FROM lema WHERE kata LIKE ? AND sumber='id_kbbi' ORDER by kata COLLATE NOCASE ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        // Prefix match: huruf "ab" becomes "ab%" and matches "abad". SQLite's LIKE ignores ASCII
        // case, so "AB" matches it too. An empty huruf becomes "%" and matches every KBBI word.
        Cursor cursor = db.rawQuery(query, new String[]{huruf + "%"});
        if (cursor.moveToFirst()){
            do {
                Lema lema = new Lema();
                lema.setKata(cursor.getString(0));
                lemaList.add(lema);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return lemaList;
    }

    public List<Lema> get_Definisi(String kata){
        List<Lema> lemaList = new ArrayList<Lema>();

        // Every returned row has the same kata, so this ordering leaves the row order to SQLite.
        String query = "SELECT * FROM lema WHERE kata=? ORDER by kata ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(kata)});
        if (cursor.moveToFirst()){
            do {
                Lema lema = new Lema();
                lema.setPenanda(cursor.getString(0));
                lema.setKata(cursor.getString(1));
                lema.setDefinisi(cursor.getString(2));
                lema.setSumber(cursor.getString(3));
                lemaList.add(lema);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return lemaList;
    }

    public List<Lema> get_allBookmark(){
        List<Lema> lemaList = new ArrayList<Lema>();
        // Bookmarks are rows whose status is the text '1'. DISTINCT lists a word once even when
        // several of its rows are marked.
        String sql = "SELECT DISTINCT kata FROM lema WHERE status='1' AND sumber='id_kbbi' ORDER by kata COLLATE NOCASE ASC";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()){
            do {
                Lema lema = new Lema();
                lema.setKata(cursor.getString(0));
                lemaList.add(lema);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return lemaList;
    }

    /**
     * Turns each indeks row into a map keyed by COL_INDEKS_ID and COL_INDEKS_KATA_KUNCI. Both
     * values are read by position as strings, so the first two columns must be the id and the
     * keyword.
     */
    public ArrayList<HashMap<String, String>> get_AllIndeks(){
        ArrayList<HashMap<String, String>> indeksList = new ArrayList<HashMap<String, String>>();
        String sql = "SELECT * FROM indeks";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()){
            do {
                HashMap<String, String> hashMap = new HashMap<String, String>();

                hashMap.put(COL_INDEKS_ID, cursor.getString(0));
                hashMap.put(COL_INDEKS_KATA_KUNCI, cursor.getString(1));
                indeksList.add(hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return indeksList;
    }

    public Cursor getWordList(){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder queryBuilder =new SQLiteQueryBuilder();

        // "0 _id" gives every row a constant _id of 0, which supplies the _id column that cursor
        // adapters require.
        String[] sqlSelectGlosarium = {"0 _id", "penanda", "kata", "definisi", "sumber"};
        queryBuilder.setTables("lema");
        Cursor glosariumList = queryBuilder.query(db, sqlSelectGlosarium,
                null, null, "kata", null, "kata COLLATE NOCASE ASC");
        glosariumList.moveToFirst();
        glosariumList.close();

        String[] sqlSelectTesaurus = {"0 _id", "penanda", "kata", "definisi", "sumber"};
        queryBuilder.setTables("lema");
        Cursor tesaurusList = queryBuilder.query(db, sqlSelectTesaurus,
                "sumber='id_tesaurus'", null, "kata", null, "kata COLLATE NOCASE ASC");
        tesaurusList.moveToFirst();
        tesaurusList.close();

        String[] sqlSelectKBBI = {"0 _id", "penanda", "kata", "definisi", "sumber"};
        queryBuilder.setTables("lema");
        // Grouping by kata yields one row per KBBI word. The other columns come from one row of
        // each group, chosen by SQLite.
        Cursor kbbiList = queryBuilder.query(db, sqlSelectKBBI,
                "sumber='id_kbbi'", null, "kata", null, "kata COLLATE NOCASE ASC");
        // The returned cursor sits on its first row and stays open, as does its database, so the
        // caller must close it.
        kbbiList.moveToFirst();

        return kbbiList;
    }
}
