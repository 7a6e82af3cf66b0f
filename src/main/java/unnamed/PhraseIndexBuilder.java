/*
 * Builds case-insensitive regexes that match a spoken wake or command phrase at the start of text,
 * from the built-in assistant names plus user phrases. parseWordList turns comma- or
 * newline-separated text into distinct lowercase words. joinAlternatives turns a word list into a
 * pipe-separated alternation for both patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class PhraseIndexBuilder {
  public static final List assistantNames = ArrayUtil.listOf(new String[] { "home assistant", "homeassistant", "hass" });

  public static final RegexPattern buildCommandPattern(List commandPhrases) {
    String assistantAlt = joinAlternatives(commandPhrases);
    String hmm = BinaryUtils.concat3("(?:ask|hey|tell)\\s+(?:the\\s+)?(?:", assistantAlt, ")\\b(?:\\s+to)?");
    String hmm2 = BinaryUtils.concat3("(?:", assistantAlt, ")\\b");
    // Whitespace must follow the name, optionally after one punctuation mark. So "hey hass, turn
    // on lights" matches up to "turn", while the wake pattern stops right after the name.
    return new RegexPattern(BinaryUtils.concat5("(?i)^\\s*(?:", hmm, "|", hmm2, ")(?:\\s*[:,.;!?\\-])?\\s+"));
  }

  public static final RegexPattern buildWakePattern(List wakePhrases) {
    String assistantAlt = joinAlternatives(wakePhrases);
    String hmm = BinaryUtils.concat3("(?:ask|hey|tell)\\s+(?:the\\s+)?(?:", assistantAlt, ")\\b");
    String hmm2 = BinaryUtils.concat3("(?:", assistantAlt, ")\\b");
    return new RegexPattern(BinaryUtils.concat5("(?i)^\\s*(?:", hmm, "|", hmm2, ")"));
  }

  public static final String joinAlternatives(List values) {
    ArrayList arrayList = new ArrayList();
    Iterator found = values.iterator();
    while (found.hasNext()) {
      Object next = found.next();
      if (!StringPad.isBlank((String) next)) {
        arrayList.add(next);
      }
    }
    // The built-in names come first, and the non-blank user entries follow them.
    Iterable combined = CollectionUtil.plus(assistantNames, arrayList);
    return CollectionUtil.joinToString(combined, "|", null, null, new TimestampLookup(7), 30);
  }

  public static final List parseWordList(String text) {
    Iterable parts = StringPad.split(text, new char[]{'\n', ','}, 6);
    ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(parts, 10));
    Iterator it = parts.iterator();
    while (it.hasNext()) {
      String trimmed = StringPad.trim((String) it.next()).toString();
      String lowerCase = trimmed.toLowerCase(Locale.ROOT);
      arrayList.add(lowerCase);
    }
    ArrayList arrayList2 = new ArrayList();
    Iterator it2 = arrayList.iterator();
    while (it2.hasNext()) {
      Object next = it2.next();
      if (((String) next).length() > 0) {
        arrayList2.add(next);
      }
    }
    // The set removes repeats: "Hass, hass," yields one entry, because both pieces trim and
    // lowercase to hass and the empty trailing piece is dropped.
    return CollectionUtil.toList(CollectionUtil.toMutableSet(arrayList2));
  }
}
