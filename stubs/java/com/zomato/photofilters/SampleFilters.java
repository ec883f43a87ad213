// Stand-in for the com.zomato.photofilters library (not served by any registry), written from this app's callers:
// the five ready-made filters the effects strip offers, each a different pixel change.
package com.zomato.photofilters;

import com.zomato.photofilters.imageprocessors.Filter;

public final class SampleFilters {
    private SampleFilters() {}

    /** Brighter and punchier. */
    public static Filter getStarLitFilter() {
        return new Filter(20, 1.3f, 1.1f, 0, 0f);
    }

    /** Cool blue cast, a little washed out. */
    public static Filter getBlueMessFilter() {
        return new Filter(0, 1f, 0.7f, 0x403060FF, 0f);
    }

    /** Vivid colours with a warm orange cast. */
    public static Filter getAweStruckVibeFilter() {
        return new Filter(5, 1.1f, 1.5f, 0x30FF9020, 0f);
    }

    /** Lime-green cast with more contrast. */
    public static Filter getLimeStutterFilter() {
        return new Filter(0, 1.2f, 1f, 0x3880FF00, 0f);
    }

    /** Darker, muted, with dark corners. */
    public static Filter getNightWhisperFilter() {
        return new Filter(-25, 1.1f, 0.5f, 0x20000040, 0.6f);
    }
}
