/*
 * Stand-in for the native part of the com.zomato.photofilters library (not served by any registry).
 * The app calls System.loadLibrary("NativeImageProcessor") before filtering; the stand-in filters are
 * pure Java (stubs/java/com/zomato/photofilters), so this library only has to exist under that name.
 * Build: gcc -shared -fPIC -o libNativeImageProcessor.so NativeImageProcessor.c
 */
