/*
 * Binds the mobile_live_fragment layout: a ConstraintLayout root with fifteen named children,
 * including three RecyclerViews, a VideoView from the xyz.doikki.videoplayer package, text and
 * image views, and nested layouts. inflate builds the tree detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks each id up in a fixed order and returns a
 * binding only when every lookup succeeds; otherwise it throws NullPointerException with the
 * resource name of the first id not found. One id is resolved through a library's R class rather
 * than the app's.
 */
package com.velmetra.libs.binding2;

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

import com.hlyt.gamehlythz.yscsp.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class LiveFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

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
     * line is typed as plain View, so any view class carrying that id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView liveLines;

    @NonNull
    public final ImageView liveSetting;

    @NonNull
    public final ConstraintLayout loadingView;

    /**
     * Filled from the id logoConatiner; the field name and the id are spelled differently, and
     * only the id has to match the layout.
     */
    @NonNull
    public final LinearLayout logoContainer;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * This is the xyz.doikki.videoplayer VideoView named in the imports, not
     * android.widget.VideoView. A platform VideoView under this id would fail the cast in bind.
     */
    @NonNull
    public final VideoView videoView;

    public LiveFragmentBinding(@NonNull ConstraintLayout root,
        @NonNull RecyclerView chanelGroupList, @NonNull RecyclerView chanelNameList,
        @NonNull AppCompatImageView channelLogo, @NonNull RecyclerView channelUrls,
        @NonNull TextView epg1, @NonNull TextView epg2, @NonNull View line,
        @NonNull TextView liveLines, @NonNull ImageView liveSetting,
        @NonNull ConstraintLayout loadingView, @NonNull LinearLayout logoContainer,
        @NonNull ConstraintLayout rightPanel, @NonNull TextView title,
        @NonNull ConstraintLayout topContainer, @NonNull VideoView videoView) {
      this.root = root;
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
      this.logoContainer = logoContainer;
      this.rightPanel = rightPanel;
      this.title = title;
      this.topContainer = topContainer;
      this.videoView = videoView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // A parent given here only supplies LayoutParams for the root. With attachToParent true,
      // parent must be non-null or the next call throws.
      View root = inflater.inflate(R.layout.mobile_live_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LiveFragmentBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error message.
      int id;
      missingId: {
        // Lookups follow the constructor's parameter order, so with several views absent the
        // earliest in this sequence is the one reported.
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

        // This id comes from com.king.zxing.R, not the app's R class. The lookup uses the integer
        // that class holds for line, so the layout's view must carry that same value.
        id = com.king.zxing.R.id.line;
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
        // The local keeps the id's spelling and is passed to the constructor as logoContainer.
        LinearLayout logoConatiner = ViewBindings.findChildViewById(rootView, id);
        if (logoConatiner == null) {
          break missingId;
        }

        id = R.id.rightPanel;
        ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
        if (rightPanel == null) {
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
        // The generic lookup casts to the player's VideoView here, so a view of another class with
        // this id throws ClassCastException.
        VideoView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException before a binding exists.
        return new LiveFragmentBinding((ConstraintLayout) rootView, chanelGroupList, chanelNameList,
            channelLogo, channelUrls, epg1, epg2, line, liveLines, liveSetting, loadingView,
            logoConatiner, rightPanel, title, topContainer, videoView);
      }
      // For example, if every lookup through live_lines succeeds but live_setting is absent, id is
      // R.id.live_setting and the message ends with a name of the form package:id/live_setting.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
