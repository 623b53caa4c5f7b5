/*
 * A rating bar. It draws starCount background images in a row, then covers them with a filled-star
 * bitmap up to a width proportional to mark. Touches turn the x position into a mark rounded to
 * one decimal place, which is stored, reported to the listener and redrawn. All sizes come from
 * layout attributes, so the view is only usable when inflated from XML.
 */
package com.github.tvbox.osc.ui.activity.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.tvbox.osc.R;

/**
 * 自定义星星评价控件
 */

public class Star extends View {
    //  星星初始化评分
    private float mark = 0;
    //  星星宽高
    private int starWidth, starHeight;
    //  星星间隔
    private int starPadding;
    //  星星数量
    private int starCount = 5;
    //  是否可以点击
    private boolean clickable = true;


    //  星星背景图片
    private Drawable starDrawable;
    //   星星 图片
    private Bitmap starBitmap;

    //   画笔
    private Paint paint;
    //   监听回掉
    private OnStarChangeListener changeListener;

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    public Star(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    //  图片转bitmap
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        // The bitmap is the configured star size, so both dimensions must be positive;
        // Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(starWidth, starHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starWidth, starHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    //  初始化控价属性
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Star);
        // Attributes are read by their position in the styleable array, so these indices must
        // match the order in which the attributes are declared.
        starCount = typedArray.getInteger(6, 5);
        starHeight = (int) typedArray.getDimension(4, 0);
        starWidth = (int) typedArray.getDimension(5, 0);
        starPadding = (int) typedArray.getDimension(2, 0);
        clickable = typedArray.getBoolean(1, true);
        starDrawable = typedArray.getDrawable(0);

        // The filled-star image is rasterised once at star size and then used as a shader, not
        // drawn directly.
        starBitmap = toBitmap(typedArray.getDrawable(3));
        typedArray.recycle();
        setClickable(clickable);

        paint = new Paint();
        paint.setAntiAlias(true);
        // The shader is anchored at the canvas origin and clamped, so a rect from (0,0) shows
        // exactly one star. This is why onDraw moves the canvas between stars instead of
        // offsetting the rect.
        if (starBitmap != null)
            paint.setShader(new BitmapShader(starBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }


    // 获取当前评分
    public float getMark() {
        return mark;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both the background and the filled image are needed; if either is missing, nothing is
        // drawn.
        if (starBitmap == null || starDrawable == null) return;
//      绘制评分背景图片
        for (int i = 0; i < starCount; i++) {
            // Star i spans from i*(width+padding) to that plus width; with width 40 and padding
            // 10, the third star (i=2) covers x 100..140.
            starDrawable.setBounds((starPadding * i + starWidth * i), 0, ((starPadding * i) + (starWidth * (i + 1))), starHeight);
            starDrawable.draw(canvas);
        }

        // Example: mark 2.5 draws the first star, the loop runs once (1 < 1.5), then translates
        // again and draws half a star, giving 2.5. Mark 3.0 takes the whole-number branch and
        // draws three full stars.
        if (mark > 1.0f) {
//          绘制星星 默认 绘制一个
            canvas.drawRect(0, 0, starWidth, starHeight, paint);
            if (mark - (int) mark == 0) {
                for (int i = 1; i < mark; i++) {
                    canvas.translate(starWidth + starPadding, 0);
                    canvas.drawRect(0, 0, starWidth, starHeight, paint);
                }
            } else {
                for (int i = 1; i < mark - 1; i++) {
                    canvas.translate(starWidth + starPadding, 0);
                    canvas.drawRect(0, 0, starWidth, starHeight, paint);
                }
                canvas.translate(starWidth + starPadding, 0);
                // The fractional part is rounded to tenths, so the partial star's width moves in
                // steps of one tenth of a star.
                canvas.drawRect(0, 0, starWidth * ((float) Math.round((mark - (int) mark) * 10) / 10), starHeight, paint);
            }


        } else {
            // Marks up to and including 1 draw one partial rect; 0 draws nothing over the
            // backgrounds.
            canvas.drawRect(0, 0, starWidth * mark, starHeight, paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: with 5 stars of width 40 and padding 10 the view is
        // always 5*40 + 4*10 = 240 wide.
        setMeasuredDimension(starWidth * starCount + starPadding * (starCount - 1), starHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable) return super.onTouchEvent(event);
        int width = (int) event.getX();
        // Drags outside the view are clamped, so the mark stays between 0 and starCount.
        if (width < 0) width = 0;
        if (width > getMeasuredWidth()) width = getMeasuredWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Each star owns an equal share of the width, including its padding: with width
                // 240 and 5 stars, x=120 gives 120/48 = 2.5.
                this.setMark(1f * width / ((getMeasuredWidth() * 1.0f) / starCount));
                break;
        }
        // While clickable, every event is consumed so the view keeps receiving the whole drag.
        return true;
    }

    public void setMark(Float mark) {
        // Rounded to one decimal. The listener is called on every set, including each MOVE, even
        // if the value did not change.
        this.mark = (float) Math.round(mark * 10) / 10;
        if (changeListener != null)
            this.changeListener.onStarChanged(this.mark);
        invalidate();
    }

    //  接口回掉
    public void setStarChangeLister(OnStarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnStarChangeListener {
        void onStarChanged(Float currentMark);
    }


}
