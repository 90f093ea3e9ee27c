/*
 * Draws the badge over the normal image in onDraw, sized from the view's width. setNum stores the
 * count and invalidates the view so the badge is redrawn.
 */
package com.velvovik.jiakao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with a red badge in its top right corner showing a count; no badge for 0.
 */
public class NumImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNum;

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(int num) {
        mNum = num;
        invalidate();
    }

    public int getNum() {
        return mNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNum > 0) {
            // The circle touches the top and right edges. For a 100 px wide view r is 20, the
            // centre is (80, 20), the text size is 24 and the text baseline sits at y 28.
            float r = getWidth() / 5f;
            mPaint.setColor(Color.RED);
            canvas.drawCircle(getWidth() - r, r, r, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(r * 1.2f);
            // Counts above 99 are drawn as 99 so the text fits the circle. Zero or negative counts
            // draw nothing.
            canvas.drawText(mNum > 99 ? "99" : String.valueOf(mNum), getWidth() - r, r * 1.4f, mPaint);
        }
    }
}
