/*
 * Holds the images of a nine-grid up to a limit and reports changes through a single Runnable set
 * by setOnDataChanged, which only this package can call. Additions stop at the limit. delete
 * removes one cell and then reports it to the listener, and bindContentView loads an image into a
 * cell with Glide. Each change runs the callback once, so a redraw happens once per call, not once
 * per item.
 */
package com.renvanex.thirdlibrary.ngv;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a {@link NineGridView}: up to {@link #getLimit()} images (anything Glide can load,
 * e.g. Uri or URL), shown in order, followed by a "+" cell while there is room.
 */
public class DefaultNgvAdapter<T> {

    /**
     * Clicks on the grid's cells.
     */
    public interface OnChildClickedListener<T> {
        /**
         * @param dValueToLimited how many more images fit (limit - current count)
         */
        void onPlusImageClicked(ImageView plusImageView, int dValueToLimited);

        void onContentImageClicked(int position, T data, NgvChildImageView childImageView);

        /**
         * Called after the image has been removed from the data list.
         */
        void onImageDeleted(int position, T data);
    }

    private final ArrayList<T> dataList = new ArrayList<>();
    private int limit;
    @Nullable
    private OnChildClickedListener<T> onChildClickListener;
    @Nullable
    private Runnable onDataChanged;

    public DefaultNgvAdapter(int limit) {
        this.limit = limit;
    }

    public List<T> getDataList() {
        // Returns the adapter's own list, not a copy; changes made through it reach the grid only
        // after notifyDataChanged.
        return dataList;
    }

    /**
     * Appends images; those beyond the limit are dropped.
     */
    public void addDataList(List<T> list) {
        if (list == null) return;
        for (T data : list) {
            // For example, with a limit of 9, 7 images held and 4 passed in, two are added, two
            // are dropped, and the callback runs once.
            if (dataList.size() >= limit) break;
            dataList.add(data);
        }
        notifyDataChanged();
    }

    public void setDataList(List<T> list) {
        // Clearing first makes the whole new list count against the limit, and an empty list
        // leaves the grid empty.
        dataList.clear();
        addDataList(list);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataChanged();
    }

    public void setOnChildClickListener(OnChildClickedListener<T> listener) {
        onChildClickListener = listener;
    }

    @Nullable
    public OnChildClickedListener<T> getOnChildClickListener() {
        return onChildClickListener;
    }

    /**
     * Shows one image in its cell.
     */
    public void bindContentView(@NonNull NgvChildImageView imageView, T data) {
        Glide.with(imageView).load(data).centerCrop().into(imageView);
    }

    void delete(int position) {
        // An out-of-range position does nothing and reports no deletion.
        if (position < 0 || position >= dataList.size()) return;
        T data = dataList.remove(position);
        // The grid is refreshed before the listener hears of the removal, so the listener sees a
        // list that no longer holds the image.
        notifyDataChanged();
        if (onChildClickListener != null) onChildClickListener.onImageDeleted(position, data);
    }

    void setOnDataChanged(@Nullable Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }
}
