// Stand-in for the NexPlayer SDK's log switch.
package com.lanlaza.nexplayerengine;

public final class NexLog {

    public static boolean Debug = false;

    private NexLog() {
    }
}
