package com.beldazo.wristotle.codes

/** A row of the codes table: one saved barcode or QR code, keyed by its own id. */
open class CodeEntity(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val alias: String,
    @JvmField val format: String,
    @JvmField val data: String,
    @JvmField val createdAtEpochMs: Long,
)
