package de.jallalio.core.app;

public final class R {

}
