/*
 * Binds the mobile_play_introduction_item layout, which is inflated straight into a
 * caller-supplied parent rather than under a root of its own. inflate attaches the layout's
 * children to the parent and then runs bind on that same parent. The binding's root is therefore
 * the caller's ViewGroup, and its sixteen fields point to views inside it. bind checks every id in
 * turn and throws on the first one that is absent, naming it.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hlyt.gamehlythz.yscsp.R;

public final class MobilePlayIntroductionItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. Through inflate, that is the caller's parent, not a view
   * defined by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DrawableTextView downLoad;

  @NonNull
  public final DrawableTextView iconDlna;

  @NonNull
  public final DrawableTextView introduction;

  @NonNull
  public final DrawableTextView parseBtn;

  @NonNull
  public final DrawableTextView player;

  @NonNull
  public final DrawableTextView quickSearch;

  @NonNull
  public final DrawableTextView settingBtn;

  /**
   * A Star widget, resolved by the id star like the other children.
   */
  @NonNull
  public final Star star;

  @NonNull
  public final ShapeTextView vodCollect;

  @NonNull
  public final TextView vodDesc;

  @NonNull
  public final ShapeImageView vodImage;

  @NonNull
  public final CardView vodImageCard;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final TextView vodScore;

  @NonNull
  public final TextView vodSource;

  @NonNull
  public final ShapeTextView vodType;

  public MobilePlayIntroductionItemBinding(@NonNull View rootView,
      @NonNull DrawableTextView downLoad, @NonNull DrawableTextView iconDlna,
      @NonNull DrawableTextView introduction, @NonNull DrawableTextView parseBtn,
      @NonNull DrawableTextView player, @NonNull DrawableTextView quickSearch,
      @NonNull DrawableTextView settingBtn, @NonNull Star star,
      @NonNull ShapeTextView vodCollect, @NonNull TextView vodDesc,
      @NonNull ShapeImageView vodImage, @NonNull CardView vodImageCard, @NonNull TextView vodName,
      @NonNull TextView vodScore, @NonNull TextView vodSource, @NonNull ShapeTextView vodType) {
    this.rootView = rootView;
    this.downLoad = downLoad;
    this.iconDlna = iconDlna;
    this.introduction = introduction;
    this.parseBtn = parseBtn;
    this.player = player;
    this.quickSearch = quickSearch;
    this.settingBtn = settingBtn;
    this.star = star;
    this.vodCollect = vodCollect;
    this.vodDesc = vodDesc;
    this.vodImage = vodImage;
    this.vodImageCard = vodImageCard;
    this.vodName = vodName;
    this.vodScore = vodScore;
    this.vodSource = vodSource;
    this.vodType = vodType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePlayIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a NullPointerException with message "parent" before anything is
    // inflated. parent is both where the views land and the root that bind searches, so no result
    // is possible without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. They
    // are already its children when bind runs on the next line.
    inflater.inflate(R.layout.mobile_play_introduction_item, parent);
    // Binding against parent, not the returned view, makes parent the binding's root. getRoot then
    // returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static MobilePlayIntroductionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Sixteen lookups run in the order written, each setting id first. For example, if the seven
      // views downLoad through settingBtn are found but star is not, the block exits with id =
      // R.id.star, and vodCollect onward are not checked.
      id = R.id.downLoad;
      DrawableTextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.icon_dlna;
      DrawableTextView iconDlna = ViewBindings.findChildViewById(rootView, id);
      if (iconDlna == null) {
        break missingId;
      }

      id = R.id.introduction;
      DrawableTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.parseBtn;
      DrawableTextView parseBtn = ViewBindings.findChildViewById(rootView, id);
      if (parseBtn == null) {
        break missingId;
      }

      id = R.id.player;
      DrawableTextView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.quick_search;
      DrawableTextView quickSearch = ViewBindings.findChildViewById(rootView, id);
      if (quickSearch == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      DrawableTextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.star;
      Star star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.vodCollect;
      ShapeTextView vodCollect = ViewBindings.findChildViewById(rootView, id);
      if (vodCollect == null) {
        break missingId;
      }

      id = R.id.vodDesc;
      TextView vodDesc = ViewBindings.findChildViewById(rootView, id);
      if (vodDesc == null) {
        break missingId;
      }

      id = R.id.vodImage;
      ShapeImageView vodImage = ViewBindings.findChildViewById(rootView, id);
      if (vodImage == null) {
        break missingId;
      }

      id = R.id.vodImageCard;
      CardView vodImageCard = ViewBindings.findChildViewById(rootView, id);
      if (vodImageCard == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vodScore;
      TextView vodScore = ViewBindings.findChildViewById(rootView, id);
      if (vodScore == null) {
        break missingId;
      }

      id = R.id.vodSource;
      TextView vodSource = ViewBindings.findChildViewById(rootView, id);
      if (vodSource == null) {
        break missingId;
      }

      id = R.id.vodType;
      ShapeTextView vodType = ViewBindings.findChildViewById(rootView, id);
      if (vodType == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View as root, unlike bindings that
      // require a specific layout class.
      return new MobilePlayIntroductionItemBinding(rootView, downLoad, iconDlna, introduction,
          parseBtn, player, quickSearch, settingBtn, star, vodCollect, vodDesc, vodImage,
          vodImageCard, vodName, vodScore, vodSource, vodType);
    }
    // The resource name of the first absent id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
