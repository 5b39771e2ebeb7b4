/*
 * Draws a captcha image for a given text. create checks the code and derives step sizes from the
 * image size. Each getBitmap call renders the lowercased code onto a light gray bitmap, with a
 * random color, boldness, skew and position for every character. A cursor shared across characters
 * moves right and is reset at the start of each render.
 */
package com.drasavia.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaGenerator {
    private static final int DEFAULT_OFFSET = 0;

    /**
     * Gray level used for all three channels of the background.
     */
    private final int backgroundColor = 223;

    private int width;

    private int height;

    private int fontSize;

    private String code;

    private Random random = new Random();
    
    private int yBase;

	private int xStep;

	private int xRandom;

	private int yRandom;

	private int cursorX;

    private int cursorY;

    private CaptchaGenerator(int width, int height, int fontSize, String code) {
        this.width = width;
        this.height = height;
        this.fontSize = fontSize;

        // A width of 100 gives a step of 10 plus a random 0 to 9, so each character lands 10 to 19
        // px after the previous one.
        this.xStep = width / 10;
        this.xRandom = width / 10;

        // The baseline falls between half and 90 percent of the height; a height of 40 gives 20
        // plus 0 to 15, so 20 to 35.
        this.yBase = (int) (height * 0.5);// keep in 1/2
        this.yRandom = (int) (height * 0.4);

        // Random.nextInt needs a positive bound, and a width under 10 or a very small height would
        // make these 0, so each is raised to 1.
        if (this.xStep == 0) this.xStep = 1;
        if (this.xRandom == 0) this.xRandom = 1;
        if (this.yBase == 0) this.yBase = 1;
        if (this.yRandom == 0) this.yRandom = 1;

        this.code = code;
    }

    public static CaptchaGenerator create(int width, int height, int fontSize, String code) {
    	// Null, empty or whitespace-only codes throw a RuntimeException.
    	if(code==null||code.trim().length()==0){
    		throw new RuntimeException("code is not null ");
    	}else{
    		return new CaptchaGenerator(width, height, fontSize, code);
    	}
    }

    private Bitmap render() {
        // Reset so that repeated getBitmap calls start again at the left edge; each call returns a
        // new bitmap with fresh random styling.
        cursorX = 0;
        code = code.toLowerCase();
        Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);
        canvas.drawColor(Color.rgb(backgroundColor, backgroundColor, backgroundColor));

        Paint paint = new Paint();
        paint.setTextSize(fontSize);

        for (int i = 0; i < code.length(); i++) {
            applyRandomStyle(paint);
            advanceCursor();
            canvas.drawText("" + code.charAt(i), cursorX, cursorY, paint);
        }
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return bp;
    }

    public Bitmap getBitmap() {
        return render();
    }

    private void drawNoiseLine(Canvas canvas, Paint paint) {
        int color = this.randomColor();
        int startX = random.nextInt(width);
        int startY = random.nextInt(height);
        int endX = random.nextInt(width);
        int endY = random.nextInt(height);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    private int randomColor() {
        return randomColorDim(1);
    }

    private int randomColorDim(int dim) {
        // Each channel is a random 0 to 255 divided by dim; a dim of 1 keeps the full range.
        return Color.rgb(random.nextInt(256) / dim, random.nextInt(256) / dim, random.nextInt(256) / dim);
    }

    private void applyRandomStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        float skewX = random.nextInt(11) / 10;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);
    }

    private void advanceCursor() {
        cursorX += xStep + random.nextInt(xRandom);
        cursorY = yBase + random.nextInt(yRandom);
    }
}
