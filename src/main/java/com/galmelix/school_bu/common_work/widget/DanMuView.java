/*
 * Renders a single line of text scrolling right to left over a GL canvas, with an optional solid
 * background band. initScrollTextView queues a reset that splits the text into characters, with
 * surrogate pairs kept whole, and measures each one; doMeasure then fixes the layout. onGLDraw
 * runs each frame. It draws only the characters overlapping the view, each from its own small
 * bitmap. Bitmaps are taken from a pool keyed by pixel size and given back once their character
 * has scrolled past the left edge.
 */
package com.galmelix.school_bu.common_work.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;

import com.chillingvan.canvasgl.ICanvasGL;
import com.chillingvan.canvasgl.glcanvas.GLPaint;
import com.chillingvan.canvasgl.glview.GLContinuousView;

import java.util.Map;
import java.util.Stack;

/*
文字滚动的TextView，实现弹幕效果
 */
public class DanMuView extends GLContinuousView {

    private final String TAG = DanMuView.class.getSimpleName();


    /**
     * Pooled glyph bitmap; lastChar records which character its pixels currently hold, so a reused
     * bitmap is redrawn only when it must show a different one.
     */
    public class RefreshBitmap {

        public Bitmap bitmap;
        public String lastChar;
        /**
         * Set when the pixels were just drawn, telling onGLDraw to invalidate the GL texture once
         * before drawing it, then cleared.
         */
        public boolean needRefresh = false;

        public int getHeight() {
            if (bitmap == null) {
                return 0;
            }
            return bitmap.getHeight();
        }

        public int getWidth() {
            if (bitmap == null) {
                return 0;
            }
            return bitmap.getWidth();
        }
    }

    /**
     * Free bitmaps grouped by a "width.height" key such as "32.50", so a popped bitmap always has
     * the exact size the character needs.
     */
    private Map<String, Stack<RefreshBitmap>> mBitmapPool = new ArrayMap<>();
    private TextPaint mTextPaint = new TextPaint();
    private Canvas mCanvas = new Canvas();
    private String mText = "";
    private float mSpeed = 1;
    private boolean isInit = false;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mClearPaint = new Paint();
    /**
     * Horizontal advance of each character in mChars, in whole pixels; onGLDraw sums these to
     * place characters.
     */
    private int[] mFontWidth;
    /**
     * Bitmap currently assigned to each character index while it is on screen, null once it has
     * been returned to the pool.
     */
    private RefreshBitmap[] mBitmaps;
    private String[] mChars;
    /**
     * X coordinate of the first character's left edge; starts at the view width and decreases
     * every frame.
     */
    private float pos = 0;

    private Rect mBgRect = new Rect();
    private GLPaint mBgPaint = new GLPaint();

    private int mAllLength;
    private int mBgHeight;

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills mFontWidth and returns the summed width. A character that measures 0 wide takes the
     * font height instead, matching the bitmap width getFontBitmap gives it.
     */
    private int calAllLength(String[] strings) {
        int totalLength = 0;
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            int width = (int) (mTextPaint.measureText(s));
            if (width != 0) {
                totalLength += width;
                mFontWidth[i] = width;
            } else {

                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float fontHeight = fontMetrics.bottom - fontMetrics.top;
                totalLength += fontHeight;
                mFontWidth[i] = (int) fontHeight;
            }
        }

