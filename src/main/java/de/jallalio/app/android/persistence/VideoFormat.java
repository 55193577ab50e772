/*
 * Names the two video formats a stored download or a task can carry.
 */
package de.jallalio.app.android.persistence;

public enum VideoFormat
{
    NORMAL,
    
    HLS
}
