package unnamed

/** A [SlotExtractor] under the name the calculator uses. */
interface Extractor : SlotExtractor
