/*
 * Stand-in for the MultiType library's ItemViewBinder (me.drakeet.multitype), which no registry
 * serves: the two methods a multi-type adapter calls to make and fill a row.
 */
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks MultiType's getPosition, getAdapter and recycling callbacks.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, T item);
}