        return totalLength;

    }

    /**
     * Guarded by isInit, so it runs once per initScrollTextView call; an empty text yields
     * zero-length arrays and nothing is drawn.
     */
    private void doMeasure() {
        if (isInit) {
            return;
        }
        mTextPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mChars = new String[realStringLength(mText)];
        mFontWidth = new int[mChars.length];
        mBitmaps = new RefreshBitmap[mChars.length];
        String temp = mText;
        int index = 0;
        // Each pass cuts one character, or one whole surrogate pair, off the front, filling
        // exactly realStringLength(mText) slots.
        while (mText.length() > 0 && temp.length() != 0) {
            mChars[index] = subString(temp, 1, 0);
            temp = temp.substring(mChars[index].length());
            index++;
        }

        mBgRect.left = 0;
        mBgRect.top = 0;
        mBgRect.right = getWidth();
        mBgRect.bottom = 0;

        // Centers the smaller of font height and band height inside the larger, e.g. font height
        // 50 with bgHeight 30 gives a band from 10 to 40; without a bgHeight the rect stays empty
        // and no band is drawn.
        if (mBgHeight > 0) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float fontHeight = fontMetrics.bottom - fontMetrics.top;
            if (fontHeight > mBgHeight) {

                mBgRect.top = (int) ((fontHeight - mBgHeight) / 2);
                mBgRect.bottom  = mBgRect.top+ mBgHeight;
            } else {
                mBgRect.bottom = (int) mBgHeight;
            }
        }

        mAllLength = calAllLength(mChars);

        // Starting at the view width makes the text enter from the right edge.
        pos = getWidth();
        isInit = true;
    }

    /**
     * Reuses a pooled bitmap of the same size when one exists, creating it otherwise, and redraws
     * its pixels only when its last character differs.
     */
    private RefreshBitmap getFontBitmap(String character) {

        int width = (int) (mTextPaint.measureText(character));
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;

        if (width == 0) {
            width = (int) fontHeight;
        }

        int height = (int) fontHeight;

        String bitmapKey = width + "." + height;
        if (!mBitmapPool.containsKey(bitmapKey)) {
            mBitmapPool.put(bitmapKey, new Stack<RefreshBitmap>());
        }

        RefreshBitmap bitmap = null;
        if (mBitmapPool.get(bitmapKey).size() > 0) {
            bitmap = mBitmapPool.get(bitmapKey).pop();
        }
        if (bitmap == null) {
            bitmap = new RefreshBitmap();
            bitmap.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            mCanvas.setBitmap(bitmap.bitmap);

        } else if (!character.equals(bitmap.lastChar)) {
            mCanvas.setBitmap(bitmap.bitmap);
            mCanvas.drawPaint(mClearPaint);
        }
        bitmap.needRefresh = !character.equals(bitmap.lastChar);
        bitmap.lastChar = character;
        if (bitmap.needRefresh) {

            // Places the font's top at y 0, e.g. top -40 and bottom 10 give height 50 and baseline
            // 50 - 0 - 10 = 40.
            float baseline = bitmap.getHeight() - (bitmap.getHeight() - fontHeight) / 2 - fontMetrics.bottom;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Multi-unit characters here are surrogate pairs; above size 250 they are drawn at
            // 250, with the baseline recomputed, while the bitmap keeps its original size, and the
            // size is restored afterwards.
            if (character.length() > 1 && mTextPaint.getTextSize() > 250) {
                float old = mTextPaint.getTextSize();
                mTextPaint.setTextSize(250);
                fontMetrics = mTextPaint.getFontMetrics();
                fontHeight = fontMetrics.bottom - fontMetrics.top;
                baseline = bitmap.getHeight() - (bitmap.getHeight() - fontHeight) / 2 - fontMetrics.bottom;
                mCanvas.drawText(character, width / 2f, baseline, mTextPaint);
                mTextPaint.setTextSize(old);
            } else {
                mCanvas.drawText(character, width / 2f, baseline, mTextPaint);
            }
        }
        return bitmap;
    }

    /**
     * Counts characters with a surrogate pair as one, so "a" plus one pair gives 2.
     */
    private static int realStringLength(String str) {
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            char character = str.charAt(i);
            // a surrogate pair counts as one character
            if (Character.isHighSurrogate(character) || Character.isLowSurrogate(character))
                i++;
            len++;
        }
        return len;
    }

    /**
     * With start_end 0 it returns the first length characters, otherwise the rest; doMeasure uses
     * length 1, and a string with no more than length characters comes back whole.
     */
    private static String subString(String str, int length, int start_end) {
        if (length < 0) return str;

        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (count == length) {

                if (start_end == 0) {
                    return str.substring(0, i);
                } else {
                    return str.substring(i);
                }
            }
            char character = str.charAt(i);
            // a surrogate pair counts as one character
            if (Character.isHighSurrogate(character) || Character.isLowSurrogate(character))
                i++;
            count++;
        }
        return str;
    }

    /**
     * Deferred through queueEvent; clearing isInit first makes doMeasure run again and keeps
     * onGLDraw from drawing until the new layout is set.
     */
    public void initScrollTextView(final String text, final int textSize, final int textColor, final int bgHeight, final int bgColor, final float speed) {

        queueEvent(() ->
        {
            isInit = false;
            mText = text;
            mTextPaint.setTextSize(textSize);
            mTextPaint.setColor(textColor);
            mBgPaint.setColor(bgColor);
            mBitmapPool.clear();
            mSpeed = speed;
            mBgHeight = bgHeight;

            doMeasure();
        });
    }


    public boolean isInited() {
        return isInit;
    }

    @Override
    public void onGLDraw(ICanvasGL cg) {
        if (!isInit) {
            return;
        }

        System.currentTimeMillis();
        float xPosition = pos;

        if (mBgRect.height() > 0) {
            cg.drawRect(mBgRect, mBgPaint);
        }

        for (int i = 0; i < mFontWidth.length; i++) {
            // Right edge left of 0 means the character is fully off screen to the left.
            if (xPosition + mFontWidth[i] < 0) {

                if (mBitmaps[i] != null) {
                    // character scrolled off screen: return its bitmap to the pool
                    String bitmapKey = mBitmaps[i].getWidth() + "." + mBitmaps[i].getHeight();
                    if (!mBitmapPool.containsKey(bitmapKey)) {
                        mBitmapPool.put(bitmapKey, new Stack<RefreshBitmap>());
                    }
                    mBitmapPool.get(bitmapKey).push(mBitmaps[i]);

                    mBitmaps[i] = null;
                }
            } else if (xPosition < getWidth()) {
                if (mBitmaps[i] == null) {
                    mBitmaps[i] = getFontBitmap(mChars[i]);
                }
                // The bitmap's pixels changed since its texture was last uploaded, so the GL copy
                // must be refreshed once.
                if (mBitmaps[i].needRefresh) {

                    cg.invalidateTextureContent(mBitmaps[i].bitmap);
                    mBitmaps[i].needRefresh = false;

                }

                // Vertically centers a glyph shorter than the band, e.g. bgHeight 80 and height 50
                // give y 15; taller glyphs sit at 0.
                cg.drawBitmap(mBitmaps[i].bitmap, (int) xPosition, mBitmaps[i].getHeight() > mBgHeight ? 0 : ((mBgHeight - mBitmaps[i].getHeight()) / 2));
            }
            xPosition += mFontWidth[i];

        }
        System.currentTimeMillis();

        // Moves 5 pixels per frame at speed 1; with width 1080 and total length 300, a full pass
        // takes (1080 + 300) / 5 = 276 frames.
        pos -= mSpeed * 5;
        // Restarts from the right edge once the last character's right edge has passed the left
        // edge.
        if (pos < -mAllLength) {
            pos = getWidth();

        }
    }
}
