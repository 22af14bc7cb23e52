/*
 * Fills a chat message row from one ChatMessage. setItem stores the message, sets dirty bit 0x1
 * and requests a rebind. executeBindings reads the avatar, verify, nickname, name, content and
 * verifyOver values under the 0x3 mask. It picks a nickname fallback and a verify badge drawable,
 * then pushes them to the views. Intermediate bits from 0x4 to 0x200 record branch choices within
 * a single pass, so that the verify == 2 test and the name read run only when they are needed.
 */
package com.renvanex.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.im.bean.ChatMessage;
import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemChatMessageViewBindingImpl extends LiveItemChatMessageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // timeView goes into slot 5 and flContent into slot 6; slots 0 to 4 hold the bound views.
    sViewsWithIds.put(R.id.timeView, 5);
    sViewsWithIds.put(R.id.flContent, 6);
  }

  public LiveItemChatMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root and the six child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LiveItemChatMessageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 root, 1 avatar, 2 verify badge, 3 nickname, 4 content, 5 time, 6 content
    // container.
    super(bindingComponent, root, 0, (TextView) bindings[4],
        (FrameLayout) bindings[6], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2], (TextView) bindings[3],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[5]);
    // Tags are cleared on the bound views only; timeView and flContent keep their layout tags.
    this.contentView.setTag(null);
    this.imageView.setTag(null);
    this.ivVerify.setTag(null);
    this.nicknameView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces a full rebind, which the 0x3 mask treats the same as a new item.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((ChatMessage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ChatMessage Item) {
    this.mItem = Item;
    synchronized (this) {
      // Bit 0x1 marks a new item; the next pass recomputes every bound value from it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so an item set in the middle of a pass
      // marks a new bit and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatMessage item = mItem;
    String itemAvatar = null;
    Integer itemVerify = null;
    String itemNickname = null;
    String itemContent = null;
    boolean itemVerifyOver = false;
    int verifyState = 0;
    boolean itemNicknameNull = false;
    boolean verifyStateEQ1 = false;
    boolean verifyStateEQ2 = false;
    int itemVerifyOverViewVISIBLEViewGONE = 0;
    String itemName = null;
    String nicknameText = null;
    Drawable ivVerifyDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, every value keeps its default: null strings, null verify and false
      // verifyOver.
      if (item != null) {
        // read item.avatar
        itemAvatar = item.getAvatar();
        // read item.verify
        itemVerify = item.getVerify();
        // read item.nickname
        itemNickname = item.getNickname();
        // read item.content
        itemContent = item.getContent();
        // read item.verifyOver
        itemVerifyOver = item.isVerifyOver();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemVerifyOver) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // read safeUnbox(item.verify)
      verifyState = ViewDataBinding.safeUnbox(itemVerify);
      // read item.nickname == null
      itemNicknameNull = (itemNickname) == (null);
      // read item.verifyOver ? VISIBLE : GONE
      itemVerifyOverViewVISIBLEViewGONE = (itemVerifyOver) ? (View.VISIBLE) : (View.GONE);
      // 0x8 means the nickname is null, and the item's name is read later as the fallback.
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemNicknameNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read safeUnbox(item.verify) == 1
      verifyStateEQ1 = (verifyState) == (1);
      if ((dirtyFlags & 0x3L) != 0) {
        // 0x40 is set only when verify is not 1, so the company/transparent check below runs only
        // then.
        if (verifyStateEQ1) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    // Example: verify 2 sets 0x40, enters here and gets the company icon; verify 0 or a null
    // verify gets the transparent drawable.
    if ((dirtyFlags & 0x40L) != 0) {

      // read safeUnbox(item.verify) == 2
      verifyStateEQ2 = (verifyState) == (2);
      if ((dirtyFlags & 0x40L) != 0) {
        if (verifyStateEQ2) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // read safeUnbox(item.verify) == 2 ? user_icon_company : user_transparent_drawable
      ivVerifyDrawable = AppCompatResources.getDrawable(ivVerify.getContext(),
          verifyStateEQ2 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable);
    }
    // The name is read only when the nickname is null. A null item leaves itemName null, so the
    // nickname view shows null.
    if ((dirtyFlags & 0x8L) != 0) {

      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // read item.nickname == null ? item.name : item.nickname
      nicknameText = itemNicknameNull ? (itemName) : (itemNickname);
      // read safeUnbox(item.verify) == 1 ? user_icon_personal : previous drawable
      if (verifyStateEQ1) {
        ivVerifyDrawable = AppCompatResources.getDrawable(ivVerify.getContext(),
            R.drawable.user_icon_personal);
      }
    } else {
      // This branch runs only when 0x3 is clear, and in that case the view updates below are
      // skipped as well.
      ivVerifyDrawable = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.contentView, itemContent);
      // The avatar URL is passed as is, together with fixed options and a null placeholder
      // drawable.
      BindingAdapters.loadImage(this.imageView, itemAvatar, true,
          false, 0.0f, false, (Drawable) null);
      ImageViewBindingAdapter.setImageDrawable(this.ivVerify, ivVerifyDrawable);
      // The badge drawable is set even when hidden; verifyOver false makes it GONE whatever verify
      // holds.
      this.ivVerify.setVisibility(itemVerifyOverViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.nicknameView, nicknameText);
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
