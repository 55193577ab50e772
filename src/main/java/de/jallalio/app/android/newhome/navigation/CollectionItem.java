/*
 * Pairs a class with a display title for one navigation entry; both are set in the constructor and
 * can be replaced through the setters.
 */
package de.jallalio.app.android.newhome.navigation;

/**
 * A class which holds information about a Navigation Entry
 */
public class CollectionItem {
    /**
     * A raw Class, so any type can be stored; nothing here checks what it refers to.
     */
    private Class collectionClass = null;
    private String collectionTitle = null;


    public CollectionItem(Class collectionClass, String collectionTitle) {
        this.collectionClass = collectionClass;
        this.collectionTitle = collectionTitle;
    }

    public Class getCollectionClass() {
        return collectionClass;
    }

    public void setCollectionClass(Class collectionClass) {
        this.collectionClass = collectionClass;
    }

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

}
