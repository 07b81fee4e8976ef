/*
 * Binds a list of DataModel objects to RecyclerView cards. onCreateViewHolder inflates item_card,
 * and the ViewHolder looks up its image and two text views once per view. onBindViewHolder then
 * fills those views from the model at each position, and Picasso loads the image URL into the
 * ImageView asynchronously.
 */
package com.pelsator.nilkanth.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.nilkanth.R;
import com.pelsator.nilkanth.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One card per DataModel: its image, name and description.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, and getItemCount reads its size live.
     * Changes to the list show only after the adapter is notified.
     */
    private final ArrayList<DataModel> list;

    public CardAdapter(Context context, ArrayList<DataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel model = list.get(position);
        holder.name.setText(model.getName());
        holder.description.setText(model.getDescc());
        Picasso.with(context).load(model.getImg()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.card_image);
            name = itemView.findViewById(R.id.card_name);
            description = itemView.findViewById(R.id.card_description);
        }
    }
}
