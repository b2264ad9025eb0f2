/*
 * Adds nothing to RecyclerView.ViewHolder; the constructor only hands the row view to the base
 * class, which keeps it as itemView.
 */
package cn.tellanor.models.common.util.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of an AdapterBinderContext; binders reach the row through itemView.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }
}
