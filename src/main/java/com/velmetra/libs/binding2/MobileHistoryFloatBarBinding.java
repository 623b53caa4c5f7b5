/*
 * Holds typed references to the views of the mobile_history_float_bar layout. inflate creates the
 * layout and passes the root to bind. bind looks each child up by id and builds the binding only
 * when every view is present. getRoot hands back the root for use as a content view or list item.
 */
package com.velmetra.libs.binding2;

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

import com.hjq.shape.view.ShapeImageView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobileHistoryFloatBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyRecent;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ConstraintLayout historyRoot;

  @NonNull
  public final ShapeImageView vodBg;

  @NonNull
  public final  CardView  vodBgCard;

  @NonNull
  public final ImageView vodPic;

  @NonNull
  public final TextView name;

  /**
   * Argument order differs from field order: name comes third, before playBtn, so positional
   * callers must follow this signature.
   */
  public MobileHistoryFloatBarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView historyRecent,
      @NonNull TextView name,
          @NonNull ImageView playBtn,
                    @NonNull ConstraintLayout historyRoot,
                    @NonNull ShapeImageView vodBg,
                    @NonNull CardView  vodBgCard,
      @NonNull ImageView vodPic) {
    this.rootView = rootView;
    this.historyRecent = historyRecent;
    this.playBtn=playBtn;
    this.name = name;
    this.historyRoot=historyRoot;
    this.vodBg = vodBg;
    this.vodBgCard = vodBgCard;
    this.vodPic = vodPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileHistoryFloatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileHistoryFloatBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply layout params without
    // adding the view. The view is added just below, only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mobile_history_float_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileHistoryFloatBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. id keeps the last id
    // tried, so the exception names the first missing view.
    missingId: {
      id = R.id.historyRecent;
      ImageView  historyRecent = ViewBindings.findChildViewById(rootView, id);
      if (historyRecent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView  name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

     id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
          if (playBtn == null) {
                  break missingId;
          }


      // historyRoot is the root view itself, not a child, so rootView and historyRoot point to the
      // same ConstraintLayout. The cast throws if the layout root is another type.
      ConstraintLayout historyRoot = (ConstraintLayout) rootView;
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

      return new MobileHistoryFloatBarBinding((ConstraintLayout) rootView, historyRecent, name,playBtn,historyRoot,vodBg, vodBgCard, vodPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
