// Stand-in for Play services' SearchIntents: the action of a voice search intent.
package com.google.android.gms.actions;

public final class SearchIntents {
    public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    private SearchIntents() {
    }
}
