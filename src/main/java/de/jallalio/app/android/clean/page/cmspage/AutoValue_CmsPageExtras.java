/*
 * Immutable holder for the values a page screen is opened with: a page path, a page filter and a
 * menu item id. Instances come only from the nested Builder. Its setters reject null strings, and
 * build() checks that all three values were set before it calls the private constructor. equals,
 * hashCode and toString cover all three values.
 */
package de.jallalio.app.android.clean.page.cmspage;

final class AutoValue_CmsPageExtras extends CmsPageExtras {

  private final String pagePath;
  private final String pageFilter;
  private final long pageMenuItemId;

  /**
   * Private, so Builder.build() is the only way to create an instance, and it runs only after
   * build() has checked that every value is present.
   */
  private AutoValue_CmsPageExtras(
      String pagePath,
      String pageFilter,
      long pageMenuItemId) {
    this.pagePath = pagePath;
    this.pageFilter = pageFilter;
    this.pageMenuItemId = pageMenuItemId;
  }

  @Override
  public String getPagePath() {
    return pagePath;
  }

  @Override
  public String getPageFilter() {
    return pageFilter;
  }

  @Override
  public long getPageMenuItemId() {
    return pageMenuItemId;
  }

  @Override
  public String toString() {
    return "CmsPageExtras{"
        + "pagePath=" + pagePath + ", "
        + "pageFilter=" + pageFilter + ", "
        + "pageMenuItemId=" + pageMenuItemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmsPageExtras) {
      CmsPageExtras that = (CmsPageExtras) o;
      return (this.pagePath.equals(that.getPagePath()))
           && (this.pageFilter.equals(that.getPageFilter()))
           && (this.pageMenuItemId == that.getPageMenuItemId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pagePath.hashCode();
    h *= 1000003;
    h ^= pageFilter.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into the hash by XOR-ing its high half onto its low half, and the
    // compound assignment keeps the low 32 bits. For id 5, (5 >>> 32) is 0, so 5 itself is mixed
    // in.
    h ^= (pageMenuItemId >>> 32) ^ pageMenuItemId;
    return h;
  }

  static final class Builder extends CmsPageExtras.Builder {
    private String pagePath;
    private String pageFilter;
    /**
     * Boxed so that null can mean "never set", which build() reports; a primitive long would
     * default to 0 and hide a missing id.
     */
    private Long pageMenuItemId;
    Builder() {
    }
    @Override
    public CmsPageExtras.Builder setPagePath(String pagePath) {
      if (pagePath == null) {
        throw new NullPointerException("Null pagePath");
      }
      this.pagePath = pagePath;
      return this;
    }
    @Override
    public CmsPageExtras.Builder setPageFilter(String pageFilter) {
      if (pageFilter == null) {
        throw new NullPointerException("Null pageFilter");
      }
      this.pageFilter = pageFilter;
      return this;
    }
    @Override
    public CmsPageExtras.Builder setPageMenuItemId(long pageMenuItemId) {
      this.pageMenuItemId = pageMenuItemId;
      return this;
    }
    @Override
    public CmsPageExtras build() {
      // Collects the name of each unset property so a single exception lists all of them. With
      // only pageFilter unset, the message reads "Missing required properties: pageFilter".
      String missing = "";
      if (pagePath == null) {
        missing += " pagePath";
      }
      if (pageFilter == null) {
        missing += " pageFilter";
      }
      if (pageMenuItemId == null) {
        missing += " pageMenuItemId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes pageMenuItemId, which the checks above have already shown to be non-null.
      return new AutoValue_CmsPageExtras(
          this.pagePath,
          this.pageFilter,
          this.pageMenuItemId);
    }
  }

}
