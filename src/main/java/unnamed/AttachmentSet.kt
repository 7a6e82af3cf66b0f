package unnamed

/** Attachment file paths joined by the unit separator (\u001f); null or empty for none. */
class AttachmentSet(@JvmField val joinedPaths: String?)
