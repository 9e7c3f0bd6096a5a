package com.garreno.applock;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
