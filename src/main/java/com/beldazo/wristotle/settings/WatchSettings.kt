package com.beldazo.wristotle.settings

/** The watch app's settings, one field per AppMessage key, in the watch's order. */
data class WatchSettings(
    val setting10000: Boolean,
    val setting10008: Boolean,
    val setting10015: Int,
    val setting10016: Int,
    val setting10017: Int,
    val setting10018: Int,
    val setting10065: Int,
    val setting10019: Boolean,
    val setting10020: Boolean,
    val setting10021: Boolean,
    val setting10022: Boolean,
    val setting10031: Int,
    val setting10032: Boolean,
    val setting10035: Int,
    val setting10036: Boolean,
    val setting10042: Int,
    val setting10043: Int,
    val setting10044: Int,
    val setting10053: Boolean,
)
