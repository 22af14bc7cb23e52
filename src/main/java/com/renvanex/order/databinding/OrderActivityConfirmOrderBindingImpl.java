/*
 * Implements the confirm-order binding. It maps the inflated views into typed fields, records
 * which inputs changed in the bit mask mDirtyFlags, and on each rebind pushes order data into its
 * text views and two included layouts. Setters store a variable, set its bit and request a rebind.
 * executeBindings later reads and clears the mask under the lock and recomputes only the parts
 * whose bits are set. The pay button gets one listener, and a click reads the current click
 * handler at that moment and calls pay() on it. The two includes share this binding's lifecycle
 * owner, invalidation and pending state, and they are executed at the end of every pass.
 */
package com.renvanex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.generated.callback.OnClickListener;

public class OrderActivityConfirmOrderBindingImpl extends OrderActivityConfirmOrderBinding implements com.renvanex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has nine slots: indices 0 to 4 are views bound by expressions, 5 and 6 are
        // the includes, and 7 and 8 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside bound view 1 and fill slots 5 and 6, which the constructor
        // casts to the address and total price bindings.
        sIncludes.setIncludes(1, 
            new String[] {"order_shipping_address_layout", "order_confirm_order_total_price"},
            new int[] {5, 6},
            new int[] {com.renvanex.order.R.layout.order_shipping_address_layout,
                com.renvanex.order.R.layout.order_confirm_order_total_price});
        // Views that carry only an id and no expression are mapped here to slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.order.R.id.goods_recycler_view, 7);
        sViewsWithIds.put(com.renvanex.order.R.id.pay_view, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;

    public OrderActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the nine-element array laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one for each include; it must match the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renvanex.order.databinding.OrderShippingAddressLayoutBinding) bindings[5]
            , (com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBinding) bindings[6]
            , (com.renvanex.pay.view.PayView) bindings[8]
            , (com.renvanex.common.view.NumberTextView) bindings[3]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeAddressLayout);
        setContainedBinding(this.includeTotalPrice);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers used while mapping, so the views' tags are free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 3 is the total price view, which the base constructor already stored, so only its
        // tag is cleared here.
        this.totalPriceView.setTag(null);
        // Tags the root with this binding so that a later bind(view) call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10, so the first pass binds order data and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both masks tested in executeBindings contain it,
                // so a refresh rebinds order data and the listener.
                mDirtyFlags = 0x10L;
        }
        // The includes keep separate masks, so they are invalidated as well.
        includeAddressLayout.invalidateAll();
        includeTotalPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters change the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAddressLayout.hasPendingBindings()) {
            return true;
        }
        if (includeTotalPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR. An id this layout does not declare makes the method return
        // false.
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.renvanex.order.bean.OrderInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.order.confirm.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable com.renvanex.order.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // 0x4 is the orderInfo bit. Together with 0x10 it forms the 0x14 mask that recomputes
            // the item count, the total and the address.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.renvanex.order.confirm.ConfirmOrderViewModel ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 marks the handler, but no binding step tests it. The click callback reads
            // mClickHandler when a click happens, so a new handler takes effect without rebinding
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the includes follow the same lifecycle.
        includeAddressLayout.setLifecycleOwner(lifecycleOwner);
        includeTotalPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the address include and 1 is the total price include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddressLayout((com.renvanex.order.databinding.OrderShippingAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTotalPrice((com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddressLayout(com.renvanex.order.databinding.OrderShippingAddressLayoutBinding IncludeAddressLayout, int fieldId) {
        // Only a change of all fields marks the include; any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTotalPrice(com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBinding IncludeTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during the pass
            // then sets a new bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoGoodsInfoSize = null;
        java.lang.String orderInfoGoodsInfoSizeJavaLangStringNullParse = null;
        java.util.List<com.renvanex.router.bean.Goods> orderInfoGoodsInfo = null;
        java.lang.Float orderInfoAmountTotal = null;
        com.renvanex.order.bean.OrderInfo orderInfo = mOrderInfo;
        com.renvanex.order.confirm.ConfirmOrderViewModel clickHandler = mClickHandler;
        int orderInfoGoodsInfoSize2 = 0;
        java.lang.String orderInfoAmountTotalJavaLangStringNullParse = null;
        com.renvanex.router.bean.Address orderInfoAddress = null;

        // Example: an order with 3 goods and a total of 99.5 gives the count text "共3件" and the
        // number text "99.5". A null order or a null goods list counts as 0, and a null total
        // becomes the text "null" through String.valueOf.
        if ((dirtyFlags & 0x14L) != 0) {



                if (orderInfo != null) {
                    // read orderInfo.goodsInfo
                    orderInfoGoodsInfo = orderInfo.getGoods_info();
                    // read orderInfo.amountTotal
                    orderInfoAmountTotal = orderInfo.getAmount_total();
                    // read orderInfo.address
                    orderInfoAddress = orderInfo.getAddress();
                }


                // read orderInfo.goodsInfo.size()
                orderInfoGoodsInfoSize2 = (orderInfoGoodsInfo)==null? 0 : orderInfoGoodsInfo.size();


                // read String.valueOf(orderInfo.amountTotal)
                orderInfoAmountTotalJavaLangStringNullParse = java.lang.String.valueOf(orderInfoAmountTotal);
                // read ("共"+orderInfo.goodsInfo.size())
                orderInfoGoodsInfoSizeJavaLangStringNullParse = ("共"+orderInfoGoodsInfoSize2);
                // read (("共"+orderInfo.goodsInfo.size())+"件")
                orderInfoGoodsInfoSize = (orderInfoGoodsInfoSizeJavaLangStringNullParse+"件");
        }

        // The same mask gates the writes, so values are only pushed when they were recomputed. If
        // neither bit is set, the locals stay null and nothing is written.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeAddressLayout.setAddress(orderInfoAddress);
            this.includeTotalPrice.setOrderInfo(orderInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoGoodsInfoSize);
            this.totalPriceView.setNumberText(orderInfoAmountTotalJavaLangStringNullParse);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, because the listener object never changes.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // The includes are executed after their variables were set above, so they bind the new
        // address and order in the same pass.
        executeBindingsOn(includeAddressLayout);
        executeBindingsOn(includeTotalPrice);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.renvanex.order.confirm.ConfirmOrderViewModel clickHandler = mClickHandler;


        // The local copy avoids reading the field twice between the check and the call. With no
        // handler set, the click is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            // sourceId is not checked, since only one callback, id 1, is created.
            clickHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddressLayout
        flag 1 (0x2L): includeTotalPrice
        flag 2 (0x4L): orderInfo
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
