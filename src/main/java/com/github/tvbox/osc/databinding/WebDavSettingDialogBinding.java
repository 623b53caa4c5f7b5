/*
 * Binds the web_dav_setting_dialog layout, a ShapeLinearLayout root with a ShapeTextView, a title
 * TextView and three MaterialEditText inputs. The inflate overloads create the tree and pass it to
 * bind. bind locates the five children in a fixed order and throws as soon as one is missing. The
 * binding keeps only view references; reading or writing the input text is left to whoever holds
 * the fields.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class WebDavSettingDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot returns that class without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialEditText webDavAccount;

  @NonNull
  public final MaterialEditText webDavAddress;

  @NonNull
  public final MaterialEditText webPwd;

  /**
   * Private, so instances only come from bind after every child has been found.
   */
  private WebDavSettingDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSave, @NonNull TextView title,
      @NonNull MaterialEditText webDavAccount, @NonNull MaterialEditText webDavAddress,
      @NonNull MaterialEditText webPwd) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.title = title;
    this.webDavAccount = webDavAccount;
    this.webDavAddress = webDavAddress;
    this.webPwd = webPwd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDavSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDavSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only decides which layout parameters the root
    // receives.
    View root = inflater.inflate(R.layout.web_dav_setting_dialog, parent, false);
    // A true value with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDavSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btnSave, title, webDavAccount, webDavAddress, webPwd. For example, if only
    // webPwd is missing, the first four succeed and the exception names webPwd.
    missingId: {
      id = R.id.btnSave;
      ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webDavAccount;
      MaterialEditText webDavAccount = ViewBindings.findChildViewById(rootView, id);
      if (webDavAccount == null) {
        break missingId;
      }

      id = R.id.webDavAddress;
      MaterialEditText webDavAddress = ViewBindings.findChildViewById(rootView, id);
      if (webDavAddress == null) {
        break missingId;
      }

      id = R.id.webPwd;
      MaterialEditText webPwd = ViewBindings.findChildViewById(rootView, id);
      if (webPwd == null) {
        break missingId;
      }

      // Reached only after all five lookups. The cast throws ClassCastException if the root is not
      // a ShapeLinearLayout.
      return new WebDavSettingDialogBinding((ShapeLinearLayout) rootView, btnSave, title,
          webDavAccount, webDavAddress, webPwd);
    }
    // Turns the ID left by the failing lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
