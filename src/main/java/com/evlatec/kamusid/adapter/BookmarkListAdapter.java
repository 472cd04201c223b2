/*
 * Binds a list of Lema to RecyclerView rows inflated from item_bookmark and shows each entry's
 * kata in the row's tvKata; the ViewHolder keeps that TextView so a recycled row is bound without
 * a second lookup.
 */
package com.evlatec.kamusid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kamusid.R;
import com.evlatec.kamusid.model.Lema;

import java.util.List;

/**
 * Shows one row per bookmarked Lema, holding its kata.
 */
public class BookmarkListAdapter extends RecyclerView.Adapter<BookmarkListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so later edits to the caller's list show only once the
     * adapter is notified.
     */
    private List<Lema> lemaList;

    public BookmarkListAdapter(Context context, List<Lema> lemaList){
        this.context = context;
        this.lemaList = lemaList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Passing parent with false applies the parent's layout params without attaching the row,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        holder.mTvKata.setText(lemaList.get(position).getKata());
    }

    @Override
    public int getItemCount(){
        return lemaList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvKata;

        ViewHolder(View itemView){
            super(itemView);
            // Looked up once per holder; onBindViewHolder only sets its text.
            mTvKata = itemView.findViewById(R.id.tvKata);
        }
    }
}
