/*
 * Adapts a rename into a Consumer: the constructor captures the activity, file name, path, file
 * and callback, and accept forwards them to MyCreationActivity.performRename.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import java.io.File;
import java.util.function.Consumer;

public final class CreationSaveConsumer implements Consumer {
    public final MyCreationActivity activity;
    public final String fileName;
    public final String filePath;
    public final File file;
    public final Runnable callback;

    public CreationSaveConsumer(MyCreationActivity activity, String fileName, String filePath, File file, Runnable callback) {
        this.activity = activity;
        this.fileName = fileName;
        this.filePath = filePath;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer hands over an Object, so any non-String value fails with
        // ClassCastException before performRename runs.
        MyCreationActivity.performRename(this.activity, this.fileName, this.filePath, this.file, this.callback, (String) obj);
    }
}
