/*
 * Binds a Bookstore to the bookstore details screen. The constructor collects the layout's views
 * into a 19-slot array, hands them to the parent's fields, then marks everything dirty so the
 * first rebind fills the views. setData and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads each
 * Bookstore value once, and writes texts, visibilities and the button alpha.
 */
package com.renvanex.bookstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.BR;
import com.renvanex.bookstore.R;

public class ActivityBookstoreDetailsBindingImpl extends ActivityBookstoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 11 to 18. Slots 0 to 10 are found
     * through binding tags, and together both ranges fill the 19-slot array passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookstore_guideline, 11);
        sViewsWithIds.put(R.id.bookstore_guideline2, 12);
        sViewsWithIds.put(R.id.bookstore_textview6, 13);
        sViewsWithIds.put(R.id.bookstore_textview7, 14);
        sViewsWithIds.put(R.id.bookstore_textview8, 15);
        sViewsWithIds.put(R.id.bookstore_textview9, 16);
        sViewsWithIds.put(R.id.bookstore_textview1023, 17);
        sViewsWithIds.put(R.id.bookstore_textview10, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Unlike the public fields, these text views have binding expressions but no view id, so they
     * are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityBookstoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 19 entries. The count must
        // cover the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBookstoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[1] is the banner, bindings[2] is
        // bookstoreTextview5, and bindings[10] is the login button. Any change to the layout's
        // binding tags must keep these indices matched.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            );
        // Clearing the binding tags frees View.setTag for app code. The root's tag is instead
        // replaced by setRootTag, which links the view back to this binding.
        this.bannerView.setTag(null);
        this.bookstoreTextview11.setTag(null);
        this.bookstoreTextview5.setTag(null);
        this.bookstoreTextview52.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with the full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask checked in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setData and executeBindings use, so a bit set from
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is known. Any other id leaves state untouched and returns false.
        if (BR.data == variableId) {
            setData((com.renvanex.bookstore.bean.Bookstore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renvanex.bookstore.bean.Bookstore Data) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new Bookstore. notifyPropertyChanged(BR.data) then informs listeners registered on this
        // binding.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 as the local field count), so
        // every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a setData that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dataIsMarkDataMarkMarkItem = 0.0f;
        com.renvanex.bookstore.bean.Bookstore data = mData;
        java.lang.String dataInfo = null;
        java.lang.String dataContacts = null;
        java.util.List<java.lang.String> dataCoverImgList = null;
        java.lang.String dataMedataMarkMarkItem = null;
        int dataInfoInfoIsNullDataCoverImgList1Visibili10 = 0;
        java.lang.String dataDistanceKm2 = null;
        java.lang.Integer dataMarkMarkItem = null;
        java.lang.String stringFormatDataMarkMarkItem = null;
        java.lang.String dataAddress = null;
        java.lang.String dataName = null;
        boolean dataInfoIsNull = false;
        int dataCoverImgList1Visibili10 = 0;
        java.lang.Object dataSelfMark = null;

        // Either the data bit 0x1 or the full-refresh bit 0x2 makes this block run. With neither
        // set, nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every read is skipped. The banner ends GONE, the info views
                // VISIBLE and the login button's alpha 0.0f. Both count texts read "null次",
                // because string concatenation turns null into "null".
                if (data != null) {
                    // read data.isMark (alpha of the login button)
                    dataIsMarkDataMarkMarkItem = data.isMark();
                    // read data.selfMark
                    dataSelfMark = data.getSelfMark();
                    // read data.infoIsNull()
                    dataInfoIsNull = data.infoIsNull();
                    // read data.coverImgList()
                    dataCoverImgList = data.coverImgList();
                    // read data.info
                    dataInfo = data.getInfo();
                    // read data.contacts
                    dataContacts = data.getContacts();
                    // read data.getMark()
                    dataMarkMarkItem = data.getMark();
                    // read data.Name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.distanceKm2()
                    dataDistanceKm2 = data.distanceKm2();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInfoIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.selfMark + "次"
                dataMedataMarkMarkItem = dataSelfMark + "次";
                // read data.infoIsNull() ? View.GONE : View.VISIBLE
                dataInfoInfoIsNullDataCoverImgList1Visibili10 = ((dataInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.getMark() + "次"
                stringFormatDataMarkMarkItem = dataMarkMarkItem + "次";


                // read data.coverImgList().size()
                dataCoverImgList1Visibili10 = ((dataCoverImgList != null) ? dataCoverImgList.size() : 0);
            if((dirtyFlags & 0x3L) != 0) {
                // The list size is stored in this int first and then replaced by a visibility. A
                // list of 3 URLs gives 3, then VISIBLE; a null or empty list gives 0, then GONE.
                if((dataCoverImgList1Visibili10) == (0)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((Data.coverImgList.size()) == (0)) ? View.GONE : View.VISIBLE
                dataCoverImgList1Visibili10 = (((dataCoverImgList1Visibili10) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when the data or full-refresh bit was set, using the values
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerView.setVisibility(dataCoverImgList1Visibili10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookstoreTextview11, dataInfo);
            // bookstoreTextview11 and bookstoreTextview52 use the same visibility, so both hide
            // together when infoIsNull() returns true.
            this.bookstoreTextview11.setVisibility(dataInfoInfoIsNullDataCoverImgList1Visibili10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookstoreTextview5, dataName);
            this.bookstoreTextview52.setVisibility(dataInfoInfoIsNullDataCoverImgList1Visibili10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMedataMarkMarkItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatDataMarkMarkItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDistanceKm2);
            // View.setAlpha exists only from API 11, so on older builds the button keeps its
            // current alpha. isMark()'s result is applied directly as alpha, where 0.0f is
            // transparent and 1.0f opaque.
            if(getBuildSdkInt() >= 11) {
                this.loginButton.setAlpha(dataIsMarkDataMarkMarkItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.infoIsNull() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.infoIsNull() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.coverImgList().size() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.coverImgList().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
