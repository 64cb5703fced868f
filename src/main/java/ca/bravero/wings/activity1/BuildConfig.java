package ca.bravero.wings.activity1;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
