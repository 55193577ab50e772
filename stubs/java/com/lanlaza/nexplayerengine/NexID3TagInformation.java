// Stand-in for the NexPlayer SDK's timed metadata of the content.
package com.lanlaza.nexplayerengine;

public class NexID3TagInformation {
    public NexID3TagText mTitle;
}
