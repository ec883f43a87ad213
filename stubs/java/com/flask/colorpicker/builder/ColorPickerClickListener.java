// Stand-in for the com.flask.colorpicker library (not served by any registry), written from this app's callers.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** The positive button's listener: the picked colour, and every colour of the dialog (here just that one). */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
