/*
 * Binds the mobile_live_channel_dialog layout to typed fields: four RecyclerViews and a
 * LinearLayout named loadingView. Both inflate overloads pass the root to bind, which looks up the
 * RecyclerViews by id in turn and throws a NullPointerException naming the first one missing.
 * loadingView is not found by id; it is the root LinearLayout itself, so it always equals what
 * getRoot returns.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobileLiveChannelDialogBinding implements ViewBinding {
    @NonNull
    public final RecyclerView chanelGroupList;
    @NonNull
    public final RecyclerView chanelNameList;
    @NonNull
    public final RecyclerView channelUrls;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final RecyclerView playScale;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first and fifth arguments receive the same LinearLayout from bind, so rootView and
     * loadingView refer to one object.
     */
    private MobileLiveChannelDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chanelGroupList, @NonNull RecyclerView chanelNameList, @NonNull RecyclerView channelUrls, @NonNull LinearLayout loadingView, @NonNull RecyclerView playScale) {
        this.rootView = rootView;
        this.chanelGroupList = chanelGroupList;
        this.chanelNameList = chanelNameList;
        this.channelUrls = channelUrls;
        this.loadingView = loadingView;
        this.playScale = playScale;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileLiveChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileLiveChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot only decides whether addView runs after inflation; with attachToRoot true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.mobile_live_channel_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileLiveChannelDialogBinding bind(@NonNull View rootView) {
        // Lookups run in the order chanel_group_list, chanel_name_list, channel_urls, playScale;
        // the snake_case ids map to the camelCase fields, and id always names the current view for
        // the error message.
        int id = R.id.chanel_group_list;
        RecyclerView chanelGroupList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.chanel_group_list);
        if (chanelGroupList != null) {
            id = R.id.chanel_name_list;
            RecyclerView chanelNameList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.chanel_name_list);
            if (chanelNameList != null) {
                id = R.id.channel_urls;
                RecyclerView channelUrls = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.channel_urls);
                if (channelUrls != null) {
                    // loadingView is the root cast to LinearLayout rather than a child found by
                    // id, so it cannot be missing, but a root of another type throws a
                    // ClassCastException here.
                    LinearLayout loadingView = (LinearLayout) rootView;
                    id = R.id.playScale;
                    RecyclerView playScale = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.playScale);
                    if (playScale != null) {
                        // The constructor gets loadingView as both root and loadingView, which is
                        // why getRoot and loadingView return the same view.
                        return new MobileLiveChannelDialogBinding(loadingView, chanelGroupList, chanelNameList, channelUrls, loadingView, playScale);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
