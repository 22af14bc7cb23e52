/*
 * Gives typed access to the club_item_reply_record_view layout and its four views: a like check
 * box, a reply time text, a user icon and a user name text. It also carries two bindable
 * variables, a ReplyRecord item and a BlogClickHandler. Subclasses implement the two setters, and
 * the getters read mItem and mClickHandler, which stay null until something assigns them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, the shorter ones
 * passing DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that
 * layout.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.bean.ReplyRecord;
import com.renvanex.readingclub.blog.BlogClickHandler;

/**
 * Base binding for the club_item_reply_record_view layout: one reply with its author, time and like box.
 */
public abstract class ClubItemReplyRecordViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox likeCountView;
    @NonNull
    public final AppCompatTextView replyTimeView;
    @NonNull
    public final AppCompatImageView userIconView;
    @NonNull
    public final AppCompatTextView userNameView;
    @Bindable
    protected ReplyRecord mItem;
    /**
     * Read back by getClickHandler; it is null until set.
     */
    @Bindable
    protected BlogClickHandler mClickHandler;
    /**
     * Subclasses must pass the views in this parameter order (check box, time, icon, name),
     * because the arguments are matched by position.
     */
    protected ClubItemReplyRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox likeCountView, AppCompatTextView replyTimeView, AppCompatImageView userIconView, AppCompatTextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCountView = likeCountView;
        this.replyTimeView = replyTimeView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
    }
    /**
     * Left to the subclass; the annotation allows null, which clears the item.
     */
    public abstract void setItem(@Nullable ReplyRecord Item);
    @Nullable
    public ReplyRecord getItem() {
        return mItem;
    }
    /**
     * Left to the subclass; null is allowed by the annotation.
     */
    public abstract void setClickHandler(@Nullable BlogClickHandler ClickHandler);
    @Nullable
    public BlogClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view; with
     * true the view is added to root.
     */
    @NonNull
    public static ClubItemReplyRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemReplyRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClubItemReplyRecordViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_reply_record_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemReplyRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root itself.
     */
    @NonNull
    @Deprecated
    public static ClubItemReplyRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClubItemReplyRecordViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_reply_record_view, null, false, component);
    }
    /**
     * The view must have been inflated from club_item_reply_record_view, since the lookup is keyed
     * by that layout id.
     */
    public static ClubItemReplyRecordViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemReplyRecordViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClubItemReplyRecordViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_reply_record_view);
    }
}
