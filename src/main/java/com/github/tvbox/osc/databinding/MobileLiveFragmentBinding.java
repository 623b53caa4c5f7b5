/*
 * Binds the views of the mobile_live_fragment layout to fourteen typed, final fields. Both inflate
 * methods inflate the layout and then call bind, which can also be given a root inflated
 * elsewhere. bind fetches each child by ID in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name. A binding is built only when all views exist
 * and the root is a ConstraintLayout.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class MobileLiveFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chanelGroupList;

  @NonNull
  public final RecyclerView chanelNameList;

  @NonNull
  public final AppCompatImageView channelLogo;

  @NonNull
  public final RecyclerView channelUrls;

  @NonNull
  public final TextView epg1;

  @NonNull
  public final TextView epg2;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView liveLines;

  @NonNull
  public final ImageView liveSetting;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final LinearLayout logoConatiner;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind is the only caller, and it passes a non-null reference for every field.
   */
  private MobileLiveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chanelGroupList, @NonNull RecyclerView chanelNameList,
      @NonNull AppCompatImageView channelLogo, @NonNull RecyclerView channelUrls,
      @NonNull TextView epg1, @NonNull TextView epg2, @NonNull View line,
      @NonNull TextView liveLines, @NonNull ImageView liveSetting,
      @NonNull ConstraintLayout loadingView, @NonNull LinearLayout logoConatiner,
      @NonNull TextView title, @NonNull ConstraintLayout topContainer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.chanelGroupList = chanelGroupList;
    this.chanelNameList = chanelNameList;
    this.channelLogo = channelLogo;
    this.channelUrls = channelUrls;
    this.epg1 = epg1;
    this.epg2 = epg2;
    this.line = line;
    this.liveLines = liveLines;
    this.liveSetting = liveSetting;
    this.loadingView = loadingView;
    this.logoConatiner = logoConatiner;
    this.title = title;
    this.topContainer = topContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout parameters are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not the parent; bind
    // depends on getting that root.
    View root = inflater.inflate(R.layout.mobile_live_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLiveFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if epg1 is found but epg2 is not, the message reports epg2, and loadingView, videoView and
    // the rest are never looked up.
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

      id = R.id.channelLogo;
      AppCompatImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_urls;
      RecyclerView channelUrls = ViewBindings.findChildViewById(rootView, id);
      if (channelUrls == null) {
        break missingId;
      }

      id = R.id.epg1;
      TextView epg1 = ViewBindings.findChildViewById(rootView, id);
      if (epg1 == null) {
        break missingId;
      }

      id = R.id.epg2;
      TextView epg2 = ViewBindings.findChildViewById(rootView, id);
      if (epg2 == null) {
        break missingId;
      }

      id = R.id.line;
      // Lookups search only rootView's descendants, and the generic type taken from the assignment
      // decides the returned view type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_lines;
      TextView liveLines = ViewBindings.findChildViewById(rootView, id);
      if (liveLines == null) {
        break missingId;
      }

      id = R.id.live_setting;
      ImageView liveSetting = ViewBindings.findChildViewById(rootView, id);
      if (liveSetting == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logoConatiner;
      LinearLayout logoConatiner = ViewBindings.findChildViewById(rootView, id);
      if (logoConatiner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MobileLiveFragmentBinding((ConstraintLayout) rootView, chanelGroupList,
          chanelNameList, channelLogo, channelUrls, epg1, epg2, line, liveLines, liveSetting,
          loadingView, logoConatiner, title, topContainer, videoView);
    }
    // The numeric ID is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
