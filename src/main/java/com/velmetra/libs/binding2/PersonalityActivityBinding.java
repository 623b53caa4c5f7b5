/*
 * Wraps the views of the mobile_personality_activity layout: a LinearLayout root plus thirty
 * required children, fourteen LinearLayouts and sixteen TextViews, each exposed as a final public
 * field. Both inflate overloads funnel into bind, which looks the children up one by one in a
 * fixed order, stops at the first absent id and reports it by resource name. Only when all thirty
 * are found does bind pass them, by position, to the constructor. Many field names differ from the
 * ids they are bound from, so search the layout by id, not by field name.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class PersonalityActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.adsSwitchText and looked up first, so a layout lacking it reports that id
   * before any other.
   */
  @NonNull
  public final TextView adsSwitchText;

  @NonNull
  public final TextView danmuText;

  /**
   * Bound from R.id.floatStyle.
   */
  @NonNull
  public final TextView floatStyleText;

  /**
   * Bound from R.id.floatStyleLl.
   */
  @NonNull
  public final LinearLayout floatStyleLayout;

  /**
   * Bound from R.id.floatSwitch, which is read as a LinearLayout; floatSwitchText is bound
   * separately from R.id.floatSwitchTV.
   */
  @NonNull
  public final LinearLayout floatSwitchLayout;

  @NonNull
  public final TextView floatSwitchText;

  /**
   * Bound from R.id.globalNoHistory.
   */
  @NonNull
  public final LinearLayout globalNoHistoryLayout;

  @NonNull
  public final TextView globalNoHistoryText;

  /**
   * Bound from R.id.historyMergeText; historyMergeLayout is bound separately from
   * R.id.llHistoryMerge.
   */
  @NonNull
  public final TextView historyMergeText;

  /**
   * Bound from R.id.llAds. This and the other ll-prefixed ids, through llThemeStyle, all feed
   * Layout fields.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout cacheSwitchLayout;

  @NonNull
  public final LinearLayout danmuLayout;

  @NonNull
  public final LinearLayout historyMergeLayout;

  @NonNull
  public final LinearLayout historySwitchLayout;

  @NonNull
  public final LinearLayout posterViewLayout;

  @NonNull
  public final LinearLayout searchStyleLayout;

  @NonNull
  public final LinearLayout searchViewTypeLayout;

  @NonNull
  public final LinearLayout themeStyleLayout;

  /**
   * Bound from R.id.screenTime, while screenTimeText uses the id of the same name.
   */
  @NonNull
  public final LinearLayout screenTimeLayout;

  @NonNull
  public final TextView screenTimeText;

  @NonNull
  public final TextView searchStyleText;

  /**
   * Bound from R.id.text_clipboard.
   */
  @NonNull
  public final TextView clipboardText;

  /**
   * Bound from R.id.title_danmu, and distinct from danmuText, which comes from R.id.danmuText.
   */
  @NonNull
  public final TextView titleDanmuText;

  /**
   * Bound from R.id.tokenSwitch, which is read as a TextView, unlike R.id.floatSwitch, which is
   * read as a LinearLayout.
   */
  @NonNull
  public final TextView tokenSwitchText;

  /**
   * Bound from R.id.tokenSwitchLL.
   */
  @NonNull
  public final LinearLayout tokenSwitchLayout;

  /**
   * This field and the four after it are bound from tv-prefixed ids: tvCacheSwitch, tvHistory,
   * tvSearchView, tvSearchViewType and tvThemeStyle.
   */
  @NonNull
  public final TextView cacheSwitchText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView searchViewText;

  @NonNull
  public final TextView searchViewTypeText;

  @NonNull
  public final TextView themeStyleText;

  /**
   * Arguments are stored by position, and most share a type. Swapping two TextView or two
   * LinearLayout arguments still compiles but binds each field to the other's view, so keep the
   * call in bind in step with this parameter order.
   */
  public PersonalityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsSwitchText, @NonNull TextView danmuText,
      @NonNull TextView floatStyleText, @NonNull LinearLayout floatStyleLayout,
      @NonNull LinearLayout floatSwitchLayout, @NonNull TextView floatSwitchText,
      @NonNull LinearLayout globalNoHistoryLayout, @NonNull TextView globalNoHistoryText,
      @NonNull TextView historyMergeText, @NonNull LinearLayout adsLayout,
      @NonNull LinearLayout cacheSwitchLayout, @NonNull LinearLayout danmuLayout,
      @NonNull LinearLayout historyMergeLayout, @NonNull LinearLayout historySwitchLayout,
      @NonNull LinearLayout posterViewLayout, @NonNull LinearLayout searchStyleLayout,
      @NonNull LinearLayout searchViewTypeLayout, @NonNull LinearLayout themeStyleLayout,
      @NonNull LinearLayout screenTimeLayout, @NonNull TextView screenTimeText,
      @NonNull TextView searchStyleText, @NonNull TextView clipboardText,
      @NonNull TextView titleDanmuText, @NonNull TextView tokenSwitchText,
      @NonNull LinearLayout tokenSwitchLayout, @NonNull TextView cacheSwitchText,
      @NonNull TextView historyText, @NonNull TextView searchViewText,
      @NonNull TextView searchViewTypeText, @NonNull TextView themeStyleText) {
    this.rootView = rootView;
    this.adsSwitchText = adsSwitchText;
    this.danmuText = danmuText;
    this.floatStyleText = floatStyleText;
    this.floatStyleLayout = floatStyleLayout;
    this.floatSwitchLayout = floatSwitchLayout;
    this.floatSwitchText = floatSwitchText;
    this.globalNoHistoryLayout = globalNoHistoryLayout;
    this.globalNoHistoryText = globalNoHistoryText;
    this.historyMergeText = historyMergeText;
    this.adsLayout = adsLayout;
    this.cacheSwitchLayout = cacheSwitchLayout;
    this.danmuLayout = danmuLayout;
    this.historyMergeLayout = historyMergeLayout;
    this.historySwitchLayout = historySwitchLayout;
    this.posterViewLayout = posterViewLayout;
    this.searchStyleLayout = searchStyleLayout;
    this.searchViewTypeLayout = searchViewTypeLayout;
    this.themeStyleLayout = themeStyleLayout;
    this.screenTimeLayout = screenTimeLayout;
    this.screenTimeText = screenTimeText;
    this.searchStyleText = searchStyleText;
    this.clipboardText = clipboardText;
    this.titleDanmuText = titleDanmuText;
    this.tokenSwitchText = tokenSwitchText;
    this.tokenSwitchLayout = tokenSwitchLayout;
    this.cacheSwitchText = cacheSwitchText;
    this.historyText = historyText;
    this.searchViewText = searchViewText;
    this.searchViewTypeText = searchViewTypeText;
    this.themeStyleText = themeStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_personality_activity, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the parent already holds the
      // inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalityActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup here that returns null sets the reported id. If R.id.llAds is absent, for
      // example, the nine lookups before it succeed and id still holds llAds at the break. The
      // exception then reads "Missing required view with ID:" followed by the package-qualified
      // name ending in id/llAds.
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
      TextView floatStyleText = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleText == null) {
        break missingId;
      }

      id = R.id.floatStyleLl;
      LinearLayout floatStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatStyleLayout == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view of a class other than
      // LinearLayout under R.id.floatSwitch throws ClassCastException here, not the missing-view
      // message.
      id = R.id.floatSwitch;
      LinearLayout floatSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatSwitchLayout == null) {
        break missingId;
      }

      id = R.id.floatSwitchTV;
      TextView floatSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (floatSwitchText == null) {
        break missingId;
      }

      id = R.id.globalNoHistory;
      LinearLayout globalNoHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalNoHistoryLayout == null) {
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
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.llCacheSwitch;
      LinearLayout cacheSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheSwitchLayout == null) {
        break missingId;
      }

      id = R.id.llDanmu;
      LinearLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.llHistoryMerge;
      LinearLayout historyMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyMergeLayout == null) {
        break missingId;
      }

      id = R.id.llHistorySwitch;
      LinearLayout historySwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySwitchLayout == null) {
        break missingId;
      }

      id = R.id.llPosterView;
      LinearLayout posterViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterViewLayout == null) {
        break missingId;
      }

      id = R.id.llSearchStyle;
      LinearLayout searchStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchStyleLayout == null) {
        break missingId;
      }

      id = R.id.llSearchViewType;
      LinearLayout searchViewTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTypeLayout == null) {
        break missingId;
      }

      id = R.id.llThemeStyle;
      LinearLayout themeStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeStyleLayout == null) {
        break missingId;
      }

      // R.id.screenTime is read as a LinearLayout and R.id.screenTimeText right after it as a
      // TextView; each id is checked on its own.
      id = R.id.screenTime;
      LinearLayout screenTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeLayout == null) {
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

      id = R.id.text_clipboard;
      TextView clipboardText = ViewBindings.findChildViewById(rootView, id);
      if (clipboardText == null) {
        break missingId;
      }

      id = R.id.title_danmu;
      TextView titleDanmuText = ViewBindings.findChildViewById(rootView, id);
      if (titleDanmuText == null) {
        break missingId;
      }

      // R.id.tokenSwitch is read as a TextView, while R.id.tokenSwitchLL below supplies the
      // LinearLayout.
      id = R.id.tokenSwitch;
      TextView tokenSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tokenSwitchText == null) {
        break missingId;
      }

      id = R.id.tokenSwitchLL;
      LinearLayout tokenSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tvCacheSwitch;
      TextView cacheSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSwitchText == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tvSearchView;
      TextView searchViewText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewText == null) {
        break missingId;
      }

      id = R.id.tvSearchViewType;
      TextView searchViewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTypeText == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child is present.
      id = R.id.tvThemeStyle;
      TextView themeStyleText = ViewBindings.findChildViewById(rootView, id);
      if (themeStyleText == null) {
        break missingId;
      }

      // All thirty lookups succeeded. The root is cast to LinearLayout here, so a layout with
      // another root type fails with ClassCastException instead of the missing-view message.
      return new PersonalityActivityBinding((LinearLayout) rootView, adsSwitchText, danmuText,
          floatStyleText, floatStyleLayout, floatSwitchLayout, floatSwitchText,
          globalNoHistoryLayout, globalNoHistoryText, historyMergeText, adsLayout,
          cacheSwitchLayout, danmuLayout, historyMergeLayout, historySwitchLayout,
          posterViewLayout, searchStyleLayout, searchViewTypeLayout, themeStyleLayout,
          screenTimeLayout, screenTimeText, searchStyleText, clipboardText, titleDanmuText,
          tokenSwitchText, tokenSwitchLayout, cacheSwitchText, historyText, searchViewText,
          searchViewTypeText, themeStyleText);
    }
    // getResourceName returns the package:type/entry form. It throws Resources.NotFoundException
    // rather than returning a name if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
