/*
 * Drives MainActivity under Robolectric. After setup the container must hold CariFragment. A click
 * on the bookmark button must show bookmark rows in kata order. A status change written straight
 * to the database must then appear after a pause and resume cycle. The helper drains the main
 * looper before reading rows so pending transactions and layout have run.
 */
package com.evlatec.kamusid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kamusid.fragmen.CariFragment;
import com.evlatec.kamusid.model.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts MainActivity as the launcher would and opens the bookmark tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the tvKata text of the RecyclerView's attached child views, not the adapter's data, so
     * only rows laid out on screen are returned.
     */
    private static List<String> baris(MainActivity activity){
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvBookmark = (RecyclerView) activity.findViewById(R.id.rvBookmark);
        List<String> kata = new ArrayList<String>();
        for(int i = 0; i < rvBookmark.getChildCount(); i++){
            kata.add(((TextView) rvBookmark.getChildAt(i).findViewById(R.id.tvKata)).getText().toString());
        }
        return kata;
    }

    @Test
    public void tabBookmarkMenampilkanBookmarTerbaru(){
        // setup() runs create, start and resume with a null saved state, so onCreate adds the
        // search tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CariFragment);

        activity.findViewById(R.id.btnBookmark).performClick();
        assertEquals(Arrays.asList("abu", "baca", "bisa", "kamus"), baris(activity));

        SQLiteDatabase db = new DBAdapter(activity).getWritableDatabase();
        // Setting status to '1' bookmarks "cepat" outside the app's own code; the value is bound
        // as a parameter.
        db.execSQL("UPDATE lema SET status='1' WHERE kata=?", new Object[]{"cepat"});
        db.close();
        // The assertion below expects the tab to show the new bookmark after this cycle, with
        // "cepat" sorted between "bisa" and "kamus".
        controller.pause().resume();
        assertEquals(Arrays.asList("abu", "baca", "bisa", "cepat", "kamus"), baris(activity));
    }
}
