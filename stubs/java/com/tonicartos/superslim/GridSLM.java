// Stand-in for SuperSLiM's grid section manager: its id and the layout parameters that put an item into a section grid.
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GridSLM {

    public static final String ID = "grid";

    /** Places an item in the section whose header is at the first position, laid out in the given number of columns. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        private String slm = ID;
        private int numColumns = 1;
        private int firstPosition = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                slm = other.slm;
                numColumns = other.numColumns;
                firstPosition = other.firstPosition;
            }
        }

        public void setSlm(String slm) {
            this.slm = slm;
        }

        public void setNumColumns(int numColumns) {
            this.numColumns = Math.max(1, numColumns);
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }

        int getNumColumns() {
            return numColumns;
        }

        int getFirstPosition() {
            return firstPosition;
        }
    }
}
