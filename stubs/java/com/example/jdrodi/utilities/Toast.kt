// Stand-in for the com.example.jdrodi utility library (not served by any registry), written from this app's
// callers: a short toast from any Context.
package com.example.jdrodi.utilities

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
