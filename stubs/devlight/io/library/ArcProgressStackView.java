/*
 * Stand-in for devlight's ArcProgressStackView, which no registry here serves: a view that draws
 * each model as a background ring with a progress arc over it, the arc's sweep in proportion to the
 * model's progress in percent.
 */
package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<Model> models = new ArrayList<>();

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    /**
     * Shows the models' new progress; the stand-in redraws at once, without animating.
     */
    public void animateProgress() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            // Each further model is a ring inside the one before.
            float inset = stroke / 2 + i * stroke * 1.5f;
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(model.bgColor);
            canvas.drawArc(bounds, 0, 360, false, paint);
            paint.setColor(model.color);
            canvas.drawArc(bounds, -90, 360 * model.progress / 100f, false, paint);
        }
    }

    /**
     * One ring: its title, progress in percent, background colour and arc colour.
     */
    public static class Model {
        private final String title;
        private float progress;
        private int color;
        private int bgColor;

        public Model(String title, float progress, int bgColor, int color) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }

        /**
         * Sets the progress in percent.
         */
        public void setProgress(float progress) {
            this.progress = progress;
        }

        /**
         * Sets the arc colour.
         */
        public void setColor(int color) {
            this.color = color;
        }
    }
}
