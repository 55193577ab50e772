/*
 * Turns the feature_toggles XML resource into a list of Toggle objects, each holding the Feature
 * entries that follow it. parseToggles walks the pull-parser events once and keeps the toggle
 * being built in a local variable. It adds that toggle to the result when the next toggle tag or
 * the end of the document arrives. Any rule violation, and any XML or IO error, ends parsing with
 * ToggleParserException, so callers get either a fully validated list or nothing.
 */
package de.jallalio.features.toggles.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;

import de.jallalio.features.toggles.ToggleSwitcher.Activated;
import de.jallalio.features.toggles.ToggleSwitcher.Feature;
import de.jallalio.features.toggles.ToggleSwitcher.Toggle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser package for Toggle xml
 *
 * This parses the {@code feature_toggles.xml} file and creates the toggles from it.
 */
class ToggleParser {

    /**
     * Default for id and title attributes that are absent or not resources; a -1 result is taken
     * to mean the attribute did not resolve.
     */
    private static final int INVALID_ID = - 1;

    private static final String TAG_TOGGLE = "feature-toggle";
    private static final String TAG_FEATURE = "feature";

    private static final String ATTR_ID = "id";
    private static final String ATTR_TITLE = "title";
    private static final String ATTR_ACTIVATED = "activated";
    private static final String ATTR_RESTART_REQUIRED = "restart_required";

    private Context mContext;


    /**
     * Constructor with context parameter.
     *
     * @param context to access resources.
     */
    ToggleParser(Context context) {
        mContext = context;
    }

