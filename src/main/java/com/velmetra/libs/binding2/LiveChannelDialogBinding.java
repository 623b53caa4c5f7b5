/*
 * Binds the live-channel dialog layout, a LinearLayout root holding four RecyclerViews: the
 * channel group list, the channel name list, the channel URLs and the play-scale list. bind
 * resolves these four by id in order, while contentLayout is taken as the root view itself instead
 * of being looked up. The binding is built only if all four lookups succeed; otherwise bind
 * throws, naming the first id it could not find.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hlyt.gamehlythz.yscsp.R;

public final class LiveChannelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chanelGroupList;

  @NonNull
  public final RecyclerView chanelNameList;

  @NonNull
  public final RecyclerView channelUrls;

  /**
   * Always the same object as rootView, since bind casts the root into this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView playScale;

  public LiveChannelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chanelGroupList, @NonNull RecyclerView chanelNameList,
      @NonNull RecyclerView channelUrls, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView playScale) {
    this.rootView = rootView;
    this.chanelGroupList = chanelGroupList;
    this.chanelNameList = chanelNameList;
    this.channelUrls = channelUrls;
    this.contentLayout = contentLayout;
    this.playScale = playScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; when attachToParent is true, the
    // view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.mobile_live_channel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing RecyclerView in the order
    // shown.
    missingId: {
      id = R.id.chanel_group_list;
      RecyclerView chanelGroupList = ViewBindings.findChildViewById(rootView, id);
      if (chanelGroupList == null) {
        break missingId;
      }

      id = R.id.chanel_name_list;
      RecyclerView chanelNameList = ViewBindings.findChildViewById(rootView, id);
      if (chanelNameList == null) {
        break missingId;
      }

      id = R.id.channel_urls;
      RecyclerView channelUrls = ViewBindings.findChildViewById(rootView, id);
      if (channelUrls == null) {
        break missingId;
      }

      // No id is assigned here, so a failing cast throws ClassCastException rather than the
      // missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.playScale;
      RecyclerView playScale = ViewBindings.findChildViewById(rootView, id);
      if (playScale == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new LiveChannelDialogBinding((LinearLayout) rootView, chanelGroupList, chanelNameList,
          channelUrls, contentLayout, playScale);
    }
    // getResourceName maps the id left from the failed lookup to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
