/*
 * Implements the order detail binding. It maps the inflated hierarchy into typed fields. Whenever
 * the order changes or everything is invalidated, it pushes the order's item count, creation time,
 * order number, pay name and address into its views and three included layouts. setOrderInfo
 * stores the order, sets its bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the mask under the lock and writes only the groups whose bits are set, and a full refresh
 * also makes the order info title bold. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the three includes, which are executed at the end of every pass.
 */
package com.renvanex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;

public class OrderActivityOrderDetailBindingImpl extends OrderActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two slots: 0 to 7 are views bound by expressions, 8 to 10 are the
        // includes, and 11 to 21 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The address and total price includes sit inside bound view 1, at slots 8 and 9.
        sIncludes.setIncludes(1, 
            new String[] {"order_shipping_address_layout", "order_confirm_order_total_price"},
            new int[] {8, 9},
            new int[] {com.renvanex.order.R.layout.order_shipping_address_layout,
                com.renvanex.order.R.layout.order_confirm_order_total_price});
        // The action button include sits inside bound view 7, at slot 10.
        sIncludes.setIncludes(7, 
            new String[] {"order_layout_action_button"},
            new int[] {10},
            new int[] {com.renvanex.order.R.layout.order_layout_action_button});
        // These views have an id but no expression; the constructor casts each slot to the
        // matching field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.order.R.id.top_order_status_layout, 11);
        sViewsWithIds.put(com.renvanex.order.R.id.order_status_text, 12);
        sViewsWithIds.put(com.renvanex.order.R.id.tvOrderFinishTime, 13);
        sViewsWithIds.put(com.renvanex.order.R.id.order_status_desc_text, 14);
        sViewsWithIds.put(com.renvanex.order.R.id.copy_courier_no_button, 15);
        sViewsWithIds.put(com.renvanex.order.R.id.goods_recycler_view, 16);
        sViewsWithIds.put(com.renvanex.order.R.id.order_no_title_view, 17);
        sViewsWithIds.put(com.renvanex.order.R.id.copy_order_no_button, 18);
        sViewsWithIds.put(com.renvanex.order.R.id.pay_type_group, 19);
        sViewsWithIds.put(com.renvanex.order.R.id.pay_type_title_view, 20);
        sViewsWithIds.put(com.renvanex.order.R.id.order_time_title_view, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;

    public OrderActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-element array in one walk of the root, following the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three includes that onFieldChange observes as local fields 0 to 2. The
        // casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 3
            , (com.renvanex.order.databinding.OrderLayoutActionButtonBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.renvanex.order.databinding.OrderShippingAddressLayoutBinding) bindings[8]
            , (com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.actionButtonLayout);
        setContainedBinding(this.includeAddressLayout);
        setContainedBinding(this.includeTotalPrice);
        // Clearing each mapping tag frees the view's tag after mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        // The title, order number and pay type views carry bindings, so their mapping tags are
        // cleared like those of the mboundView fields.
        this.orderInfoTitleView.setTag(null);
        this.orderNoView.setTag(null);
        this.payTypeView.setTag(null);
        // Tags the root with this binding so that bind(view) on the same root can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit, so the first pass binds
        // the order and the bold title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both masks in executeBindings contain it, so a
                // refresh rewrites the order data and the bold style.
                mDirtyFlags = 0x10L;
        }
        includeAddressLayout.invalidateAll();
        includeTotalPrice.invalidateAll();
        // Each include keeps its own mask, so all three are invalidated.
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setOrderInfo changes the mask.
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
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only orderInfo is declared for this layout; any other id returns false.
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.renvanex.order.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable com.renvanex.order.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // 0x8 is the orderInfo bit here; together with 0x10 it forms the 0x18 mask that
            // recomputes every order-derived value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressLayout.setLifecycleOwner(lifecycleOwner);
        includeTotalPrice.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside each include follow the same lifecycle.
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the address, total price and action button includes.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddressLayout((com.renvanex.order.databinding.OrderShippingAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTotalPrice((com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBinding) object, fieldId);
            case 2 :
                return onChangeActionButtonLayout((com.renvanex.order.databinding.OrderLayoutActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddressLayout(com.renvanex.order.databinding.OrderShippingAddressLayoutBinding IncludeAddressLayout, int fieldId) {
        // Only a change of all fields marks the include; other field ids return false and leave
        // the mask unchanged.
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
    private boolean onChangeActionButtonLayout(com.renvanex.order.databinding.OrderLayoutActionButtonBinding ActionButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so an order set during the pass sets a
            // new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renvanex.router.bean.Goods> orderInfoGoodsInfo = null;
        java.lang.String orderInfoCreatedAt = null;
        com.renvanex.order.bean.OrderInfo orderInfo = mOrderInfo;
        int orderInfoGoodsInfoSize = 0;
        java.lang.String orderInfoGoodsInfoSizeJavaLangStringNullParse = null;
        java.lang.String orderInfoGoodsCountText = null;
        java.lang.Long orderOrderNo = null;
        java.lang.String orderInfoOrderNoJavaLangStringNullParse = null;
        com.renvanex.router.bean.Address orderInfoAddress = null;
        java.lang.String orderInfoPayName = null;

        // Example: an order with 2 goods and order number 1001 gives "共2件" and "1001". A null
        // order leaves the creation time and pay name null and counts 0 goods, and String.valueOf
        // turns a null order number into "null".
        if ((dirtyFlags & 0x18L) != 0) {



                if (orderInfo != null) {
                    // read orderInfo.goodsInfo
                    orderInfoGoodsInfo = orderInfo.getGoods_info();
                    // read orderInfo.payName
                    orderInfoPayName = orderInfo.getPayName();
                    // read orderInfo.orderNo
                    orderOrderNo = orderInfo.getOrder_no();
                    // read orderInfo.createdAt
                    orderInfoCreatedAt = orderInfo.getCreated_at();
                    // read orderInfo.address
                    orderInfoAddress = orderInfo.getAddress();
                }


                // read orderInfo.goodsInfo.size()
                orderInfoGoodsInfoSize = (orderInfoGoodsInfo)==null? 0 : orderInfoGoodsInfo.size();
                // read String.valueOf(orderInfo.orderNo)
                orderInfoOrderNoJavaLangStringNullParse = java.lang.String.valueOf(orderOrderNo);
                // read ("共"+orderInfo.goodsInfo.size())
                orderInfoGoodsInfoSizeJavaLangStringNullParse = ("共"+orderInfoGoodsInfoSize);
                // read (("共"+orderInfo.goodsInfo.size())+"件")
                orderInfoGoodsCountText = (orderInfoGoodsInfoSizeJavaLangStringNullParse+"件");
        }
        // The action buttons, address and total price includes receive their values here, before
        // they are executed at the end of the pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionButtonLayout.setOrderInfo(orderInfo);
            this.includeAddressLayout.setAddress(orderInfoAddress);
            this.includeTotalPrice.setOrderInfo(orderInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoGoodsCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, orderInfoOrderNoJavaLangStringNullParse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeView, orderInfoPayName);
        }
        // The bold style is fixed, so it depends only on the full-refresh bit and not on the order
        // bit.
        if ((dirtyFlags & 0x10L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.orderInfoTitleView, true);
        }
        // Running the includes last lets them bind the values set above in this same pass.
        executeBindingsOn(includeAddressLayout);
        executeBindingsOn(includeTotalPrice);
        executeBindingsOn(actionButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddressLayout
        flag 1 (0x2L): includeTotalPrice
        flag 2 (0x4L): actionButtonLayout
        flag 3 (0x8L): orderInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
