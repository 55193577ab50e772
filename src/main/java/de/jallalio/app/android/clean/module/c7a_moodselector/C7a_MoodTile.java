/*
 * Narrow tile contract that C7a_MoodSelectorPageView uses to fill and hide tiles and to read back
 * the mood kept in the tag.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

public interface C7a_MoodTile {
   Object getTag();

   void setTag(Object tag);

   void setTitle(String title);

   void setSubtitle(String subtitle);

   void setRawImageUrl(String rawImageUrl);

   void setVisibility(int visibility);
}
