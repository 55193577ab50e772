/*
 * Immutable value holding the page extras and a component headline, both required and non-null.
 * Instances come from Builder.build(), which checks both were set; equality and hash cover both
 * fields, and any AssetOverviewExtras, not only this class, can compare equal.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import de.jallalio.app.android.clean.page.cmspage.CmsPageExtras;

final class AutoValue_AssetOverviewExtras extends AssetOverviewExtras {

  private final CmsPageExtras pageExtras;
  private final String componentHeadline;

  private AutoValue_AssetOverviewExtras(
      CmsPageExtras pageExtras,
      String componentHeadline) {
    this.pageExtras = pageExtras;
    this.componentHeadline = componentHeadline;
  }

  @Override
  public CmsPageExtras getPageExtras() {
    return pageExtras;
  }

  @Override
  public String getComponentHeadline() {
    return componentHeadline;
  }

  @Override
  public String toString() {
    return "AssetOverviewExtras{"
        + "pageExtras=" + pageExtras + ", "
        + "componentHeadline=" + componentHeadline
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetOverviewExtras) {
      AssetOverviewExtras that = (AssetOverviewExtras) o;
      // Fields cannot be null here, since the builder rejects null values and build() refuses
      // unset ones.
      return (this.pageExtras.equals(that.getPageExtras()))
           && (this.componentHeadline.equals(that.getComponentHeadline()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with int overflow
    // wrapping; starting from 1 the first step gives 1000003 before pageExtras is mixed in.
    h *= 1000003;
    h ^= this.pageExtras.hashCode();
    h *= 1000003;
    h ^= this.componentHeadline.hashCode();
    return h;
  }

  static final class Builder extends AssetOverviewExtras.Builder {
    private CmsPageExtras pageExtras;
    private String componentHeadline;
    Builder() {
    }
    @Override
    public AssetOverviewExtras.Builder setPageExtras(CmsPageExtras pageExtras) {
      // null is rejected at set time with NullPointerException rather than being reported as
      // missing later.
      if (pageExtras == null) {
        throw new NullPointerException("Null pageExtras");
      }
      this.pageExtras = pageExtras;
      return this;
    }
    @Override
    public AssetOverviewExtras.Builder setComponentHeadline(String componentHeadline) {
      if (componentHeadline == null) {
        throw new NullPointerException("Null componentHeadline");
      }
      this.componentHeadline = componentHeadline;
      return this;
    }
    @Override
    public AssetOverviewExtras build() {
      // Names of unset properties are collected, e.g. with neither set the message reads "Missing
      // required properties: pageExtras componentHeadline".
      String missing = "";
      if (this.pageExtras == null) {
        missing += " pageExtras";
      }
      if (this.componentHeadline == null) {
        missing += " componentHeadline";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AssetOverviewExtras(
          this.pageExtras,
          this.componentHeadline);
    }
  }

}
