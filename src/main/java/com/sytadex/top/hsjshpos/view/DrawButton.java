/*
 * A button that centres its top or bottom icon and its text together vertically. Before each draw
 * it pads the top so the content sits at the bottom, then shifts the canvas back up by half that
 * padding.
 */
package com.sytadex.top.hsjshpos.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 图片文字一体化的button
 */
@SuppressLint("AppCompatCustomView")
public class DrawButton extends Button {

    public DrawButton(Context context) {
        super(context);
    }

    public DrawButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Canvas offsetForDrawable(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        Drawable drawable = drawables[1];
        if (drawable == null) {
            drawable = drawables[3];
        }
        if (drawable == null) {
            return canvas;
        }
        // Example: height 120, icon 48, text size 24 and padding 8 give 80, so top padding is 40
        // and the shift of -20 places the content from 20 to 100.
        float actualHeight = drawable.getIntrinsicHeight() + getPaint().getTextSize() + getCompoundDrawablePadding();
        setPadding(0, (int) (getHeight() - actualHeight), 0, 0);
        //居中显示
        canvas.translate(0, (actualHeight - getHeight()) / 2);
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas = offsetForDrawable(canvas);
        super.onDraw(canvas);
    }
}
