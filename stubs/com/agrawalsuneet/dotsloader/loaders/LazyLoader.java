// Stand-in for dotsloader's LazyLoader (agrawalsuneet): three dots, the larger one cycling while shown;
// not the real library.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws three dots and enlarges one in turn every 300 ms while attached and shown; radius, gap and
 * grey colour are fixed and the XML attributes are ignored, unlike the library's loader, which
 * reads its dot size, spacing, colours and timing from them.
 */
public class LazyLoader extends View {
    private static final long FRAME_MS = 300;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius, mGap;
    private int mActive;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mActive = (mActive + 1) % 3;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LazyLoader(Context context) { this(context, null); }

    public LazyLoader(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LazyLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 5 * density;
        mGap = 6 * density;
        mPaint.setColor(0xFF808080);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(3 * 2 * mRadius * 1.4f + 2 * mGap) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * mRadius * 1.4f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 2 * mRadius * 1.4f + mGap;
        float x = getWidth() / 2f - step, y = getHeight() / 2f;
        for (int i = 0; i < 3; i++) canvas.drawCircle(x + i * step, y, i == mActive ? mRadius * 1.4f : mRadius, mPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        removeCallbacks(mTick);
        if (isAttachedToWindow() && isShown()) postDelayed(mTick, FRAME_MS);
    }
}
