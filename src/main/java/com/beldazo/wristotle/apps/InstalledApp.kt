package com.beldazo.wristotle.apps

/** A row of the installed_apps index: one launchable app, keyed by package. */
data class InstalledApp(
    @JvmField val packageId: String,
    @JvmField val label: String,
    @JvmField val normalizedLabel: String,
    @JvmField val normalizedPackage: String,
    @JvmField val lastScannedAtMs: Long,
)
