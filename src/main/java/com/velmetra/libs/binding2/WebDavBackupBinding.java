/*
 * Binds the activity_mobile_web_dav_backup layout: a MaterialToolbar and six SubtitleListItem rows
 * under a FrameLayout root. bind looks up seven children by id and stores most of them in fields
 * with different names. It either returns a full binding or throws, naming the first id it could
 * not find. bind also works on a view inflated elsewhere from the same layout.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.ui.view.SubtitleListItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.hlyt.gamehlythz.yscsp.R;

public final class WebDavBackupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubtitleListItem backUpTimeItem;

  @NonNull
  public final SubtitleListItem backupItem;

  @NonNull
  public final SubtitleListItem  onlyRestoreHistoryItem;

  @NonNull
  public final MaterialToolbar  toolbar;

  @NonNull
  public final SubtitleListItem loginItem;

  @NonNull
  public final SubtitleListItem  accountItem;

  @NonNull
  public final SubtitleListItem  restoreItem;

  /**
   * Parameter order is not field order. It runs onlyRestoreHistoryItem, toolbar, loginItem,
   * accountItem, backUpTimeItem, backupItem, restoreItem, which matches the lookup order in bind.
   */
  public WebDavBackupBinding(
      @NonNull FrameLayout rootView,
      @NonNull SubtitleListItem onlyRestoreHistoryItem,
      @NonNull MaterialToolbar  toolbar,
      @NonNull SubtitleListItem loginItem,
      @NonNull SubtitleListItem  accountItem,
      @NonNull SubtitleListItem  backUpTimeItem,
      @NonNull SubtitleListItem backupItem,@NonNull SubtitleListItem  restoreItem) {
    this.rootView = rootView;
    this.onlyRestoreHistoryItem=onlyRestoreHistoryItem;
    this.loginItem = loginItem;
    this.toolbar=toolbar;
    this.accountItem=accountItem;
    this.backUpTimeItem = backUpTimeItem;
    this.backupItem = backupItem;
    this.restoreItem = restoreItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDavBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDavBackupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_web_dav_backup, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps one path for both cases; passing parent to inflate
      // above only supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDavBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids map to fields as follows: onlyRestoreHistory to onlyRestoreHistoryItem, tvLogin to
      // loginItem, webDavAccount to accountItem, webDavBackUpTime to backUpTimeItem, webDavBackup
      // to backupItem, and webDavRestore to restoreItem.
      id = R.id.onlyRestoreHistory;
      SubtitleListItem onlyRestoreHistory = ViewBindings.findChildViewById(rootView, id);

      if ( onlyRestoreHistory == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar  toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tvLogin;
      SubtitleListItem tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }
      id =R.id.webDavAccount;
      SubtitleListItem confAccount = ViewBindings.findChildViewById(rootView, id);
      if ( confAccount== null) {
        break missingId;
      }
      id = R.id.webDavBackUpTime;
      SubtitleListItem webDavBackUpTime = ViewBindings.findChildViewById(rootView, id);
      if (webDavBackUpTime == null) {
        break missingId;
      }
      id = R.id.webDavBackup;
      SubtitleListItem webDavBackup = ViewBindings.findChildViewById(rootView, id);
      if (webDavBackup == null) {
        break missingId;
      }

      id = R.id.webDavRestore;
      SubtitleListItem webDavRestore = ViewBindings.findChildViewById(rootView, id);
      if (webDavRestore == null) {
        break missingId;
      }


      // Arguments follow the constructor's order. Swapping two SubtitleListItem arguments still
      // compiles but binds rows to the wrong fields.
      return new WebDavBackupBinding(
            (FrameLayout) rootView,
              onlyRestoreHistory,
              toolbar,
              tvLogin,
              confAccount,
                webDavBackUpTime,
              webDavBackup,  webDavRestore);
    }
    // Reachable only through a break; id names the first of the seven lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
