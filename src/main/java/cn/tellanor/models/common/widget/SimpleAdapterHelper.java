/*
 * Provides RecyclerView adapters that own an in-memory item list and hand row creation and filling
 * to callbacks from the caller. SimpleAdapter inflates one data-binding layout per row and keeps
 * the binding in a BindingHolder; when binding, it casts the binding back to the caller's type
 * before calling the callback. MultiplicityAdapter asks its callback for each item's view type and
 * for the layout of that type, and fills plain views. Changing the items never notifies the
 * RecyclerView by itself: callers edit with addData, removeData and so on, then call
 * notifyDataChanged, which redraws every row.
 */
package cn.tellanor.models.common.widget;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapters whose rows are data-binding layouts:
 * <ul>
 * <li>SimpleAdapter: one row layout (getItemLayoutId()); each row's binding is filled by
 * onBindData(binding, item, position), and with ISimpleNewProcessCall also by
 * onBindProcess(binding, holder, all items), which runs after it.</li>
 * <li>MultiplicityAdapter: several row types; the caller gives each item's type, the layout of a
 * type and fills the plain row view.</li>
 * </ul>
 * Both keep their items (IAdapter: addData, addAllData, removeData, clearData, getData) and show
 * changes after notifyDataChanged().
 */
public class SimpleAdapterHelper {

    /** The items of a list adapter. */
    public interface IAdapter<B, T> {
        void addData(T item);

        void addAllData(Collection<? extends T> items);

        void removeData(int position);

        void clearData();

        List<T> getData();

        int getListSize();

        void notifyDataChanged();
    }

    /** Fills a row of a SimpleAdapter. */
    public interface ISimpleCallNew<T, B> {
        void onBindData(B binding, T item, int position);

        int getItemLayoutId();
    }

    /** Fills a row of a SimpleAdapter; onBindProcess gets the holder and all items as well. */
    public interface ISimpleNewProcessCall<B, T> {
        void onBindData(B binding, T item, int position);

        void onBindProcess(B binding, RecyclerView.ViewHolder holder, List<T> data);

        int getItemLayoutId();
    }

    /** Type, layout and filling of the rows of a MultiplicityAdapter. */
    public interface IMultiplicityCall {
        int getItemViewType(int position, Object item);

        int getItemLayoutId(int viewType);

        void onBindItemData(View view, int position, int viewType, Object item);
    }

    /**
     * Holds the binding made in onCreateViewHolder, so onBindViewHolder can reach it without
     * inflating or looking it up again.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SimpleAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements IAdapter<B, T> {
        private final List<T> mData = new ArrayList<>();
        /**
         * Exactly one of mCall and mProcessCall is set, chosen by the constructor; layoutId and
         * onBindViewHolder use whichever is non-null.
         */
        private final ISimpleCallNew<T, B> mCall;
        private final ISimpleNewProcessCall<B, T> mProcessCall;

        public SimpleAdapter(ISimpleCallNew<T, B> call) {
            mCall = call;
            mProcessCall = null;
        }

        public SimpleAdapter(ISimpleNewProcessCall<B, T> call) {
            mCall = null;
            mProcessCall = call;
        }

        private int layoutId() {
            return mCall != null ? mCall.getItemLayoutId() : mProcessCall.getItemLayoutId();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType is ignored because there is only one row layout. attachToParent is
            // false because the RecyclerView adds the row itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId(), parent, false);
            return new BindingHolder(binding);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This cast is unchecked: B must be the binding class generated for getItemLayoutId(),
            // or the callback fails with a ClassCastException when it uses the binding.
            B binding = (B) ((BindingHolder) holder).binding;
            T item = mData.get(position);
            if (mCall != null) {
                mCall.onBindData(binding, item, position);
            } else {
                mProcessCall.onBindData(binding, item, position);
                // onBindProcess runs after onBindData and receives the whole live item list, not
                // only this row's item.
                mProcessCall.onBindProcess(binding, holder, mData);
            }
            // Applies the new values right away instead of on the next frame, so the row is
            // measured and drawn with this item's data.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void addData(T item) {
            mData.add(item);
        }

        @Override
        public void addAllData(Collection<? extends T> items) {
            // A null collection is ignored instead of throwing.
            if (items != null) {
                mData.addAll(items);
            }
        }

        @Override
        public void removeData(int position) {
            // ArrayList.remove(int) shifts later items down one place and throws
            // IndexOutOfBoundsException outside 0..size-1. The removal shows only after
            // notifyDataChanged.
            mData.remove(position);
        }

        @Override
        public void clearData() {
            mData.clear();
        }

        @Override
        public List<T> getData() {
            // Returns the backing list itself, not a copy, so edits through it change the
            // adapter's items directly.
            return mData;
        }

        @Override
        public int getListSize() {
            return mData.size();
        }

        @Override
        public void notifyDataChanged() {
            notifyDataSetChanged();
        }
    }

    public static class MultiplicityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements IAdapter<Object, Object> {
        private final List<Object> mData = new ArrayList<>();
        private final IMultiplicityCall mCall;

        public MultiplicityAdapter(IMultiplicityCall call) {
            mCall = call;
        }

        @Override
        public int getItemViewType(int position) {
            // The callback gets the item as well as the position, so it can choose the type from
            // the item's class or fields. RecyclerView then calls onCreateViewHolder with that
            // type.
            return mCall.getItemViewType(position, mData.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mCall.getItemLayoutId(viewType), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // holder.getItemViewType() is the type the holder was created for, which matches
            // getItemViewType(position) for the item being bound.
            mCall.onBindItemData(holder.itemView, position, holder.getItemViewType(), mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void addData(Object item) {
            mData.add(item);
        }

        @Override
        public void addAllData(Collection<?> items) {
            if (items != null) {
                mData.addAll(items);
            }
        }

        @Override
        public void removeData(int position) {
            mData.remove(position);
        }

        @Override
        public void clearData() {
            mData.clear();
        }

        @Override
        public List<Object> getData() {
            return mData;
        }

        @Override
        public int getListSize() {
            return mData.size();
        }

        @Override
        public void notifyDataChanged() {
            notifyDataSetChanged();
        }
    }

    /** Puts a SimpleAdapter for call on the list, with the given layout manager. */
    public static <B extends ViewDataBinding, T> SimpleAdapter<T, B> initSimpleNewProcessAdapter(
            RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, ISimpleNewProcessCall<B, T> call) {
        SimpleAdapter<T, B> adapter = new SimpleAdapter<>(call);
        // The layout manager is set before the adapter, so the list already has one when the
        // adapter is attached.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
