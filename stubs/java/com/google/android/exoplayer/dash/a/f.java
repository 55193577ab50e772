// Stand-in for ExoPlayer's DASH Period: id, start and adaptation sets.
package com.google.android.exoplayer.dash.a;

import java.util.List;

public class f {
    public final String a;
    /** start in ms */
    public final long b;
    /** adaptation sets */
    public final List<a_2> c;

    f(String id, long startMs, List<a_2> adaptationSets) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
    }

    /** getAdaptationSetIndex(type), -1 when there is none of that type */
    public int a(int type) {
        for (int i = 0; i < c.size(); i++) {
            if (c.get(i).b == type) {
                return i;
            }
        }
        return -1;
    }
}
