// Stand-in for the com.drawingView library (not served by any registry), written from this app's callers.
package com.drawingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The brush a DrawingView paints with: type (0 pen, 1 pencil, 2 calligraphy, 3 air brush,
 * 4 eraser), size as a fraction 0..1 of the type's stroke range, and colour.
 */
public class BrushSettings {
    public static final int ERASER = 4;
    private int selectedBrush;
    private float selectedBrushSize = 0.1f;
    private int color = 0xFF000000;
    final List<Runnable> listeners = new ArrayList<>();

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int selectedBrush) {
        this.selectedBrush = selectedBrush;
        changed();
    }

    public float getSelectedBrushSize() {
        return selectedBrushSize;
    }

    public void setSelectedBrushSize(float selectedBrushSize) {
        this.selectedBrushSize = selectedBrushSize;
        changed();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    private void changed() {
        for (Runnable listener : listeners) listener.run();
    }
}
