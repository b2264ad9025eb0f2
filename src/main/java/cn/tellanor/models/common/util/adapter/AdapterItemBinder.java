/*
 * Callback through which each row is filled: an implementation reads item and extras and writes
 * into holder.itemView, choosing what to fill by viewType.
 */
package cn.tellanor.models.common.util.adapter;

import java.util.LinkedHashMap;

/**
 * Fills one row of an AdapterBinderContext. viewType is the row's registered type
 * (AdapterBinderContext.SINGLE_TYPE, -6, for the adapter's setLayout layout); extras is the row's
 * own map of values, kept by the adapter with the item.
 */
public interface AdapterItemBinder<T> {
    void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType, T item,
                    LinkedHashMap<Integer, Object> extras);
}
