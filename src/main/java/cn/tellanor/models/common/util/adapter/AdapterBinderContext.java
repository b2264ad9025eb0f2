/*
 * Keeps items and their extras maps as two parallel lists that its own add and remove methods grow
 * and shrink together. The RecyclerView asks getItemViewType for a position, onCreateViewHolder
 * inflates the layout of that type, and onBindViewHolder gives the binder the item, its extras and
 * its type. Created holders are remembered so release can unbind their data bindings, and attached
 * ones are tracked for getViewHolders. No List method calls a notify method, so after changing
 * items the caller must notify the RecyclerView.
 */
package cn.tellanor.models.common.util.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.core.base.lib.common.dispose.TokenInvalidListener;

/**
 * A RecyclerView adapter that is also the list of its items. Rows are inflated from a layout per
 * view type and filled by one AdapterItemBinder:
 * <ul>
 * <li>setLayout(id) (also setLayoutId, setLayoutRes, setLayoutResId, setItemLayout, layout) is
 * the layout of type SINGLE_TYPE (-6, the type the binders of single-layout lists bind), used for
 * items whose class has no type;</li>
 * <li>register(itemClass, viewType, layoutId) (also registerType, addType) gives items of that
 * class (or a subclass) their own type and layout; items that are a ModelItem and whose class is
 * not registered use getModelItemType();</li>
 * <li>setBinder(binder) (also setItemBinder, binder) sets who fills the rows.</li>
 * </ul>
 * Each item has an extras map (getExtras()) that the adapter hands to the binder with it; the
 * maps follow the items when items are added, removed or cleared.
 * <p>
 * As a TokenInvalidListener (disposable) it can be kept in a DisposableGroup; dispose releases it.
 * setListener tells an AdapterAttachListener about rows attached to and detached from the
 * window; getViewHolders() lists the rows currently attached.
 */