    /**
     * api to parse toggles and their mapped features from xml file
     *
     * @param id res id of xml file from where features to be inflated
     *
     * @return list of toggle entities having features associated with them
     * @throws ToggleParserException if parser failed to parse the file.
     */
    @SuppressWarnings("unchecked")
    List<Toggle> parseToggles(int id) throws ToggleParserException {

        Toggle toggle = null;

        XmlResourceParser xmlParser = mContext.getResources()
                .getXml(id);
        List<Toggle> toggles = new ArrayList<Toggle>();
        List<Integer> toggleIds = new ArrayList<Integer>();
        List<Integer> featureIds = new ArrayList<Integer>();

        try {
            while (xmlParser.next() != XmlPullParser.END_DOCUMENT) {

                // Only start tags are examined; text, end tags and tags with other names, such as
                // the root element, fall through both checks below.
                if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }

                if (xmlParser.getName()
                        .equalsIgnoreCase(TAG_TOGGLE)) {
                    // The previous toggle is complete once a new toggle tag starts, so it is added
                    // to the result here; the last toggle is added after the loop.
                    if (toggle != null) {
                        toggles.add(toggle);
                    }

                    toggle = new Toggle();
                    toggle.id = xmlParser.getAttributeResourceValue(null, ATTR_ID, INVALID_ID);
                    toggle.title = xmlParser.getAttributeResourceValue(null, ATTR_TITLE, INVALID_ID)
                            ;
                    // Without a restart_required attribute, the toggle is marked as needing a
                    // restart.
                    toggle.restartRequired =
                            xmlParser.getAttributeBooleanValue(null, ATTR_RESTART_REQUIRED, true);
                    toggle.active =
                            Activated.fromValue(xmlParser.getAttributeValue(null, ATTR_ACTIVATED));

                    //getting as resource value, so validation has to take place!
                    //noinspection ConstantConditions
                    if ((toggle.id == INVALID_ID) || (toggle.title == INVALID_ID)) {
                        throw new ToggleParserException(
                                "toggle with non-existing ID or title resource");
                    }

                    // Toggle ids must be unique across the whole file; the error message repeats
                    // the raw attribute text rather than the numeric id.
                    if (!toggleIds.contains(toggle.id)) {
                        toggleIds.add(toggle.id);
                    } else {
                        throw new ToggleParserException("there is already another toggle with ID %s",
                                xmlParser.getAttributeValue(null, ATTR_ID));
                    }

                    // fromValue returns null for a missing or unknown activated value, so a toggle
                    // must state true or false explicitly; inheritToggle and inverseToggle are
                    // rejected at this level.
                    if (toggle.active == null) {
                        throw new ToggleParserException("invalid value for %1$s on %2$s",
                                ATTR_ACTIVATED, TAG_TOGGLE);
                    } else if ((toggle.active != Activated.TRUE)
                            && (toggle.active != Activated.FALSE)) {
                        throw new ToggleParserException(
                                "only %1$s or %2$s allowed for %3$s on %4$s", Activated.TRUE,
                                Activated.FALSE, ATTR_ACTIVATED, TAG_TOGGLE);
                    }
                }

                if (xmlParser.getName()
                        .equalsIgnoreCase(TAG_FEATURE)) {
                    // A feature attaches to the most recent toggle, so a feature that appears
                    // before any toggle tag is an error.
                    if (toggle == null) {
                        throw new ToggleParserException("feature without toggle found");
                    } else if (toggle.features == Collections.<Feature>emptyList()) {
                        toggle.features = new ArrayList<Feature>();
                    }

                    Feature feature = new Feature();
                    feature.id = xmlParser.getAttributeResourceValue(null, ATTR_ID, INVALID_ID);

                    //getting as resource value, so validation has to take place!
                    //noinspection ConstantConditions
                    if (feature.id == INVALID_ID) {
                        throw new ToggleParserException(
                                "feature with non-existing id resource");
                    }

                    // Feature ids are checked across the whole file, not per toggle, so the same
                    // feature cannot sit under two toggles.
                    if (!featureIds.contains(feature.id)) {
                        featureIds.add(feature.id);
                    } else {
                        throw new ToggleParserException(
                                "there is already another feature with ID %s",
                                xmlParser.getAttributeValue(null, ATTR_ID));
                    }

                    String active = xmlParser.getAttributeValue(null, ATTR_ACTIVATED);
                    // An absent activated attribute means the feature follows its toggle; only
                    // inheritToggle and inverseToggle pass the checks below.
                    if (active == null) {
                        feature.active = Activated.INHERIT_TOGGLE;
                    } else {
                        feature.active = Activated.fromValue(active);
                    }

                    if (feature.active == null) {
                        throw new ToggleParserException("invalid value for %1$s on %2$s",
                                ATTR_ACTIVATED, TAG_FEATURE);
                    } else if ((feature.active != Activated.INHERIT_TOGGLE)
                            && (feature.active != Activated.INVERSE_TOGGLE)) {
                        throw new ToggleParserException(
                                "only %1$s or %2$s allowed for %3$s on %4$s", Activated.INHERIT_TOGGLE,
                                Activated.INVERSE_TOGGLE, ATTR_ACTIVATED, TAG_FEATURE);
                    }

                    toggle.features.add(feature);
                }
            }

            // Adds the final toggle, which no later toggle tag added; a document with no toggles
            // returns an empty list.
            if (toggle != null) {
                toggles.add(toggle);
            }
        } catch (XmlPullParserException e) {
            throw new ToggleParserException("could not parse XML", e);
        } catch (IOException e) {
            throw new ToggleParserException("could not read XML", e);
        } finally {
            // Closes the resource parser on every exit, including when a validation exception
            // escapes.
            xmlParser.close();
        }

        return toggles;
    }

    /**
     * The exception is unchecked, so callers such as SimpleToggleRouter need not catch it.
     */
    static class ToggleParserException extends RuntimeException {

        /**
         * The message goes through String.format, so a literal percent sign in it would need
         * escaping. A call with a message and a Throwable binds to the cause constructor below,
         * because that constructor applies without varargs.
         */
        ToggleParserException(
                String message,
                Object... params) {
            super(String.format(message, params));
        }

        ToggleParserException(
                String message,
                Throwable cause) {
            super(message, cause);
        }
    }
}
