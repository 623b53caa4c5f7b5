/*
 * Binds the views of the mobile_play_introduction_item layout to typed fields, so callers reach
 * its sixteen child views without doing their own id lookups. inflate adds the layout's content to
 * a required parent and hands that parent to bind. bind looks up every child by id, throws on the
 * first one that is missing, and only then passes all of them to the private constructor. Besides
 * those view references the object holds only its root, which is whatever view bind was given;
 * after inflate that root is the caller's parent.
 */
package com.github.tvbox.osc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flod.drawabletextview.DrawableTextView;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.view.Star;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class MobilePlayIntroductionItemBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class, because after inflate it is the caller's
     * parent and not a view created from this layout.
     */
    @NonNull
    private final View rootView;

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

    /**
     * Private, so bind is the only way to get an instance; every field therefore comes from a
     * lookup that returned a view, and none is null.
     */
    private MobilePlayIntroductionItemBinding(@NonNull View rootView, @NonNull DrawableTextView downLoad,
            @NonNull DrawableTextView iconDlna, @NonNull DrawableTextView introduction,
            @NonNull DrawableTextView parseBtn, @NonNull DrawableTextView player,
            @NonNull DrawableTextView quickSearch, @NonNull DrawableTextView settingBtn, @NonNull Star star,
            @NonNull ShapeTextView vodCollect, @NonNull TextView vodDesc, @NonNull ShapeImageView vodImage,
            @NonNull CardView vodImageCard, @NonNull TextView vodName, @NonNull TextView vodScore,
            @NonNull TextView vodSource, @NonNull ShapeTextView vodType) {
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
        // Returns the view bind searched, not a child of it, so for an inflate-built binding this
        // is the parent that was passed in.
        return rootView;
    }

    @NonNull
    public static MobilePlayIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Turns a null parent into a NullPointerException naming "parent" before anything is
        // inflated; this class offers no inflate form that works without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new content to parent, and its return value is not
        // needed; bind then searches parent itself.
        inflater.inflate(R.layout.mobile_play_introduction_item, parent);
        return bind(parent);
    }

    @NonNull
    public static MobilePlayIntroductionItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // code after the block; the block can only end normally through its return.
        missingId: {
            id = R.id.downLoad;
            // findChildViewById returns the view cast to the declared local type, so a view with
            // the right id but another class fails here with a ClassCastException instead of
            // coming back as null.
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

            // Star is the app's own view class, so the layout element with id star must be a Star
            // (or subclass) for this assignment to succeed.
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

            // Reached only when all sixteen lookups succeeded; the arguments must follow the
            // constructor's parameter order, and since seven of them are DrawableTextViews a
            // swapped pair would still compile but bind the wrong views.
            return new MobilePlayIntroductionItemBinding(rootView, downLoad, iconDlna, introduction, parseBtn, player,
                    quickSearch, settingBtn, star, vodCollect, vodDesc, vodImage, vodImageCard, vodName, vodScore,
                    vodSource, vodType);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // package:type/entry name; if the vodImage lookup failed, the name ends in id/vodImage.
        // Only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate see this same exception, because inflate ends by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
