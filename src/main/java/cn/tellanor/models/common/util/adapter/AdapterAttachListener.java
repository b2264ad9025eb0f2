/*
 * Callback pair the adapter calls from its attach and detach hooks.
 */
package cn.tellanor.models.common.util.adapter;

/**
 * Told when a row of an AdapterBinderContext is attached to or detached from the window.
 */
public interface AdapterAttachListener {
    void onAttached(AdapterViewHolder viewHolder);

    void onDetached(AdapterViewHolder viewHolder);
}
