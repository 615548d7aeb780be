// Stand-in for CircularProgressIndicator (antonkozyriatskyi): a grey ring, a coloured arc for current/max and the
// percentage in the centre; not the real library.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private double mCurrent, mMax = 100;

    public CircularProgressIndicator(Context context) { this(context, null); }

    public CircularProgressIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Custom XML attributes are not read here, because attrs only goes to View, so colours, stroke
     * width and text size are fixed. The library instead reads its own styling attributes from the
     * layout.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(8 * density);
        mRingPaint.setColor(0xFFDDDDDD);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(8 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(0xFF3F51B5);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextPaint.setColor(0xFF000000);
    }

    public void setProgress(double current, double max) {
        mMax = max;
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        double fraction = mMax > 0 ? Math.max(0, Math.min(1, mCurrent / mMax)) : 0;
        canvas.drawOval(mOval, mRingPaint);
        canvas.drawArc(mOval, -90, (float) (360 * fraction), false, mArcPaint);
        float y = mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(Math.round(fraction * 100) + "%", mOval.centerX(), y, mTextPaint);
    }
}
