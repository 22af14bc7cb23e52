/*
 * Keeps the refund button of the action-button layout in step with an OrderInfo. The constructor
 * finds all views once with mapBindings. After that, setOrderInfo or invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When an order change or a full refresh is pending, it copies the refund label and
 * visibility onto contactRefundButton. The other buttons are only exposed as fields and are never
 * written here.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvanex.order.BR;
import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public class OrderLayoutActionButtonBindingImpl extends OrderLayoutActionButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps seven view ids to fixed slots 2 to 8 of the bindings array. Slots 0 (the root row)
        // and 1 (the refund button) have no entry here, so mapBindings finds those two by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_button, 2);
        sViewsWithIds.put(R.id.contact_customer_button, 3);
        sViewsWithIds.put(R.id.confirm_received_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
        sViewsWithIds.put(R.id.edit_address_button, 7);
        sViewsWithIds.put(R.id.buy_now_button, 8);
    }

    public OrderLayoutActionButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Nine slots cover the root, the refund button and the seven id-mapped buttons.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }
    private OrderLayoutActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. Slots follow the id
        // map: more_button was put at 2, so bindings[2] becomes moreButton, and buy_now_button at
        // 8 becomes buyNowButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Clears the tags mapBindings used to find these two views, so they no longer carry
        // binding markers.
        this.buttonLayout.setTag(null);
        this.contactRefundButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which leaves the button with null text and GONE while no
        // order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so the all-ones start value becomes
                // just 0x2. executeBindings treats 0x2 like an order change because it tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderInfo variable is known; any other id returns false and changes nothing. A
        // value that is not an OrderInfo makes the cast throw ClassCastException.
        if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // Bit 0x1 marks the order as changed. notifyPropertyChanged informs observers of
        // getOrderInfo, and requestRebind schedules executeBindings instead of touching the view
        // here.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change that arrives
            // during this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one order, even if setOrderInfo runs
        // meanwhile.
        OrderInfo orderInfo = mOrderInfo;
        // read java.lang.String orderInfo.showRefund()
        String orderInfoShowRefundOrderInfoJavaLangStringShowRefund = null;
        int javaLangIntegerOrderInfoShowRefundTextDatabindingViewgoneViewVisible = 0;
        // read boolean orderInfo.showRefundText()
        boolean orderInfoShowRefundTextOrderInfoBooleanShowRefundText = false;
        // read int orderInfo.showRefundText()
        int orderInfoShowRefundTextOrderInfoJavaLangIntegerShowRefundTextDatabindingViewgoneViewVisible0 = 0;

        // Mask 0x3 covers both an order change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the text stays null and the flag stays false, so the button
                // ends up hidden.
                if (orderInfo != null) {
                    // read java.lang.String orderInfo.showRefund()
                    orderInfoShowRefundOrderInfoJavaLangStringShowRefund = orderInfo.showRefund();
                    // read boolean orderInfo.showRefundText()
                    orderInfoShowRefundTextOrderInfoBooleanShowRefundText = orderInfo.showRefundText();
                }
            // Bits 0x4 and 0x8 record which visibility branch was taken. They are set only on the
            // local copy, and nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoShowRefundTextOrderInfoBooleanShowRefundText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.renvanex.order.bean.OrderInfo.showRefundText()
                orderInfoShowRefundTextOrderInfoJavaLangIntegerShowRefundTextDatabindingViewgoneViewVisible0 = ((orderInfoShowRefundTextOrderInfoBooleanShowRefundText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: showRefundText() true gives View.VISIBLE. False, or a null order, gives
                // View.GONE, which also takes the button out of the layout.
                javaLangIntegerOrderInfoShowRefundTextDatabindingViewgoneViewVisible = orderInfoShowRefundTextOrderInfoJavaLangIntegerShowRefundTextDatabindingViewgoneViewVisible0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are both written whenever either bit is set, so a full refresh
            // reapplies the current order even if it has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactRefundButton, orderInfoShowRefundOrderInfoJavaLangStringShowRefund);
            this.contactRefundButton.setVisibility(javaLangIntegerOrderInfoShowRefundTextDatabindingViewgoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): orderInfo.showRefundText() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderInfo.showRefundText() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
