package de.branemex.scoutmapvectorizer;

public final class R {
    private R() {}
}
