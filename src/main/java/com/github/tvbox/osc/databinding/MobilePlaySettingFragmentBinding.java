/*
 * Binds the mobile_play_setting_fragment layout, rooted at a LinearLayout, to twenty-two typed
 * fields: eleven LinearLayouts and eleven TextViews. Either inflate form builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one not found, throwing with that id's resource name. Only
 * when all twenty-two are found does it call the private constructor.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

public final class MobilePlaySettingFragmentBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, which bind casts to LinearLayout; getRoot returns it with
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView autoFullScreenText;

    @NonNull
    public final TextView cacheSwitch;

    @NonNull
    public final TextView fullscreenStyleText;

    @NonNull
    public final LinearLayout llAutoFullScreen;

    @NonNull
    public final LinearLayout llExoBuffer;

    @NonNull
    public final LinearLayout llExoCache;

    @NonNull
    public final LinearLayout llFullscreenStyle;

    @NonNull
    public final LinearLayout llMediaCodec;

    @NonNull
    public final LinearLayout llMiniProgress;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final LinearLayout llPlayerSwitch;

    @NonNull
    public final LinearLayout llPreView;

    @NonNull
    public final LinearLayout llRender;

    @NonNull
    public final LinearLayout llScale;

    @NonNull
    public final TextView playerSwitch;

    @NonNull
    public final TextView tvExoBuffer;

    @NonNull
    public final TextView tvMediaCodec;

    @NonNull
    public final TextView tvMiniProgress;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvPreviewSwitch;

    @NonNull
    public final TextView tvRenderType;

    @NonNull
    public final TextView tvScaleType;

    /**
     * Private, and takes the root plus twenty-two views in a fixed order; the call at the end of
     * bind must keep that order, and because eleven parameters share each type, a swapped argument
     * would compile and silently bind the wrong view.
     */
    private MobilePlaySettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView autoFullScreenText,
            @NonNull TextView cacheSwitch, @NonNull TextView fullscreenStyleText, @NonNull LinearLayout llAutoFullScreen,
            @NonNull LinearLayout llExoBuffer, @NonNull LinearLayout llExoCache,
            @NonNull LinearLayout llFullscreenStyle, @NonNull LinearLayout llMediaCodec,
            @NonNull LinearLayout llMiniProgress, @NonNull LinearLayout llPlay, @NonNull LinearLayout llPlayerSwitch,
            @NonNull LinearLayout llPreView, @NonNull LinearLayout llRender, @NonNull LinearLayout llScale,
            @NonNull TextView playerSwitch, @NonNull TextView tvExoBuffer, @NonNull TextView tvMediaCodec,
            @NonNull TextView tvMiniProgress, @NonNull TextView tvPlay, @NonNull TextView tvPreviewSwitch,
            @NonNull TextView tvRenderType, @NonNull TextView tvScaleType) {
        this.rootView = rootView;
        this.autoFullScreenText = autoFullScreenText;
        this.cacheSwitch = cacheSwitch;
        this.fullscreenStyleText = fullscreenStyleText;
        this.llAutoFullScreen = llAutoFullScreen;
        this.llExoBuffer = llExoBuffer;
        this.llExoCache = llExoCache;
        this.llFullscreenStyle = llFullscreenStyle;
        this.llMediaCodec = llMediaCodec;
        this.llMiniProgress = llMiniProgress;
        this.llPlay = llPlay;
        this.llPlayerSwitch = llPlayerSwitch;
        this.llPreView = llPreView;
        this.llRender = llRender;
        this.llScale = llScale;
        this.playerSwitch = playerSwitch;
        this.tvExoBuffer = tvExoBuffer;
        this.tvMediaCodec = tvMediaCodec;
        this.tvMiniProgress = tvMiniProgress;
        this.tvPlay = tvPlay;
        this.tvPreviewSwitch = tvPreviewSwitch;
        this.tvRenderType = tvRenderType;
        this.tvScaleType = tvScaleType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams and the caller must add the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root's LayoutParams be built for the
        // parent's type, while the add happens separately below.
        View root = inflater.inflate(R.layout.mobile_play_setting_fragment, parent, false);
        if (attachToParent) {
            // attachToParent set to true only works with a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePlaySettingFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every lookup that returns null breaks out of this block, so the constructor call is
        // reached only when all twenty-two views exist.
        missingId: {
            id = R.id.autoFullScreenText;
            TextView autoFullScreenText = ViewBindings.findChildViewById(rootView, id);
            if (autoFullScreenText == null) {
                break missingId;
            }

            id = R.id.cacheSwitch;
            TextView cacheSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cacheSwitch == null) {
                break missingId;
            }

            id = R.id.fullscreenStyleText;
            TextView fullscreenStyleText = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenStyleText == null) {
                break missingId;
            }

            id = R.id.llAutoFullScreen;
            LinearLayout llAutoFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (llAutoFullScreen == null) {
                break missingId;
            }

            // The layout id here is ll_exo_buffer while the field is llExoBuffer; renaming that id
            // in the layout means changing this R.id reference.
            id = R.id.ll_exo_buffer;
            LinearLayout llExoBuffer = ViewBindings.findChildViewById(rootView, id);
            if (llExoBuffer == null) {
                break missingId;
            }

            id = R.id.llExoCache;
            LinearLayout llExoCache = ViewBindings.findChildViewById(rootView, id);
            if (llExoCache == null) {
                break missingId;
            }

            id = R.id.llFullscreenStyle;
            LinearLayout llFullscreenStyle = ViewBindings.findChildViewById(rootView, id);
            if (llFullscreenStyle == null) {
                break missingId;
            }

            id = R.id.llMediaCodec;
            LinearLayout llMediaCodec = ViewBindings.findChildViewById(rootView, id);
            if (llMediaCodec == null) {
                break missingId;
            }

            id = R.id.llMiniProgress;
            LinearLayout llMiniProgress = ViewBindings.findChildViewById(rootView, id);
            if (llMiniProgress == null) {
                break missingId;
            }

            id = R.id.llPlay;
            LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.llPlayerSwitch;
            LinearLayout llPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerSwitch == null) {
                break missingId;
            }

            id = R.id.llPreView;
            LinearLayout llPreView = ViewBindings.findChildViewById(rootView, id);
            if (llPreView == null) {
                break missingId;
            }

            id = R.id.llRender;
            LinearLayout llRender = ViewBindings.findChildViewById(rootView, id);
            if (llRender == null) {
                break missingId;
            }

            id = R.id.llScale;
            LinearLayout llScale = ViewBindings.findChildViewById(rootView, id);
            if (llScale == null) {
                break missingId;
            }

            id = R.id.playerSwitch;
            TextView playerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (playerSwitch == null) {
                break missingId;
            }

            // This view has the id tvExoBuffer, which is separate from ll_exo_buffer above; both
            // must be present in the layout for bind to succeed.
            id = R.id.tvExoBuffer;
            TextView tvExoBuffer = ViewBindings.findChildViewById(rootView, id);
            if (tvExoBuffer == null) {
                break missingId;
            }

            id = R.id.tvMediaCodec;
            TextView tvMediaCodec = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaCodec == null) {
                break missingId;
            }

            id = R.id.tvMiniProgress;
            TextView tvMiniProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvMiniProgress == null) {
                break missingId;
            }

            id = R.id.tvPlay;
            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tvPreviewSwitch;
            TextView tvPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewSwitch == null) {
                break missingId;
            }

            id = R.id.tvRenderType;
            TextView tvRenderType = ViewBindings.findChildViewById(rootView, id);
            if (tvRenderType == null) {
                break missingId;
            }

            id = R.id.tvScaleType;
            TextView tvScaleType = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleType == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException for a root of any other type,
            // even after every child was found.
            return new MobilePlaySettingFragmentBinding((LinearLayout) rootView, autoFullScreenText, cacheSwitch,
                    fullscreenStyleText, llAutoFullScreen, llExoBuffer, llExoCache, llFullscreenStyle, llMediaCodec,
                    llMiniProgress, llPlay, llPlayerSwitch, llPreView, llRender, llScale, playerSwitch, tvExoBuffer,
                    tvMediaCodec, tvMiniProgress, tvPlay, tvPreviewSwitch, tvRenderType, tvScaleType);
        }
        // id holds the id of the lookup that failed. If only tvScaleType, the last one, is
        // missing, all twenty-one earlier lookups pass and the name ends in id/tvScaleType. If
        // both cacheSwitch and tvPlay are missing, only cacheSwitch is reported, because it comes
        // first in the order.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate forms end in bind, so a layout missing any of these views makes inflate
        // throw this exception too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
