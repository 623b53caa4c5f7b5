/*
 * Binds the views of the mobile_item_linear layout to typed fields, so callers reach a thumbnail
 * image, its card, a name text and two shape-styled text views without repeated id lookups. Each
 * inflate overload builds the layout and hands its root to bind. bind looks up each child by id in
 * a fixed order and creates the binding only when all five are found. The fields are final and set
 * once in the private constructor, so one binding always reflects one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class MobileItemLinearBinding implements ViewBinding {
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeTextView tvFlag;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ShapeTextView tvNote;
    @NonNull
    public final CardView vodImageCard;

    private MobileItemLinearBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivThumb, @NonNull ShapeTextView tvFlag, @NonNull TextView tvName, @NonNull ShapeTextView tvNote, @NonNull CardView vodImageCard) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.tvFlag = tvFlag;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.vodImageCard = vodImageCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done by hand below, which means attachToRoot true with a null parent fails
        // at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.mobile_item_linear, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileItemLinearBinding bind(@NonNull View rootView) {
        // id always holds the child being looked up, so a failed lookup names exactly that view;
        // for example, if ivThumb and tvFlag exist but tvName does not, the message ends with the
        // resource name of R.id.tvName.
        int id = R.id.ivThumb;
        ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivThumb);
        if (ivThumb != null) {
            id = R.id.tvFlag;
            ShapeTextView tvFlag = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvFlag);
            if (tvFlag != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (tvName != null) {
                    id = R.id.tvNote;
                    ShapeTextView tvNote = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvNote);
                    if (tvNote != null) {
                        id = R.id.vodImageCard;
                        CardView vodImageCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.vodImageCard);
                        if (vodImageCard != null) {
                            // The cast assumes the layout's top element is a
                            // ShapeConstraintLayout; any other root type fails here with a
                            // ClassCastException instead of the missing-view message.
                            return new MobileItemLinearBinding((ShapeConstraintLayout) rootView, ivThumb, tvFlag, tvName, tvNote, vodImageCard);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
