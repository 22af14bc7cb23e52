/*
 * Drives the settings screen by mapping fifteen view slots, wiring twelve click listeners and
 * showing the user code from SettingConfig. Each listener is created with this binding, which
 * implements its Listener interface, and a source id from 1 to 12. _internalCallbackOnClick
 * switches on that id and calls the matching SettingActivity method when a click handler is set.
 * The binding's state is shared through mDirtyFlags: setClickHandler sets bit 0x2, setConfig sets
 * 0x4, invalidateAll sets 0x8, and executeBindings consumes these bits to choose which view
 * updates to run.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding implements com.renvanex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only bind_phone_view is found by id lookup, in slot 14; every other view the constructor
        // uses is read from slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bind_phone_view, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.renvanex.common.view.ItemSettingView mboundView10;
    @NonNull
    private final com.renvanex.common.view.ItemSettingView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.renvanex.common.view.ItemSettingView mboundView3;
    @NonNull
    private final com.renvanex.common.view.ItemSettingView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slot indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent field order differs from slot order: bindPhoneView comes from slot 14, verifyView
        // from 4, bindWechatView from 5, deliveryAddress from 6, pushSwitchView from 7 and
        // clearCacheView from 8.
        super(bindingComponent, root, 0
            , (com.renvanex.common.view.ItemSettingView) bindings[14]
            , (com.renvanex.common.view.ItemSettingView) bindings[5]
            , (com.renvanex.common.view.ItemSettingView) bindings[8]
            , (com.renvanex.common.view.ItemSettingView) bindings[6]
            , (com.renvanex.common.view.ItemSettingView) bindings[7]
            , (com.renvanex.common.view.ItemSettingView) bindings[4]
            );
        this.bindWechatView.setTag(null);
        this.clearCacheView.setTag(null);
        this.deliveryAddress.setTag(null);
        // The rows and buttons held only here, such as slots 2, 3 and 9 to 13, receive listeners
        // in executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.renvanex.common.view.ItemSettingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.renvanex.common.view.ItemSettingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.renvanex.common.view.ItemSettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.renvanex.common.view.ItemSettingView) bindings[9];
        this.mboundView9.setTag(null);
        this.pushSwitchView.setTag(null);
        this.verifyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.renvanex.user.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.renvanex.user.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.renvanex.user.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.renvanex.user.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.renvanex.user.generated.callback.OnClickListener(this, 10);
        mCallback30 = new com.renvanex.user.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.renvanex.user.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.renvanex.user.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.renvanex.user.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.renvanex.user.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.renvanex.user.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.renvanex.user.generated.callback.OnClickListener(this, 12);
        // Runs after all listeners exist, so the first pass started by bit 0x8 attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8. This still refreshes the ID text, because 0x8 &
                // 0xc = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including 0x2 from setClickHandler, keeps this returning true
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id not handled here returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.user.setting.SettingActivity) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.renvanex.user.bean.SettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        // Sets no dirty bit and requests no rebind, so changing UserInfo alone never refreshes any
        // view.
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setClickHandler(@Nullable com.renvanex.user.setting.SettingActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 schedules a pass but matches neither mask 0xc nor 0x8, so that pass updates
            // no views. The existing listeners read mClickHandler when a click happens, so they
            // pick up the new handler anyway.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding before asking for the rebind.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.renvanex.user.bean.SettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rebuilds the ID text from the new
            // config.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // during the pass marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
        com.renvanex.user.bean.SettingConfig config = mConfig;
        java.lang.String configUserCodeMboundView1AndroidStringIDMboundView1NonNullJavaLangStringMboundView1NonNull = null;

        // Mask 0xc covers the config bit 0x4 and the full-invalidation bit 0x8. For example, a
        // user code of "123" gives "ID：123". A null config, or a null userCode, gives "ID：null",
        // because Java string concatenation turns null into "null".
        if ((dirtyFlags & 0xcL) != 0) {



                    // read config.userCode
                    java.lang.String configUserCode = null;
                    if (config != null) {
                        // read config.userCode
                        configUserCode = config.getUserCode();
                    }


                    // read ("ID：") + (config.userCode)
                    configUserCodeMboundView1AndroidStringIDMboundView1NonNullJavaLangStringMboundView1NonNull = ("ID：") + (configUserCode);
        }
        // Listeners are attached only on full invalidation. They are final and read the handler at
        // click time, so a later setClickHandler does not require attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bindWechatView.setOnClickListener(mCallback23);
            this.clearCacheView.setOnClickListener(mCallback26);
            this.deliveryAddress.setOnClickListener(mCallback24);
            this.mboundView10.setOnClickListener(mCallback28);
            this.mboundView11.setOnClickListener(mCallback29);
            this.mboundView12.setOnClickListener(mCallback30);
            this.mboundView13.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback27);
            this.pushSwitchView.setOnClickListener(mCallback25);
            this.verifyView.setOnClickListener(mCallback22);
        }
        // Uses the string computed above under the same mask, so both blocks always run together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, configUserCodeMboundView1AndroidStringIDMboundView1NonNullJavaLangStringMboundView1NonNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to views as follows: 1 is mboundView2, 2 is mboundView3, 3 is
        // verifyView, 4 is bindWechatView, 5 is deliveryAddress, 6 is pushSwitchView, 7 is
        // clearCacheView, 8 is mboundView9, 9 is mboundView10, 10 is mboundView11, 11 is
        // mboundView12 and 12 is mboundView13. Every case does nothing while mClickHandler is
        // null.
        switch(sourceId) {
            case 1: {
                // config
                com.renvanex.user.bean.SettingConfig config = mConfig;
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // config.userCode
                java.lang.String configUserCode = null;
                // config != null
                boolean configJavaLangObjectNull = false;

                // Case 1 is the only case that needs two values: it acts only when both the
                // handler and the config are non-null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                configJavaLangObjectNull = (config) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    if (configJavaLangObjectNull) {



                        configUserCode = config.getUserCode();

                        // Passes userCode exactly as the config returns it, which may itself be
                        // null.
                        clickHandler.copyUserCode(configUserCode);
                    }
                }
                break;
            }
            // Cases appear out of numeric order, but each id occurs once, so the order has no
            // effect.
            case 8: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Reached from a click on mboundView9, through mCallback27.
                    clickHandler.about();
                }
                break;
            }
            case 2: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.updatePersonalInfo();
                }
                break;
            }
            case 9: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.feedback();
                }
                break;
            }
            case 10: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Reached from a click on mboundView11, through mCallback29.
                    clickHandler.giveScore();
                }
                break;
            }
            case 11: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Reached from a click on the button mboundView12, through mCallback30.
                    clickHandler.deleteAccount();
                }
                break;
            }
            case 12: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Reached from a click on the button mboundView13, through mCallback31.
                    clickHandler.logout();
                }
                break;
            }
            case 3: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.verify();
                }
                break;
            }
            case 4: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.bindWechat();
                }
                break;
            }
            case 5: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.deliveryAddress();
                }
                break;
            }
            case 6: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.jumpAppSetting();
                }
                break;
            }
            case 7: {
                // clickHandler
                com.renvanex.user.setting.SettingActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Reached from a click on clearCacheView, through mCallback26.
                    clickHandler.clearCache();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
