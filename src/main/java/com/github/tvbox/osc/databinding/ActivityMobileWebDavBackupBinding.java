/*
 * Gives typed access to the views of the layout. inflate builds the tree detached and adds it to
 * the parent only when asked, then hands the root to bind. bind looks up each required view in
 * turn. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.view.SubtitleListItem;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_mobile_web_dav_backup with a LinearLayout root.
 */
public final class ActivityMobileWebDavBackupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleListItem webDavAccount;

  @NonNull
  public final SubtitleListItem webDavBackUpTime;

  @NonNull
  public final SubtitleListItem onlyRestoreHistory;

  @NonNull
  public final SubtitleListItem webDavBackup;

  @NonNull
  public final SubtitleListItem webDavRestore;

  @NonNull
  public final SubtitleListItem tvLogin;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMobileWebDavBackupBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleListItem webDavAccount, @NonNull SubtitleListItem webDavBackUpTime, @NonNull SubtitleListItem onlyRestoreHistory, @NonNull SubtitleListItem webDavBackup, @NonNull SubtitleListItem webDavRestore, @NonNull SubtitleListItem tvLogin) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webDavAccount = webDavAccount;
    this.webDavBackUpTime = webDavBackUpTime;
    this.onlyRestoreHistory = onlyRestoreHistory;
    this.webDavBackup = webDavBackup;
    this.webDavRestore = webDavRestore;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileWebDavBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileWebDavBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root rather than the
    // parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_mobile_web_dav_backup, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so passing true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileWebDavBackupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labelled block: any break skips the return and falls through to the error below.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below the root, not the root itself.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webDavAccount;
      SubtitleListItem webDavAccount = ViewBindings.findChildViewById(rootView, id);
      if (webDavAccount == null) {
        break missingId;
      }

      id = R.id.webDavBackUpTime;
      SubtitleListItem webDavBackUpTime = ViewBindings.findChildViewById(rootView, id);
      if (webDavBackUpTime == null) {
        break missingId;
      }

      id = R.id.onlyRestoreHistory;
      SubtitleListItem onlyRestoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (onlyRestoreHistory == null) {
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

      id = R.id.tvLogin;
      SubtitleListItem tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMobileWebDavBackupBinding((LinearLayout) rootView, toolbar, webDavAccount, webDavBackUpTime, onlyRestoreHistory, webDavBackup, webDavRestore, tvLogin);
    }
    // Turns the numeric id into its resource name (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
