/*
 * Gives typed access to ten named children of the mobile_theme_dialog layout under a
 * ShapeFrameLayout root: two FrameLayouts, a ConstraintLayout, a LinearLayout, a RecyclerView, a
 * ShapeView and four TextViews. inflate builds the tree without attaching it, adds it to the
 * parent only on request, then passes the root to bind. bind resolves the ids one after another
 * and constructs the binding only after all ten are found; the first failed lookup ends the search
 * and becomes the exception message.
 */
package com.velmetra.libs.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.hlyt.gamehlythz.yscsp.R;

public final class ThemeDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout headerRow;

    @NonNull
    public final TextView randomPaper;

    /**
     * Bound from R.id.recyclerView, while TabPopupBinding's field of the same name uses
     * R.id.recycler_view. These are separate resources, so each layout must use its own spelling.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reset;

    @NonNull
    public final ShapeView slide;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final TextView tvTabTheme;

    @NonNull
    public final TextView tvTabWallpaper;

    @NonNull
    public final FrameLayout wallpaperContainer;

    public ThemeDialogBinding(@NonNull ShapeFrameLayout root, @NonNull FrameLayout contentFrame,
        @NonNull ConstraintLayout headerRow, @NonNull TextView randomPaper,
        @NonNull RecyclerView recyclerView, @NonNull TextView reset, @NonNull ShapeView slide,
        @NonNull LinearLayout tabBar, @NonNull TextView tvTabTheme,
        @NonNull TextView tvTabWallpaper, @NonNull FrameLayout wallpaperContainer) {
      this.root = root;
      this.contentFrame = contentFrame;
      this.headerRow = headerRow;
      this.randomPaper = randomPaper;
      this.recyclerView = recyclerView;
      this.reset = reset;
      this.slide = slide;
      this.tabBar = tabBar;
      this.tvTabTheme = tvTabTheme;
      this.tvTabWallpaper = tvTabWallpaper;
      this.wallpaperContainer = wallpaperContainer;
    }

    @NonNull
    @Override
    public ShapeFrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the tree here; a non-null parent only supplies LayoutParams.
      // attachToParent true with a null parent throws on the next line.
      View root = inflater.inflate(R.layout.mobile_theme_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ThemeDialogBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error message.
      int id;
      // id lives outside the labeled block so that, after a break, it still holds the id whose
      // lookup returned null.
      missingId: {
        id = R.id.contentFrame;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) {
          break missingId;
        }

        id = R.id.headerRow;
        ConstraintLayout headerRow = ViewBindings.findChildViewById(rootView, id);
        if (headerRow == null) {
          break missingId;
        }

        id = R.id.randomPaper;
        TextView randomPaper = ViewBindings.findChildViewById(rootView, id);
        if (randomPaper == null) {
          break missingId;
        }

        // findChildViewById is generic, so the assignment casts its result. A view with this id
        // but another class throws ClassCastException instead of reaching the missing-view path.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.reset;
        TextView reset = ViewBindings.findChildViewById(rootView, id);
        if (reset == null) {
          break missingId;
        }

        id = R.id.slide;
        ShapeView slide = ViewBindings.findChildViewById(rootView, id);
        if (slide == null) {
          break missingId;
        }

        id = R.id.tabBar;
        LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
        if (tabBar == null) {
          break missingId;
        }

        id = R.id.tvTabTheme;
        TextView tvTabTheme = ViewBindings.findChildViewById(rootView, id);
        if (tvTabTheme == null) {
          break missingId;
        }

        id = R.id.tvTabWallpaper;
        TextView tvTabWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (tvTabWallpaper == null) {
          break missingId;
        }

        id = R.id.wallpaperContainer;
        FrameLayout wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
        if (wallpaperContainer == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ShapeFrameLayout; any other root throws
        // ClassCastException.
        return new ThemeDialogBinding((ShapeFrameLayout) rootView, contentFrame, headerRow,
            randomPaper, recyclerView, reset, slide, tabBar, tvTabTheme, tvTabWallpaper,
            wallpaperContainer);
      }
      // For example, if contentFrame through tabBar resolve but tvTabTheme does not, id is
      // R.id.tvTabTheme, tvTabWallpaper and wallpaperContainer are never looked up, and the
      // message ends with a name of the form package:id/tvTabTheme.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
