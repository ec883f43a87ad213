/*
 * Provides an EditText that rejects any typed or pasted chunk that contains a surrogate or
 * other-symbol character. Each constructor runs init, which installs a private filter through the
 * overridden setFilters. That override keeps the filter attached when callers later replace the
 * filter list, unless they pass an empty array.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

public class EmojiExcludeEditText extends AppCompatEditText {
    private EmojiExcludeFilter emojiExcludeFilter;

    public EmojiExcludeEditText(Context context) {
        super(context);
        init();
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates the filter only once, so repeated calls reuse the same instance and the identity
     * check in setFilters keeps matching it.
     */
    private void init() {
        if (emojiExcludeFilter == null) {
            emojiExcludeFilter = new EmojiExcludeFilter();
        }
        setFilters(new InputFilter[]{emojiExcludeFilter});
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // check if the filter was already set and don't do anything.
        if (filters.length != 0) {
            // Compares by identity. If the array already holds this filter, it is passed on
            // unchanged, so calling init twice does not stack duplicates.
            for (InputFilter f : filters) {
                if (f == emojiExcludeFilter) {
                    super.setFilters(filters);
                    return;
                }
            }

            // if did not found filter in set then add this filter to filters
            InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[filters.length] = emojiExcludeFilter;

            // call super with concat result
            super.setFilters(newFilters);
        } else {
            // An empty array is passed through as is, which leaves the view with no filters at
            // all, including this one.
            super.setFilters(filters);
        }
    }

    private class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks only the inserted range from start up to end. Text already in dest is never
            // re-examined.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // Returning an empty string drops the whole insertion, not just the offending
                    // character. Pasting "ab" followed by an emoji stored as two surrogate chars
                    // therefore inserts nothing.
                    return "";
                }
            }
            // Null tells the framework to accept the source text unchanged.
            return null;
        }

    }

}
