package com.evlatec.kamusid;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlatec.kamusid.fragmen.BookmarFragment;
import com.evlatec.kamusid.fragmen.CariFragment;

/**
 * Launcher activity: the Cari and Bookmark buttons show the search or the bookmark tab in the
 * container below them; the search tab shows first.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnCari).setOnClickListener(this);
        findViewById(R.id.btnBookmark).setOnClickListener(this);

        if(savedInstanceState == null){
            tampilkan(new CariFragment());
        }
    }

    @Override
    public void onClick(View view){
        tampilkan(view.getId() == R.id.btnBookmark ? new BookmarFragment() : new CariFragment());
    }

    private void tampilkan(Fragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
