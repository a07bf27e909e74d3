/*
 * Custom view that draws a six-step progress row: white circles spread across the middle third of
 * the width, joined by short white lines. Steps before currentStep are filled with a black check
 * mark, the current step is filled, and later steps are outlined. Positions are recomputed on
 * every onMeasure from the measured size, and onDraw reads those cached arrays; sizes come from
 * the Indicator styleable attributes read in initView.
 */
package de.branemex.scoutrx2.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import de.branemex.scoutrx2.R;

public class Indicator extends View {

  /**
   * Start and end x of each connecting line, STEP_SIZE - 1 entries each, filled by measureLines.
   */
  private int[] startLinesX;
  private int[] endLinesX;
  private int[] circlesX;
  private int circlesY;
  private Paint paint;
  /**
   * Unit for the check mark geometry, one tenth of the line width attribute.
   */
  private float checkSize;
  /**
   * Circle radius in pixels, also used as the gap between a circle's center and the ends of its
   * lines.
   */
  private int circleSize;
  private int currentStep;

  private final int STEP_SIZE = 6;

  /**
   * This constructor skips initView, so sizes stay unset when it is used.
   */
  public Indicator(Context context) {
    super(context);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  public Indicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context,attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.Indicator,
            0, 0
    );

    // Attributes are read by index: 2 is the current step, 1 the circle radius, 0 the line width,
    // each defaulting to 0. For example a 20 px line width gives checkSize 2.
    setCurrentStep(typedArray.getInteger(2,0));
    circleSize = (int) typedArray.getDimension(1, 0);
    float lineWidth = typedArray.getDimension(0, 0);
    checkSize = lineWidth * 0.1f;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The positions need the measured width and height, so they are recomputed right after
    // super.onMeasure stores them; onDraw depends on these arrays being filled.
    measureAttributes();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Circles are drawn before lines; each draw call sets its own color, because drawCheckMark
    // leaves the shared paint black.
    for(int i = 0; i < STEP_SIZE; i++) {
      drawCircle(canvas, i, circlesX[i], circlesY);
    }
    for(int i = 0; i < startLinesX.length; i++) {
      drawLine(canvas, startLinesX[i], endLinesX[i], circlesY);
    }
  }

  private void drawCircle(Canvas canvas, int step, int x, int y){

    boolean isStepActive = step == getCurrentStep();
    boolean isStepDone = step < getCurrentStep();

    paint.setColor(Color.WHITE);

    // Current step: filled white disc. Done steps (index below currentStep): filled disc plus
    // check mark. Other steps: an outline drawn with a separate stroke paint, leaving the shared
    // fill paint as it is.
    if(isStepActive && !isStepDone) {
      canvas.drawCircle(x, y, circleSize, paint);
    } else if (isStepDone){
      canvas.drawCircle(x, y, circleSize, paint);
      drawCheckMark(canvas, x, y);
    } else {
      Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
      circle.setColor(Color.WHITE);
      circle.setStyle(Paint.Style.STROKE);
      canvas.drawCircle(x, y, circleSize, circle);
    }
  }

  private void drawLine(Canvas canvas, int startX, int endX, int y){
    paint.setColor(Color.WHITE);
    paint.setStrokeWidth(2);
    canvas.drawLine(startX, y, endX, y, paint);
  }

  private void drawCheckMark(Canvas canvas, int x, int y) {
    paint.setColor(Color.BLACK);
    paint.setStrokeWidth(2);

    // The check mark box is 9 by 7 checkSize units centered on the circle; with checkSize 2 at (x,
    // y) it spans x-9 to x+9 and y-7 to y+7.
    Rect rect = new Rect((int)(x-checkSize*4.5), (int)(y-checkSize*3.5), (int)(x+checkSize*4.5), (int)(y+checkSize*3.5));

    // With checkSize 2: a short stroke from (x-8, y+0.5) down to (x-2.5, y+5.5), then a long
    // stroke from (x-3.5, y+5.5) up to (x+8.25, y-5.5).
    canvas.drawLine(rect.left + checkSize*0.5f, rect.bottom - checkSize*3.25f, rect.left + checkSize*3.25f, rect.bottom - checkSize*0.75f, paint);
    canvas.drawLine(rect.left + checkSize*2.75f, rect.bottom - checkSize*0.75f, rect.right - checkSize*0.375f, rect.top + checkSize*0.75f, paint);
  }


  private void measureAttributes() {
    circlesX = getCirclePositions();
    circlesY = getCircleY();
    measureLines();
  }

  private void measureLines() {
    // One segment per gap, so six circles give five lines.
    startLinesX = new int[getStepCount() - 1];
    endLinesX = new int[getStepCount() - 1];

    int offset = circleSize;

    for(int i = 1; i < getStepCount(); i++) {
      // Each line starts one radius right of the previous center and ends one radius left of the
      // next, touching both circle edges; centers 310 and 366 with radius 10 give a line from 320
      // to 356.
      startLinesX[i-1] = circlesX[i-1] + offset;
      endLinesX[i-1] = circlesX[i] - offset;
    }
  }

  private int[] getCirclePositions() {
    int[] ret = new int[getStepCount()];

    ret[0] = getStartCirclePosition();
    ret[getStepCount() - 1] = getEndCirclePosition();

    // Only the outer circles are pinned; inner ones step by the truncated average gap M, so the
    // last gap absorbs the rounding. Width 901, radius 10: ends 310 and 591, M = 281 / 5 = 56,
    // centers 310, 366, 422, 478, 534, 591.
    int M = (int) ((ret[getStepCount() - 1] - ret[0]) / (float) (getStepCount() - 1));

    for (int i = 1; i < getStepCount() - 1; i++) {
      ret[i] = ret[i - 1] + M;
    }

    return ret;
  }

  private int getCircleY() {
    // Centers sit one radius below the vertical middle: height 100 with radius 10 gives y = 60.
    return getMeasuredHeight()/2 + circleSize;
  }

  private int getStartCirclePosition() {
    return (getMeasuredWidth()/3) + circleSize;
  }

  private int getEndCirclePosition(){
    return getMeasuredWidth() - circleSize - getMeasuredWidth()/3;
  }

  /**
   * Steps are 0-based: a value above 5 marks every step done, and a negative value leaves every
   * step outlined.
   */
  public void setCurrentStep(int currentStep) {
    this.currentStep = currentStep;
  }

  public int getCurrentStep(){
    return currentStep;
  }

  public int getStepCount(){
    return STEP_SIZE;
  }
}
