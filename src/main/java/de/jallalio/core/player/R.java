package de.jallalio.core.player;

public final class R {

}
