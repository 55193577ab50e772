// Stand-in for AboutLibraries' licence entry: a licence name and its text.
package com.mikepenz.aboutlibraries.entity;

public class License {

    private final String licenseName;
    private final String licenseDescription;

    public License(String licenseName, String licenseDescription) {
        this.licenseName = licenseName;
        this.licenseDescription = licenseDescription;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getLicenseDescription() {
        return licenseDescription;
    }
}
