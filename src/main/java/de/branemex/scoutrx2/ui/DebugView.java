/*
 * Custom view that draws both diagonals of its measured area in onDraw, using a two-pixel
 * anti-aliased stroke paint set up once in init; the paint colour is transparent, so the strokes
 * do not show.
 */
package de.branemex.scoutrx2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DebugView extends View{

	private boolean isDrawing;
	private Paint paint;

	private void init() {
		paint = new Paint();
		paint.setColor(Color.TRANSPARENT);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setAntiAlias(true);
	}
	public DebugView(Context context) {
		super(context);
		init();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		canvas.drawLine(0, 0, width, height, paint);
		canvas.drawLine(width, 0, 0, height, paint);
	}
}
