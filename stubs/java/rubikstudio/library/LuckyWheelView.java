// Stand-in for the LuckyWheel library (rubikstudio.library), which no registry serves: draws its items as
// the slices of a wheel, turns to a given index and reports that index when it stops.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    private List<LuckyItem> items = new ArrayList<>();
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public interface LuckyRoundItemSelectedListener {
        void LuckyItemSelected(int index);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Slice i spans from i * sweep clockwise from the top; the wheel turns until its middle is at the top. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        float target = 360f * 5 - (index * sweep + sweep / 2);
        setRotation(0);
        animate().rotation(target).setDuration(3000).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.LuckyItemSelected(index);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set(0, 0, size, size);
        float sweep = 360f / items.size();
        paint.setTextSize(size / 16);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            float start = -90 + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(bounds, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).text, (float) (size / 2 + Math.cos(middle) * size / 3),
                    (float) (size / 2 + Math.sin(middle) * size / 3), paint);
        }
    }
}
