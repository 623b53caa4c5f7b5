/*
 * Binds the views of the mobile_personality_activity layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or pass an already inflated root straight to bind. bind looks up
 * twenty-six child views by id in a fixed order and builds the instance only if every one is
 * found; otherwise it throws, naming the first missing id. The root must be a LinearLayout, and
 * the fields never change after construction.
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

public final class MobilePersonalityActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot; bind casts the root it is given to
     * LinearLayout, so a layout whose top element is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on holds a child view found under the root by its resource id;
     * bind constructs the object only when all of them were found, so none is null afterwards.
     */
    @NonNull
    public final TextView adsSwitchText;

    @NonNull
    public final TextView danmuText;

    @NonNull
    public final TextView floatStyle;

    @NonNull
    public final LinearLayout floatStyleLl;

    @NonNull
    public final LinearLayout floatSwitch;

    @NonNull
    public final TextView floatSwitchTV;

    @NonNull
    public final LinearLayout globalNoHistory;

    @NonNull
    public final TextView globalNoHistoryText;

    @NonNull
    public final TextView historyMergeText;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llCacheSwitch;

    @NonNull
    public final LinearLayout llDanmu;

    @NonNull
    public final LinearLayout llHistoryMerge;

    @NonNull
    public final LinearLayout llHistorySwitch;

    @NonNull
    public final LinearLayout llPosterView;

    @NonNull
    public final LinearLayout llSearchStyle;

    @NonNull
    public final LinearLayout llSearchViewType;

    @NonNull
    public final LinearLayout screenTime;

    @NonNull
    public final TextView screenTimeText;

    @NonNull
    public final TextView searchStyleText;

    @NonNull
    public final TextView textClipboard;

    @NonNull
    public final TextView titleDanmu;

    @NonNull
    public final TextView tvCacheSwitch;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvSearchView;

    @NonNull
    public final TextView tvSearchViewType;

    /**
     * Private, so instances come only from bind, which passes views already checked for null; many
     * parameters share the type TextView or LinearLayout, so swapping two arguments in the call
     * inside bind would still compile but wire the wrong views to the fields.
     */
    private MobilePersonalityActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView adsSwitchText,
            @NonNull TextView danmuText,
            @NonNull TextView floatStyle,
            @NonNull LinearLayout floatStyleLl,
            @NonNull LinearLayout floatSwitch,
            @NonNull TextView floatSwitchTV,
            @NonNull LinearLayout globalNoHistory,
            @NonNull TextView globalNoHistoryText,
            @NonNull TextView historyMergeText,
            @NonNull LinearLayout llAds,
            @NonNull LinearLayout llCacheSwitch,
            @NonNull LinearLayout llDanmu,
            @NonNull LinearLayout llHistoryMerge,
            @NonNull LinearLayout llHistorySwitch,
            @NonNull LinearLayout llPosterView,
            @NonNull LinearLayout llSearchStyle,
            @NonNull LinearLayout llSearchViewType,
            @NonNull LinearLayout screenTime,
            @NonNull TextView screenTimeText,
            @NonNull TextView searchStyleText,
            @NonNull TextView textClipboard,
            @NonNull TextView titleDanmu,
            @NonNull TextView tvCacheSwitch,
            @NonNull TextView tvHistory,
            @NonNull TextView tvSearchView,
            @NonNull TextView tvSearchViewType
    ) {
        this.rootView = rootView;
        this.adsSwitchText = adsSwitchText;
        this.danmuText = danmuText;
        this.floatStyle = floatStyle;
        this.floatStyleLl = floatStyleLl;
        this.floatSwitch = floatSwitch;
        this.floatSwitchTV = floatSwitchTV;
        this.globalNoHistory = globalNoHistory;
        this.globalNoHistoryText = globalNoHistoryText;
        this.historyMergeText = historyMergeText;
        this.llAds = llAds;
        this.llCacheSwitch = llCacheSwitch;
        this.llDanmu = llDanmu;
        this.llHistoryMerge = llHistoryMerge;
        this.llHistorySwitch = llHistorySwitch;
        this.llPosterView = llPosterView;
        this.llSearchStyle = llSearchStyle;
        this.llSearchViewType = llSearchViewType;
        this.screenTime = screenTime;
        this.screenTimeText = screenTimeText;
        this.searchStyleText = searchStyleText;
        this.textClipboard = textClipboard;
        this.titleDanmu = titleDanmu;
        this.tvCacheSwitch = tvCacheSwitch;
        this.tvHistory = tvHistory;
        this.tvSearchView = tvSearchView;
        this.tvSearchViewType = tvSearchViewType;
    }

    /**
     * Returns the same root view that bind received, narrowed from View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; with a null parent the root's layout parameters
     * from the XML are not resolved against any container.
     */
    @NonNull
    public static MobilePersonalityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePersonalityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the layout's own root rather than
        // parent, which bind needs; parent is still passed so the root gets layout parameters
        // generated for that container.
        View root = inflater.inflate(R.layout.mobile_personality_activity, parent, false);
        // addView runs only when attachToParent is true, so a caller asking to attach must pass a
        // non-null parent, or this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a root inflated elsewhere from the same layout; it either returns a
     * fully populated instance or throws, and never returns null.
     */
    @NonNull
    public static MobilePersonalityActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id is assigned
        // before every lookup, so after a break it still holds the id that was not found. Example:
        // if adsSwitchText and danmuText are present but floatStyle is missing, the third check
        // breaks with id equal to R.id.floatStyle, and none of the later lookups run.
        missingId: {
            id = R.id.adsSwitchText;
            TextView adsSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (adsSwitchText == null) {
                break missingId;
            }

            id = R.id.danmuText;
            TextView danmuText = ViewBindings.findChildViewById(rootView, id);
            if (danmuText == null) {
                break missingId;
            }

            id = R.id.floatStyle;
            TextView floatStyle = ViewBindings.findChildViewById(rootView, id);
            if (floatStyle == null) {
                break missingId;
            }

            id = R.id.floatStyleLl;
            LinearLayout floatStyleLl = ViewBindings.findChildViewById(rootView, id);
            if (floatStyleLl == null) {
                break missingId;
            }

            id = R.id.floatSwitch;
            LinearLayout floatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (floatSwitch == null) {
                break missingId;
            }

            id = R.id.floatSwitchTV;
            TextView floatSwitchTV = ViewBindings.findChildViewById(rootView, id);
            if (floatSwitchTV == null) {
                break missingId;
            }

            id = R.id.globalNoHistory;
            LinearLayout globalNoHistory = ViewBindings.findChildViewById(rootView, id);
            if (globalNoHistory == null) {
                break missingId;
            }

            id = R.id.globalNoHistoryText;
            TextView globalNoHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (globalNoHistoryText == null) {
                break missingId;
            }

            id = R.id.historyMergeText;
            TextView historyMergeText = ViewBindings.findChildViewById(rootView, id);
            if (historyMergeText == null) {
                break missingId;
            }

            id = R.id.llAds;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds == null) {
                break missingId;
            }

            id = R.id.llCacheSwitch;
            LinearLayout llCacheSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llCacheSwitch == null) {
                break missingId;
            }

            id = R.id.llDanmu;
            LinearLayout llDanmu = ViewBindings.findChildViewById(rootView, id);
            if (llDanmu == null) {
                break missingId;
            }

            id = R.id.llHistoryMerge;
            LinearLayout llHistoryMerge = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryMerge == null) {
                break missingId;
            }

            id = R.id.llHistorySwitch;
            LinearLayout llHistorySwitch = ViewBindings.findChildViewById(rootView, id);
            if (llHistorySwitch == null) {
                break missingId;
            }

            id = R.id.llPosterView;
            LinearLayout llPosterView = ViewBindings.findChildViewById(rootView, id);
            if (llPosterView == null) {
                break missingId;
            }

            id = R.id.llSearchStyle;
            LinearLayout llSearchStyle = ViewBindings.findChildViewById(rootView, id);
            if (llSearchStyle == null) {
                break missingId;
            }

            id = R.id.llSearchViewType;
            LinearLayout llSearchViewType = ViewBindings.findChildViewById(rootView, id);
            if (llSearchViewType == null) {
                break missingId;
            }

            id = R.id.screenTime;
            LinearLayout screenTime = ViewBindings.findChildViewById(rootView, id);
            if (screenTime == null) {
                break missingId;
            }

            id = R.id.screenTimeText;
            TextView screenTimeText = ViewBindings.findChildViewById(rootView, id);
            if (screenTimeText == null) {
                break missingId;
            }

            id = R.id.searchStyleText;
            TextView searchStyleText = ViewBindings.findChildViewById(rootView, id);
            if (searchStyleText == null) {
                break missingId;
            }

            // Unlike most lookups here, the id is snake_case (text_clipboard) while the field is
            // camelCase, so searching the layout XML for the field name will not find this view.
            id = R.id.text_clipboard;
            TextView textClipboard = ViewBindings.findChildViewById(rootView, id);
            if (textClipboard == null) {
                break missingId;
            }

            // Same mismatch as above: the id is title_danmu, the field is titleDanmu.
            id = R.id.title_danmu;
            TextView titleDanmu = ViewBindings.findChildViewById(rootView, id);
            if (titleDanmu == null) {
                break missingId;
            }

            id = R.id.tvCacheSwitch;
            TextView tvCacheSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSwitch == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvSearchView;
            TextView tvSearchView = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchView == null) {
                break missingId;
            }

            id = R.id.tvSearchViewType;
            TextView tvSearchViewType = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchViewType == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned non-null views; the arguments are
            // positional, so their order must stay aligned with the constructor's parameter list.
            return new MobilePersonalityActivityBinding((LinearLayout) rootView, adsSwitchText,
                    danmuText, floatStyle, floatStyleLl, floatSwitch, floatSwitchTV,
                    globalNoHistory, globalNoHistoryText, historyMergeText, llAds, llCacheSwitch,
                    llDanmu, llHistoryMerge, llHistorySwitch, llPosterView, llSearchStyle,
                    llSearchViewType, screenTime, screenTimeText, searchStyleText, textClipboard,
                    titleDanmu, tvCacheSwitch, tvHistory, tvSearchView, tvSearchViewType);
        }
        // getResourceName turns the numeric id into its full package:id/entry form, so the
        // exception message names the view the layout lacks instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
