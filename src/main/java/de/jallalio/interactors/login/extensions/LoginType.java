/*
 * Names the two kinds of login reported to login hooks.
 */
package de.jallalio.interactors.login.extensions;

/**
 * LoginType
 */
public enum LoginType {

    DEVICE_LOGIN,
    AUTO_LOGIN,

} // LoginType
