/*
 * Writable licence url, so a step can set it in shared step data.
 */
package de.jallalio.vop.common.stepdata.videourl

interface MutableLicenseUrl {
    var licenseUrl: String
}
