package de.jallalio.core.player.exo;

public final class R {
}
