// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.rendarix.creator.stylish.name.maker.draw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds stickers and draws them over its children. A finger drags the touched sticker, two fingers
 * scale and turn it, and the corner icons of the selected sticker run their icon events (by default
 * delete at left-top and zoom/rotate at right-bottom). Adding pushes the sticker on an undo stack;
 * undoSticker takes the top one off the view, redoSticker puts it back. Touching a sticker moves it
 * to the top of that stack, as the app's own undo list does. Locked: no selection frame, no touches.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerNotClicked();

        void onStickerEdit(Sticker sticker);

        void onUndoSticker(Sticker sticker);

        void onRedoSticker(Sticker sticker);

        void onReplaced(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, TWO_FINGERS = 2, ICON = 3;
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> undoStack = new ArrayList<>();
    private final List<Sticker> redoStack = new ArrayList<>();
    private List<BitmapStickerIcon> icons;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean showIcons, showBorder, showEdit, bringToFront;
    private final float iconRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private Sticker handlingSticker, lastClicked;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked, constrained, replacing;
    private float downX, downY, oldDistance, oldRotation;
    private int mode = NONE;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
        showEdit = a.getBoolean(R.styleable.StickerView_showEdit, true);
        bringToFront = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, true);
        borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.BLACK));
        borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 160));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(density);
        iconRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The stub's two default icons are made without a drawable, so they show only as plain
        // coloured discs; the library draws its default corner icons from image drawables.
        BitmapStickerIcon delete = new BitmapStickerIcon(null, 0);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(null, 3);
        zoom.setIconEvent(new ZoomIconEvent());
        icons = Arrays.asList(delete, zoom);
    }

    // ---- adding, replacing, removing

    public void addSticker(Sticker sticker) {
        addSticker(sticker, null);
    }

    /** Places the sticker at half the view's size, centred on point (or on the view's centre). */
    public void addSticker(Sticker sticker, PointF point) {
        if (!isLaidOut()) {
            post(() -> addSticker(sticker, point));
            return;
        }
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate((point == null ? getWidth() / 2f : point.x) - sticker.getWidth() * scale / 2,
                (point == null ? getHeight() / 2f : point.y) - sticker.getHeight() * scale / 2);
        sticker.setMatrix(m);
        stickers.add(sticker);
        undoStack.add(sticker);
        redoStack.clear();
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    /**
     * Puts sticker in the selected one's place (same centre, scale and angle); the old one is
     * reported deleted and the new one added while isReplace() is true. Nothing is selected: false.
     */
    public boolean replace(Sticker sticker) {
        Sticker old = handlingSticker;
        if (old == null || sticker == null) return false;
        if (sticker != old) {
            Matrix m = new Matrix(old.getMatrix());
            m.preTranslate((old.getWidth() - sticker.getWidth()) / 2f, (old.getHeight() - sticker.getHeight()) / 2f);
            sticker.setMatrix(m);
            stickers.set(stickers.indexOf(old), sticker);
            int i = undoStack.indexOf(old);
            if (i >= 0) undoStack.set(i, sticker);
            else undoStack.add(sticker);
        }
        handlingSticker = sticker;
        replacing = true;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(old);
            onStickerOperationListener.onStickerAdded(sticker);
            onStickerOperationListener.onReplaced(sticker);
        }
        replacing = false;
        invalidate();
        return true;
    }

    public boolean isReplace() {
        return replacing;
    }

    void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        stickers.remove(sticker);
        undoStack.remove(sticker);
        handlingSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        invalidate();
    }

    /** Adds the stickers as they are (their matrices kept), without callbacks or undo entries. */
    public void immediatelyAdd(List<Sticker> list) {
        stickers.addAll(list);
        invalidate();
    }

    // ---- undo / redo

    public void undoSticker() {
        if (undoStack.isEmpty()) return;
        Sticker sticker = undoStack.remove(undoStack.size() - 1);
        stickers.remove(sticker);
        redoStack.add(sticker);
        if (handlingSticker == sticker) handlingSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onUndoSticker(sticker);
        invalidate();
    }

    public void redoSticker() {
        if (redoStack.isEmpty()) return;
        Sticker sticker = redoStack.remove(redoStack.size() - 1);
        stickers.add(sticker);
        undoStack.add(sticker);
        if (onStickerOperationListener != null) onStickerOperationListener.onRedoSticker(sticker);
        invalidate();
    }

    /** Empties the view: stickers, selection and both stacks. */
    public void clearStack() {
        stickers.clear();
        undoStack.clear();
        redoStack.clear();
        handlingSticker = null;
        invalidate();
    }

    /** list is oldest first, as the stack it comes from. */
    public void addUndoStack(List<Sticker> list) {
        undoStack.addAll(list);
    }

    public void addRedoStack(List<Sticker> list) {
        redoStack.addAll(list);
    }

    // ---- state

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Drops the selection. */
    public void setCurrentSticker() {
        handlingSticker = null;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained: a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** True when two corner icons of the selected sticker touch, i.e. it is too small to shrink. */
    public boolean isOverLapIcon() {
        List<BitmapStickerIcon> shown = visibleIcons();
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                if (distance(shown.get(i).x, shown.get(i).y, shown.get(j).x, shown.get(j).y) < 2 * iconRadius) return true;
            }
        }
        return false;
    }

    // ---- colour

    public void setTintAll(int color) {
        for (Sticker sticker : stickers) sticker.getDrawable().setTint(color);
        invalidate();
    }

    /** Recolours the selected sticker: a text sticker's text, any other sticker's drawable. */
    public void changeColor(int color) {
        if (handlingSticker instanceof TextSticker) ((TextSticker) handlingSticker).setTextColor(color);
        else if (handlingSticker != null) handlingSticker.getDrawable().setTint(color);
        invalidate();
    }

    public void removeStickerPremium() {
        for (Sticker sticker : stickers) sticker.setStickerPremium(false);
    }

    // ---- drawing

    /** The view as shown (background, children, stickers), without the selection frame and icons. */
    public Bitmap createBitmap() {
        Sticker selected = handlingSticker;
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = selected;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (handlingSticker == null || locked) return;
        if (showBorder) {
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[0], c[1], c[4], c[5],
                    c[2], c[3], c[6], c[7], c[4], c[5], c[6], c[7]}, borderPaint);
        }
        for (BitmapStickerIcon icon : visibleIcons()) icon.draw(canvas, iconRadius, iconPaint);
    }

    /** The selected sticker's icons, placed at its corners; icons other than delete/zoom need showEdit. */
    private List<BitmapStickerIcon> visibleIcons() {
        List<BitmapStickerIcon> shown = new ArrayList<>();
        if (!showIcons || handlingSticker == null) return shown;
        float[] c = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            if (!showEdit && !(icon.getIconEvent() instanceof DeleteIconEvent || icon.getIconEvent() instanceof ZoomIconEvent)) continue;
            icon.x = c[icon.gravity * 2];
            icon.y = c[icon.gravity * 2 + 1];
            shown.add(icon);
        }
        return shown;
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    PointF c = handlingSticker.getMappedCenterPoint();
                    startTransform(c.x, c.y, x, y);
                    currentIcon.getIconEvent().onActionDown(this, event);
                    break;
                }
                handlingSticker = findSticker(x, y);
                if (handlingSticker == null) {
                    mode = NONE;
                    invalidate();
                    if (onStickerOperationListener != null) onStickerOperationListener.onStickerNotClicked();
                    return false;
                }
                mode = DRAG;
                downMatrix.set(handlingSticker.getMatrix());
                if (bringToFront && stickers.remove(handlingSticker)) stickers.add(handlingSticker);
                if (undoStack.remove(handlingSticker)) undoStack.add(handlingSticker);
                if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = TWO_FINGERS;
                    startTransform((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2,
                            event.getX(0), event.getY(0));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    Matrix m = new Matrix(downMatrix);
                    m.postTranslate(x - downX, y - downY);
                    handlingSticker.setMatrix(m);
                    if (constrained) constrain(handlingSticker);
                } else if (mode == TWO_FINGERS) {
                    transform(event.getX(0), event.getY(0));
                } else if (mode == ICON) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == TWO_FINGERS && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (mode == DRAG && onStickerOperationListener != null) {
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        onStickerOperationListener.onStickerClicked(handlingSticker);
                        if (lastClicked == handlingSticker && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                        }
                        lastClicked = handlingSticker;
                        lastClickTime = event.getEventTime();
                    } else {
                        onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    }
                }
                mode = NONE;
                break;
        }
        invalidate();
        return true;
    }

    /** ZoomIconEvent: scale and turn about the sticker's centre as the finger moves. */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        transform(event.getX(), event.getY());
    }

    /** Remembers a pivot and a finger's distance and angle from it. */
    private void startTransform(float pivotX, float pivotY, float fingerX, float fingerY) {
        midPoint.set(pivotX, pivotY);
        oldDistance = distance(pivotX, pivotY, fingerX, fingerY);
        oldRotation = rotation(pivotX, pivotY, fingerX, fingerY);
        downMatrix.set(handlingSticker.getMatrix());
    }

    private void transform(float fingerX, float fingerY) {
        float scale = distance(midPoint.x, midPoint.y, fingerX, fingerY) / oldDistance;
        Matrix m = new Matrix(downMatrix);
        m.postScale(scale, scale, midPoint.x, midPoint.y);
        m.postRotate(rotation(midPoint.x, midPoint.y, fingerX, fingerY) - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(m);
    }

    private void constrain(Sticker sticker) {
        PointF c = sticker.getMappedCenterPoint();
        float dx = c.x < 0 ? -c.x : Math.min(0, getWidth() - c.x);
        float dy = c.y < 0 ? -c.y : Math.min(0, getHeight() - c.y);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        for (BitmapStickerIcon icon : visibleIcons()) {
            if (distance(icon.x, icon.y, x, y) <= iconRadius) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
