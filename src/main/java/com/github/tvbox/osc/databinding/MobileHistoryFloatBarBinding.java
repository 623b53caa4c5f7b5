/*
 * Binds the mobile_history_float_bar layout: its history image, name text and play image, and the
 * image, card and picture views beneath them. bind looks the six children up by id in a fixed
 * order and throws NullPointerException naming the first one absent. The inflate methods inflate
 * without attaching, optionally add the root to the parent, and hand it to bind. The root is held
 * twice, as the private rootLayout returned by getRoot and as the public rootView field, and both
 * are the same ConstraintLayout object.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeImageView;

public final class MobileHistoryFloatBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView historyRecent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playBtn;

  /**
   * Same object as rootLayout; it is the layout root itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView vodBg;

  @NonNull
  public final CardView vodBgCard;

  @NonNull
  public final ImageView vodPic;

  private MobileHistoryFloatBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView historyRecent, @NonNull TextView name, @NonNull ImageView playBtn,
      @NonNull ConstraintLayout rootView, @NonNull ShapeImageView vodBg,
      @NonNull CardView vodBgCard, @NonNull ImageView vodPic) {
    this.rootLayout = rootLayout;
    this.historyRecent = historyRecent;
    this.name = name;
    this.playBtn = playBtn;
    this.rootView = rootView;
    this.vodBg = vodBg;
    this.vodBgCard = vodBgCard;
    this.vodPic = vodPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MobileHistoryFloatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHistoryFloatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.mobile_history_float_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHistoryFloatBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyRecent;
      ImageView historyRecent = ViewBindings.findChildViewById(rootView, id);
      if (historyRecent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The root is cast directly rather than found by lookup, since the child search covers only
      // views under it. This cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.vodBg;
      ShapeImageView vodBg = ViewBindings.findChildViewById(rootView, id);
      if (vodBg == null) {
        break missingId;
      }

      id = R.id.vodBgCard;
      CardView vodBgCard = ViewBindings.findChildViewById(rootView, id);
      if (vodBgCard == null) {
        break missingId;
      }

      id = R.id.vodPic;
      ImageView vodPic = ViewBindings.findChildViewById(rootView, id);
      if (vodPic == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so both constructor arguments are the same view.
      return new MobileHistoryFloatBarBinding((ConstraintLayout) rootView, historyRecent, name,
          playBtn, rootView_, vodBg, vodBgCard, vodPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
