/*
 * Shows gallery images in a RecyclerView, one cell per URL string. Each cell's inflated layout is
 * itself the ImageView, and Picasso loads the URL at that position into it when the cell is bound.
 */
package com.pelsator.nilkanth.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.nilkanth.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One image cell per gallery image URL.
 */
public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<String> images;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celeb_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Picasso cancels any earlier load into the same ImageView, so a recycled cell does not
        // end up showing the image of the position it held before.
        Picasso.with(context).load(images.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast needs item_celeb_image's root to be an ImageView. A layout with a wrapper
            // around the image would throw ClassCastException here.
            image = (ImageView) itemView;
        }
    }
}
