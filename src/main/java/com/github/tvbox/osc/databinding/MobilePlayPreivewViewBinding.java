/*
 * Binds the mobile_play_preivew_view layout, whose root must be a ConstraintLayout, to seven typed
 * child fields. Both inflate forms create the layout, optionally add it to a parent, and pass the
 * new root to bind. bind looks up each child by id and throws on the first one missing. Only when
 * every child is found does it build the instance through the private constructor.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.hjq.shape.view.ShapeTextView;

public final class MobilePlayPreivewViewBinding implements ViewBinding {
    /**
     * Declared as ConstraintLayout so getRoot needs no cast by callers; the cast in bind is what
     * enforces that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView blurPoster;

    @NonNull
    public final DrawableTextView collectBtn;

    @NonNull
    public final TextView desc;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final ShapeTextView score;

    @NonNull
    public final TextView vodName;

    @NonNull
    public final ShapeTextView vodPlay;

    private MobilePlayPreivewViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView blurPoster, @NonNull DrawableTextView collectBtn, @NonNull TextView desc,
            @NonNull AppCompatImageView poster, @NonNull ShapeTextView score, @NonNull TextView vodName,
            @NonNull ShapeTextView vodPlay) {
        this.rootView = rootView;
        this.blurPoster = blurPoster;
        this.collectBtn = collectBtn;
        this.desc = desc;
        this.poster = poster;
        this.score = score;
        this.vodName = vodName;
        this.vodPlay = vodPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePlayPreivewViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whatever container later adds the root applies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePlayPreivewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's LayoutParams
        // for the parent's type, while the add itself is left to the code below.
        View root = inflater.inflate(R.layout.mobile_play_preivew_view, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePlayPreivewViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor, so an instance is
        // never built with a null field.
        missingId: {
            id = R.id.blurPoster;
            AppCompatImageView blurPoster = ViewBindings.findChildViewById(rootView, id);
            if (blurPoster == null) {
                break missingId;
            }

            id = R.id.collectBtn;
            DrawableTextView collectBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectBtn == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.poster;
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.score;
            ShapeTextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.vodName;
            TextView vodName = ViewBindings.findChildViewById(rootView, id);
            if (vodName == null) {
                break missingId;
            }

            id = R.id.vodPlay;
            ShapeTextView vodPlay = ViewBindings.findChildViewById(rootView, id);
            if (vodPlay == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when bind is given a root of any other type,
            // even if all seven children were found.
            return new MobilePlayPreivewViewBinding((ConstraintLayout) rootView, blurPoster, collectBtn, desc, poster,
                    score, vodName, vodPlay);
        }
        // id holds the id of the lookup that failed; for example, it ends in id/poster when only
        // the poster view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
