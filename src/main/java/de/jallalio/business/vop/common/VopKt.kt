/*
 * A no-argument function returned by Vop.start that stops the started flow.
 */
package de.jallalio.business.vop.common

typealias VopStopper = () -> Unit
