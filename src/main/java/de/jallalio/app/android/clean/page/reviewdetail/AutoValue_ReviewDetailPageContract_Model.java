/*
 * An immutable value holding an asset title and a maxpert name, with equality and hashing over
 * both fields.
 */
package de.jallalio.app.android.clean.page.reviewdetail;

final class AutoValue_ReviewDetailPageContract_Model extends ReviewDetailPageContract.Model {

    private final String assetTitle;
    private final String maxpertName;

    /**
     * Both arguments are required; a null throws NullPointerException naming the field, so the
     * getters never return null.
     */
    AutoValue_ReviewDetailPageContract_Model(final String assetTitle, final String maxpertName) {

        if (assetTitle == null) {
            throw new NullPointerException("Null assetTitle");
        }
        this.assetTitle = assetTitle;
        if (maxpertName == null) {
            throw new NullPointerException("Null maxpertName");
        }
        this.maxpertName = maxpertName;
    }

    @Override
    public String getAssetTitle() {

        return assetTitle;
    }

    @Override
    public String getMaxpertName() {

        return maxpertName;
    }

    @Override
    public String toString() {

        // Produces text such as Model{assetTitle=A, maxpertName=B}.
        return "Model{" + "assetTitle=" + assetTitle + ", " + "maxpertName=" + maxpertName + "}";
    }

    @Override
    public boolean equals(final Object o) {

        if (o == this) {
            return true;
        }
        // Any ReviewDetailPageContract.Model implementation can be equal, because the other side
        // is compared through its getters.
        if (o instanceof ReviewDetailPageContract.Model) {
            ReviewDetailPageContract.Model that = (ReviewDetailPageContract.Model) o;
            return (this.assetTitle.equals(that.getAssetTitle())) && (this.maxpertName.equals(that.getMaxpertName()));
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Multiplying before each xor makes field order matter; with both field hashes 0 the
        // result would be 1000003 * 1000003 wrapped to int, which is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.assetTitle.hashCode();
        h *= 1000003;
        h ^= this.maxpertName.hashCode();
        return h;
    }
}
