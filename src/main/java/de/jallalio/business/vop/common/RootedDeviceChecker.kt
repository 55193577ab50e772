/*
 * Reports, as an RxJava Single, whether the device is rooted.
 */
package de.jallalio.business.vop.common

import rx.Single

interface RootedDeviceChecker {
    fun isRootedDevice(): Single<Boolean>
}
