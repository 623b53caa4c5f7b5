/*
 * Binds the player_live_control_view layout, whose views are inflated straight into a caller's
 * parent, so that parent becomes the binding's root. inflate attaches the layout to parent. bind
 * then searches parent for six children in order: changeChanelContainer, play_next, play_pre,
 * tv_progress_container, tv_progress_icon and tv_progress_text. The binding is built only when all
 * six are found; otherwise bind throws, naming the first id it missed.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;

import java.util.Objects;

public final class PlayerLiveControlViewBinding implements ViewBinding {
  /**
   * Holds the view the children were found under; with inflate this is the caller's parent, typed
   * as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout changeChanelContainer;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final TextView playPre;

  @NonNull
  public final LinearLayout tvProgressContainer;

  @NonNull
  public final ImageView tvProgressIcon;

  @NonNull
  public final TextView tvProgressText;

  private PlayerLiveControlViewBinding(@NonNull View rootView,
      @NonNull LinearLayout changeChanelContainer, @NonNull ImageView playNext,
      @NonNull TextView playPre, @NonNull LinearLayout tvProgressContainer,
      @NonNull ImageView tvProgressIcon, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.changeChanelContainer = changeChanelContainer;
    this.playNext = playNext;
    this.playPre = playPre;
    this.tvProgressContainer = tvProgressContainer;
    this.tvProgressIcon = tvProgressIcon;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added into it and it becomes the root; there is no
    // overload without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.player_live_control_view, parent);
    // When attaching, inflate returns parent itself, so parent is bound. Lookups then cover all of
    // parent's children, including any added before this call.
    return bind(parent);
  }

  @NonNull
  public static PlayerLiveControlViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.changeChanelContainer;
      LinearLayout changeChanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeChanelContainer == null) {
        break missingId;
      }

      // Resource ids use underscores (play_next), while the fields are camelCase (playNext).
      id = R.id.play_next;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_pre;
      TextView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.tv_progress_container;
      LinearLayout tvProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress_icon;
      ImageView tvProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIcon == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as a plain View, so any view with these six children can
      // be bound.
      return new PlayerLiveControlViewBinding(rootView, changeChanelContainer, playNext, playPre,
          tvProgressContainer, tvProgressIcon, tvProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
