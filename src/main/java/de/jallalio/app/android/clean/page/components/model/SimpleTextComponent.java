package de.jallalio.app.android.clean.page.components.model;

import de.jallalio.app.android.domain.model.Component;

/**
 * The SimpleText Model only contains one String and an Style integer
 * interpreted by the view which displays the text.
 */
public class SimpleTextComponent implements Component {

    // -- class members ------------------------------------------------------------------------

    private String mText;
    /**
     * The style int is not checked here; its meaning is decided by the view that displays the
     * text.
     */
    private int mStyle;
    private String mHeadlineText;


    /**
     * @param text representation for the simple model want to represent
     * @param style different text styles and padding
     */
    public SimpleTextComponent(String text, int style) {
        // This constructor leaves the headline null.
        mText = text;
        mStyle = style;
    }

    /**
     * Same as the two-argument constructor, but also sets the headline shown above the box.
     */
    public SimpleTextComponent(String text, int style, String headlineText) {
        mText = text;
        mStyle = style;
        mHeadlineText = headlineText;
    }

    // -- public methods -------------------------------------------------------------------------

    /**
     * get stored text to display in View.
     *
     * @return String to display in View
     */
    public String getText() {
        return mText;
    }

    /**
     * set the text to display in view.
     *
     * @param text String to display
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * get the style int set in constructor to represent the desired style.
     *
     * @return style int to define which style to be used for this model in view
     */
    public int getStyle() {
        return mStyle;
    }

    /**
     * set the style int to define the style to be used in view.
     *
     * @param style int to representing a style for this model
     */
    public void setStyle(int style) {
        mStyle = style;
    }

    /**
     * get the headline string.
     *
     * @return headline string to be displayed above the box
     */
    public String getHeadlineText() {
        return mHeadlineText;
    }

    /**
     * set the headline string, which will be be displayed at the top of the box.
     *
     * @param headlineText headline string
     */
    public void setHeadlineText(String headlineText) {
        // Passing null clears the headline again, matching the state left by the two-argument
        // constructor.
        mHeadlineText = headlineText;
    }

}
