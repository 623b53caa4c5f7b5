package com.zalvolio.sniffwebkit;

public final class BuildConfig {
}
