package de.jallalio.app.android.clean.page.components.model;

import de.jallalio.app.android.domain.model.Component;

/**
 * represents the IconTextDivider view.
 * It contains text and the icon as well as the color of the divider and the icon.
 */
public class IconTextDividerComponent implements Component {


    // -- class members ------------------------------------------------------------------------

    private String mText;
    /**
     * Icon and background color are plain int resource ids that the view resolves; this model
     * never looks them up.
     */
    private int mIcon;
    private int mBackgroundColor;

    // -- constructors ----------------------------------------------------------------------

    /**
     * construct this model with the relevant data for the view.
     *
     * @param text String to display
     * @param iconRes  Resource id of Icon picture
     * @param backgroundColor Resource id of colour for the background/divider color
     */
    public IconTextDividerComponent(String text, int iconRes, int backgroundColor) {
        // All three values are set only here, since the class has no setters, so the model is
        // fixed once built.
        mText = text;
        mIcon = iconRes;
        mBackgroundColor = backgroundColor;
    }

    // -- public methods -------------------------------------------------------------------------

    /**
     * get the text to display in view.
     *
     * @return String to display
     */
    public String getText() {
        return mText;
    }

    /**
     * get the icon resource ID.
     *
     * @return Icon resource ID
     */
    public int getIcon() {
        return mIcon;
    }

    /**
     * get the color resource ID for the background.
     *
     * @return color resource ID for background
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

}
