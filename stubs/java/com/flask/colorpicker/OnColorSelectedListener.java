// Stand-in for the com.flask.colorpicker library (not served by any registry), written from this app's callers.
package com.flask.colorpicker;

/** Told each colour the finger picks while the dialog is open. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
