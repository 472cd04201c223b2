/*
 * Checks DBAdapter's lookups against fixed expected rows: word lists, the alphabet filter,
 * definitions per word, bookmarks, index entries, the word-list Cursor, reload from assets and the
 * shared instance. Most tests build their own DBAdapter from the application context. The reload
 * test edits a bookmark directly and expects forceDatabaseReload to restore it. The getInstance
 * test expects queries to still work after close().
 */
package com.evlatec.kamusid.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Runs DBAdapter's queries against the database shipped in the assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps list order, so assertions check the order as well as the words.
     */
    static List<String> kata(List<Lema> lemaList){
        List<String> kata = new ArrayList<String>();
        for(Lema lema : lemaList){
            kata.add(lema.getKata());
        }
        return kata;
    }

    @Test
    public void daftarKataHanyaKbbiTanpaMembedakanHuruf(){
        DBAdapter dbAdapter = new DBAdapter(context);
        // "Bali" between "baca" and "bisa" means case-insensitive order: a plain byte sort would
        // put "Bali" first, since 'B' (66) sorts before 'a' (97).
        assertEquals(Arrays.asList("abu", "baca", "Bali", "bisa", "cepat", "kamus", "kata"),
                kata(dbAdapter.get_AllLema()));
        // The prefix "b" also matches "Bali", so the filter is expected to ignore case.
        assertEquals(Arrays.asList("baca", "Bali", "bisa"), kata(dbAdapter.get_by_Alphabet("b")));
    }

    @Test
    public void definisiMemuatSetiapMaknaKata(){
        DBAdapter dbAdapter = new DBAdapter(context);
        // Both lookups must give the same two entries for "bisa"; the second, at index 1, is the
        // poison sense tagged "n".
        for(List<Lema> lemaList : Arrays.asList(dbAdapter.get_byID("bisa"), dbAdapter.get_Definisi("bisa"))){
            assertEquals(2, lemaList.size());
            Lema racun = lemaList.get(1);
            assertEquals("n", racun.getPenanda());
            assertEquals("bisa", racun.getKata());
            assertTrue(racun.getDefinisi().startsWith("zat racun"));
            assertEquals("id_kbbi", racun.getSumber());
        }
        // An unknown word yields an empty list rather than null.
        assertTrue(dbAdapter.get_byID("tidakada").isEmpty());
        assertTrue(dbAdapter.get_Definisi("tidakada").isEmpty());
    }

    @Test
    public void bookmarDanIndeks(){
        DBAdapter dbAdapter = new DBAdapter(context);
        assertEquals(Arrays.asList("abu", "baca", "bisa", "kamus"), kata(dbAdapter.get_allBookmark()));
        List<HashMap<String, String>> indeks = dbAdapter.get_AllIndeks();
        // Index values come back as strings, so "_id" is compared as "2", not as a number.
        assertEquals(5, indeks.size());
        assertEquals("2", indeks.get(1).get("_id"));
        assertEquals("b", indeks.get(1).get("katakunci"));
    }

    @Test
    public void wordListUntukCursorAdapter(){
        Cursor cursor = new DBAdapter(context).getWordList();
        assertEquals(7, cursor.getCount());
        // CursorAdapter needs a column named "_id", here the first column.
        assertEquals(0, cursor.getColumnIndexOrThrow("_id"));
        // Reading without moveToFirst expects getWordList to return a cursor already on its first
        // row.
        assertEquals("abu", cursor.getString(cursor.getColumnIndexOrThrow("kata")));
        cursor.close();
    }

    @Test
    public void forceDatabaseReloadMengembalikanBookmarDariAset(){
        SQLiteDatabase db = new DBAdapter(context).getWritableDatabase();
        db.execSQL("UPDATE lema SET status='0' WHERE kata=?", new Object[]{"abu"});
        db.close();
        assertEquals(Arrays.asList("baca", "bisa", "kamus"), kata(new DBAdapter(context).get_allBookmark()));

        // Expects the asset copy to replace the database, undoing the status change to "abu".
        DBAdapter.forceDatabaseReload(context);
        assertEquals(Arrays.asList("abu", "baca", "bisa", "kamus"), kata(new DBAdapter(context).get_allBookmark()));
    }

    @Test
    public void getInstanceMemberiSatuHelper(){
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        assertSame(dbAdapter, DBAdapter.getInstance(context));
        // After close() the same instance is still expected to answer queries.
        dbAdapter.close();
        assertEquals(Arrays.asList("abu", "baca", "Bali", "bisa", "cepat", "kamus", "kata"),
                kata(dbAdapter.get_AllLema()));
    }
}
