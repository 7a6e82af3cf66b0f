package com.beldazo.wristotle.notes

/** A row of the notes table; audioFilePath names the recording a dictated note came from. */
open class Note(
    @JvmField val id: Long,
    @JvmField val body: String,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val source: String,
    @JvmField val audioFilePath: String?,
)
