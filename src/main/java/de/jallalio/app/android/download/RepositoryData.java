/*
 * Lets a repository check whether a stored object has an id, read that id and assign one.
 */
package de.jallalio.app.android.download;

public interface RepositoryData {

  boolean hasValidId();

  Long getId();

  RepositoryData setRepositoryDataId(Long id);
}
