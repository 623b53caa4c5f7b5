/*
 * Binds the views of the mobile_play_activity layout to typed final fields, mixing platform and
 * AndroidX widgets with project view classes such as MyVideoView and MobilePlayPreviewView.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind finds fourteen child views by id in a fixed order, then either returns a
 * fully populated instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.ui.activity.mobile.view.MobilePlayIntroductionView;
import com.github.tvbox.osc.ui.view.CustomSwipeRefreshLayout;
import com.github.tvbox.osc.ui.view.MobilePlayPreviewView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class MobilePlayActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given root to
     * ConstraintLayout, which fails with a ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries this id; like every
     * public field here, it is non-null once bind has built the object.
     */
    @NonNull
    public final View bar;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TvRecyclerView chooseFlag;

    @NonNull
    public final MobilePlayIntroductionView introductionItem;

    @NonNull
    public final CoordinatorLayout loadingLayout;

    @NonNull
    public final AppBarLayout loadingView;

    @NonNull
    public final TabLayout magicIndicator;

    @NonNull
    public final MobilePlayPreviewView preview;

    @NonNull
    public final RecyclerView quality;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MyVideoView videoView;

    @NonNull
    public final FrameLayout videoViewContainer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this constructor; the arguments are positional, so reordering the parameters
     * means reordering the call in bind to match.
     */
    private MobilePlayActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bar,
            @NonNull ImageView bgImage,
            @NonNull TvRecyclerView chooseFlag,
            @NonNull MobilePlayIntroductionView introductionItem,
            @NonNull CoordinatorLayout loadingLayout,
            @NonNull AppBarLayout loadingView,
            @NonNull TabLayout magicIndicator,
            @NonNull MobilePlayPreviewView preview,
            @NonNull RecyclerView quality,
            @NonNull TextView qualityText,
            @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
            @NonNull MyVideoView videoView,
            @NonNull FrameLayout videoViewContainer,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.bar = bar;
        this.bgImage = bgImage;
        this.chooseFlag = chooseFlag;
        this.introductionItem = introductionItem;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.magicIndicator = magicIndicator;
        this.preview = preview;
        this.quality = quality;
        this.qualityText = qualityText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.videoView = videoView;
        this.videoViewContainer = videoViewContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePlayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout's own root, which bind
        // expects, while parent still supplies matching layout parameters.
        View root = inflater.inflate(R.layout.mobile_play_activity, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePlayActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each id assignment comes before its lookup, so a break leaves id naming the missing
        // view; for example, a layout lacking preview stops at the eighth lookup with id equal to
        // R.id.preview, and the six later lookups never run.
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // Ids in this layout mix snake_case (bg_image, choose_flag, magic_indicator,
            // quality_text) with camelCase, while the fields are all camelCase, so search the
            // layout XML by id, not by field name.
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.choose_flag;
            TvRecyclerView chooseFlag = ViewBindings.findChildViewById(rootView, id);
            if (chooseFlag == null) {
                break missingId;
            }

            id = R.id.introductionItem;
            MobilePlayIntroductionView introductionItem = ViewBindings.findChildViewById(rootView, id);
            if (introductionItem == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            CoordinatorLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loadingView;
            AppBarLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            TabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.preview;
            MobilePlayPreviewView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.quality;
            RecyclerView quality = ViewBindings.findChildViewById(rootView, id);
            if (quality == null) {
                break missingId;
            }

            id = R.id.quality_text;
            TextView qualityText = ViewBindings.findChildViewById(rootView, id);
            if (qualityText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.videoView;
            MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoViewContainer;
            FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views.
            return new MobilePlayActivityBinding((ConstraintLayout) rootView, bar, bgImage,
                    chooseFlag, introductionItem, loadingLayout, loadingView, magicIndicator,
                    preview, quality, qualityText, swipeRefreshLayout, videoView, videoViewContainer,
                    viewPager);
        }
        // Converts the id into its full resource name for the message, so the exception names the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
