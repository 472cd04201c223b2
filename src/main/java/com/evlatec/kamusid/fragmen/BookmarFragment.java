/*
 * Shows the bookmarked dictionary words in a vertical list. onCreateView inflates the layout and
 * sets up the RecyclerView, then get_data loads the bookmarks and attaches a new adapter. get_data
 * runs again in onStart and onResume, so the list is reloaded from the database each time the
 * fragment comes back into view. get_data needs mRecyclerView to be assigned first, and
 * onCreateView does that before either lifecycle call runs.
 */
package com.evlatec.kamusid.fragmen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kamusid.R;
import com.evlatec.kamusid.adapter.BookmarkListAdapter;
import com.evlatec.kamusid.model.DBAdapter;
import com.evlatec.kamusid.model.Lema;

import java.util.List;

public class BookmarFragment extends Fragment {

    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    BookmarkListAdapter mAdapter;
    List<Lema> dbList;
    DBAdapter dbAdapter;

    public BookmarFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_bookmar, container, false);

        mRecyclerView = rootView.findViewById(R.id.rvBookmark);
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so item changes need no full relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        get_data();
        return rootView;
    }

    @Override
    public void onResume(){
        get_data();
        super.onResume();
    }

    @Override
    public void onStart(){
        get_data();
        super.onStart();
    }

    /**
     * Each call builds a new DBAdapter and list adapter, replacing the previous list wholesale.
     * The query closes its own database handle before returning.
     */
    public void get_data(){
        dbAdapter = new DBAdapter(getActivity());
        // Returns distinct KBBI words whose status is '1', sorted case-insensitively. An empty
        // result gives an empty list.
        dbList = dbAdapter.get_allBookmark();

        mAdapter = new BookmarkListAdapter(getActivity(), dbList);
        mRecyclerView.setAdapter(mAdapter);
    }
}
