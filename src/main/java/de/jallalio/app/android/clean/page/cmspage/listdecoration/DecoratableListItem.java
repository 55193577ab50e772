/*
 * Marks a component factory whose items supply their own ListItemDecoration.
 */
package de.jallalio.app.android.clean.page.cmspage.listdecoration;

public interface DecoratableListItem {
  ListItemDecoration getDecoration();
}