public class AdapterBinderContext<T> extends RecyclerView.Adapter<AdapterViewHolder> implements List<T>,
        TokenInvalidListener {
    /** The view type of the rows of the setLayout layout. */
    public static final int SINGLE_TYPE = -6;
    private final ArrayList<T> mItems = new ArrayList<>();
    /**
     * Not final because setExtras swaps in another list; getExtras pads it to the item count
     * before use, so it may be shorter than mItems until then.
     */
    private ArrayList<LinkedHashMap<Integer, Object>> mExtras = new ArrayList<>();
    /**
     * Insertion order matters: getItemViewType searches superclasses in the order the classes were
     * registered.
     */
    private final Map<Class<?>, Integer> mTypes = new LinkedHashMap<>();
    /**
     * Maps view type to layout id; the SINGLE_TYPE entry is also the fallback for types without a
     * layout.
     */
    private final SparseIntArray mLayouts = new SparseIntArray();
    private final LinkedHashSet<AdapterViewHolder> mAttached = new LinkedHashSet<>();
    /**
     * Every holder ever created, kept until release so their bindings can be unbound; a holder is
     * never taken out earlier.
     */
    private final ArrayList<AdapterViewHolder> mCreated = new ArrayList<>();
    private AdapterItemBinder mBinder;
    private AdapterAttachListener mListener;

    // ---------------- set-up ----------------

    public AdapterBinderContext setLayout(int layoutId) {
        // Calling it again replaces the layout; rows already created keep the view they were
        // inflated with.
        mLayouts.put(SINGLE_TYPE, layoutId);
        return this;
    }

    public AdapterBinderContext setLayoutId(int layoutId) {
        return setLayout(layoutId);
    }

    public AdapterBinderContext setLayoutRes(int layoutId) {
        return setLayout(layoutId);
    }

    public AdapterBinderContext setLayoutResId(int layoutId) {
        return setLayout(layoutId);
    }

    public AdapterBinderContext setItemLayout(int layoutId) {
        return setLayout(layoutId);
    }

    public AdapterBinderContext layout(int layoutId) {
        return setLayout(layoutId);
    }

    public AdapterBinderContext register(Class<?> itemClass, int viewType, int layoutId) {
        // Registering a class twice keeps the latest type. Two classes may share a type, and then
        // the last layout given for that type wins.
        mTypes.put(itemClass, viewType);
        mLayouts.put(viewType, layoutId);
        return this;
    }

    public AdapterBinderContext registerType(Class<?> itemClass, int viewType, int layoutId) {
        return register(itemClass, viewType, layoutId);
    }

    public AdapterBinderContext addType(Class<?> itemClass, int viewType, int layoutId) {
        return register(itemClass, viewType, layoutId);
    }

    public AdapterBinderContext setBinder(AdapterItemBinder binder) {
        mBinder = binder;
        return this;
    }

    public AdapterBinderContext setItemBinder(AdapterItemBinder binder) {
        return setBinder(binder);
    }

    public AdapterBinderContext binder(AdapterItemBinder binder) {
        return setBinder(binder);
    }

    public AdapterBinderContext setListener(AdapterAttachListener listener) {
        mListener = listener;
        return this;
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemViewType(int position) {
        // Lookup order is exact class, then the first registered class the item is an instance of,
        // then ModelItem, then SINGLE_TYPE. With Base registered before Sub, a Sub item matches
        // Sub exactly, while an unregistered SubSub item matches Base first.
        T item = mItems.get(position);
        // A null item has no class to look up, so it always gets SINGLE_TYPE.
        if (item == null) {
            return SINGLE_TYPE;
        }
        Integer type = mTypes.get(item.getClass());
        if (type != null) {
            return type;
        }
        for (Map.Entry<Class<?>, Integer> e : mTypes.entrySet()) {
            if (e.getKey().isInstance(item)) {
                return e.getValue();
            }
        }
        if (item instanceof ModelItem) {
            return ((ModelItem) item).getModelItemType();
        }
        return SINGLE_TYPE;
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the SINGLE_TYPE layout when the type has none. With neither set the id is
        // 0, so setLayout or register must come before rows are created.
        int layoutId = mLayouts.get(viewType, mLayouts.get(SINGLE_TYPE));
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        AdapterViewHolder holder = new AdapterViewHolder(view);
        mCreated.add(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        if (mBinder != null) {
            // holder.getItemViewType() is the type the row was created for, and
            // getExtras(position) pads the extras list first, so every position below getItemCount
            // has a map. With no binder the row is left unfilled.
            mBinder.onBindItem(this, holder, position, holder.getItemViewType(), mItems.get(position), getExtras(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AdapterViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A set, so a holder attached twice is held once, in the order rows were attached.
        mAttached.add(holder);
        if (mListener != null) {
            mListener.onAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AdapterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mAttached.remove(holder);
        if (mListener != null) {
            mListener.onDetached(holder);
        }
    }

    /** The rows currently attached to the window. */
    public AdapterViewHolder[] getViewHolders() {
        return mAttached.toArray(new AdapterViewHolder[0]);
    }

    // ---------------- data ----------------

    public List<T> getData() {
        return mItems;
    }

    /** The extras map of every item, in item order. */
    public ArrayList<LinkedHashMap<Integer, Object>> getExtras() {
        // Pads with empty maps until there is one per item; for example, after setExtras with one
        // map and three items, two maps are added at the end. A longer extras list is left as it
        // is.
        while (mExtras.size() < mItems.size()) {
            mExtras.add(new LinkedHashMap<Integer, Object>());
        }
        return mExtras;
    }

    public void setExtras(ArrayList<LinkedHashMap<Integer, Object>> extras) {
        // A null argument installs an empty list; any other list is used as given, so later
        // changes here, clear included, change the caller's list too.
        mExtras = extras == null ? new ArrayList<LinkedHashMap<Integer, Object>>() : extras;
    }

    public LinkedHashMap<Integer, Object> getExtras(int position) {
        return getExtras().get(position);
    }

    /** Empties the list (items and extras). */
    public void recycle() {
        // Unlike release, keeps the binder, listener and created holders, so the adapter can be
        // filled again.
        clear();
    }

    /**
     * Empties the list, unbinds the rows it made and forgets its binder and listener.
     */
    public void release() {
        clear();
        for (AdapterViewHolder holder : mCreated) {
            // Only rows inflated through data binding have a binding; other rows are skipped.
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (binding != null) {
                binding.unbind();
            }
        }
        mCreated.clear();
        mAttached.clear();
        mBinder = null;
        mListener = null;
    }

    /** Disposing the adapter releases it. */
    @Override
    public void dispose() {
        release();
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return mItems.contains(o);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return mItems.iterator();
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return mItems.toArray();
    }

    @NonNull
    @Override
    public <E> E[] toArray(@NonNull E[] a) {
        return mItems.toArray(a);
    }

    @Override
    public boolean add(T t) {
        // Padding first keeps indexes in step: without it, after setExtras with a shorter list the
        // new map would land at a lower index and pair with an earlier item.
        getExtras();
        mExtras.add(new LinkedHashMap<Integer, Object>());
        return mItems.add(t);
    }

    @Override
    public boolean remove(Object o) {
        int index = mItems.indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return mItems.containsAll(c);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        for (T t : c) {
            add(t);
        }
        // Returns true whenever c is non-empty, since each add appends.
        return !c.isEmpty();
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends T> c) {
        int i = index;
        for (T t : c) {
            // Each element goes in at the next index, so c keeps its order starting at index.
            add(i++, t);
        }
        return !c.isEmpty();
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        boolean changed = false;
        // Walking from the end keeps the indexes not yet checked valid while remove(i) shifts the
        // later ones.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (c.contains(mItems.get(i))) {
                remove(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        boolean changed = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (!c.contains(mItems.get(i))) {
                remove(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void clear() {
        // Clearing mExtras empties whatever list it is, including one handed in through setExtras.
        mItems.clear();
        mExtras.clear();
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public T set(int index, T element) {
        // Only the item changes; the extras map at that index stays and now belongs to the new
        // item.
        return mItems.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        getExtras();
        // The map goes in at the same index as the item, so the maps after it shift along with
        // their items.
        mExtras.add(index, new LinkedHashMap<Integer, Object>());
        mItems.add(index, element);
    }

    @Override
    public T remove(int index) {
        // Padding first makes sure the extras list has this index before removing from it.
        getExtras();
        mExtras.remove(index);
        return mItems.remove(index);
    }

    @Override
    public int indexOf(Object o) {
        return mItems.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return mItems.lastIndexOf(o);
    }

    @NonNull
    @Override
    public ListIterator<T> listIterator() {
        // Edits made through the views returned here and by iterator, subList and getData change
        // mItems alone; the extras list is not adjusted.
        return mItems.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<T> listIterator(int index) {
        return mItems.listIterator(index);
    }

    @NonNull
    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        return mItems.subList(fromIndex, toIndex);
    }
}
