/*
 * Picks the notification whose text or scheduled time best matches a spoken phrase. findBestMatch
 * normalizes the phrase, keeps records from the last 24 hours or with no time, and scores each one
 * with scoreMatch. A score is the larger of a word-overlap fraction and a time match worth 0 or 1.
 * The best score must reach 0.6, or no record is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class TextMatcher {
   /**
    * Shared pattern that collapses runs of whitespace into one space, in both the phrase and the
    * record text.
    */
   public static final RegexPattern spaceCollapser = new RegexPattern("\\s+");

   public static NotificationRecord findBestMatch(String spokenText, ArrayList notifications, long nowMs) {
      // The phrase is normalized only here; scoreMatch normalizes the record text but takes the
      // phrase as given.
      String lowered = StringPad.trim(spokenText).toString().toLowerCase(Locale.ROOT);
      String spoken = spaceCollapser.replace(lowered, " ");
      if (spoken.length() == 0) {
         return null;
      } else {
         // Only records from the last 24 hours, or without a timestamp, are candidates
         ArrayList recent = new ArrayList<>();

         for (Object element : notifications) {
            Long ts = ((NotificationRecord)element).scheduledAt;
            // Records scheduled in the future also pass, since only a lower bound is checked.
            if (ts == null || ts >= nowMs - 86400000L) {
               recent.add(element);
            }
         }

         // Keeps the highest score; the strict comparison keeps the earliest record on ties, and a
         // single candidate is not scored in this loop.
         Iterator iterator = recent.iterator();
         Object maxElem;
         if (!iterator.hasNext()) {
            maxElem = null;
         } else {
            maxElem = iterator.next();
            if (iterator.hasNext()) {
               float maxScore = scoreMatch(spoken, (NotificationRecord)maxElem);

               do {
                  Object e = iterator.next();
                  float v = scoreMatch(spoken, (NotificationRecord)e);
                  if (Float.compare(maxScore, v) < 0) {
                     maxElem = e;
                     maxScore = v;
                  }
               } while (iterator.hasNext());
            }
         }

         NotificationRecord it = (NotificationRecord)maxElem;
         // The winner is scored again to apply the 0.6 threshold; an empty candidate list gives
         // null.
         if (it != null && scoreMatch(spoken, it) >= 0.6F) {
            return it;
         }

         return null;
      }
   }

   /**
    * Expects an already normalized phrase; if either word list is empty, the word score is 0.
    */
   public static float scoreMatch(String spoken, NotificationRecord record) {
      String lowered = StringPad.trim(record.text).toString().toLowerCase(Locale.ROOT);
      String body = spaceCollapser.replace(lowered, " ");
      Iterable spokenSplit = StringPad.split(spoken, new char[]{' '}, 6);
      ArrayList spokenWords = new ArrayList<>();

      for (Object word : spokenSplit) {
         if (((String)word).length() > 0) {
            spokenWords.add(word);
         }
      }

      Iterable bodySplit = StringPad.split(body, new char[]{' '}, 6);
      ArrayList bodyWords = new ArrayList<>();

      for (Object word : bodySplit) {
         if (((String)word).length() > 0) {
            bodyWords.add(word);
         }
      }

      float timeScore = 0.0F;
      float wordScore;
      if (!spokenWords.isEmpty() && !bodyWords.isEmpty()) {
         // Count spoken words that equal or share a prefix with some word of the record text
         int matched;
         if (spokenWords.isEmpty()) {
            matched = 0;
         } else {
            matched = 0;

            for (String spokenWord : (ArrayList<String>)spokenWords) {
               if (bodyWords.isEmpty()) {
                  continue;
               }

               for (String bodyWord : (ArrayList<String>)bodyWords) {
                  if (!EqualityUtil.areEqual(bodyWord, spokenWord)
                     && !StringPredicates.startsWith(bodyWord, spokenWord, false)
                     && !StringPredicates.startsWith(spokenWord, bodyWord, false)) {
                     continue;
                  }

                  if (++matched < 0) {
                     CollectionHelpers.throwCountOverflow();
                     throw null;
                  }

                  // Each spoken word counts at most once, even when several record words match it.
                  break;
               }
            }
         }

         // Example: the phrase "call mom" against the text "calling mother" matches call but not
         // mom, giving 1 / 2 = 0.5.
         wordScore = (float)matched / spokenWords.size();
      } else {
         wordScore = 0.0F;
      }

      Long ts = record.scheduledAt;
      if (ts != null) {
         long millis = ts.longValue();
         Timestamp instant = TimestampCompanion.fromMillis(millis);
         // The hour and minute come from the system default zone, so which phrases match a record
         // depends on that zone.
         DateTimeValue local = ZonedDateTimes.atZone(instant, ZoneHolderCompanion.systemDefault());
         int hour = local.dateTime.getHour();
         // Converts to a 12-hour clock: hour 0 gives 12 with am, hour 12 gives 12 with pm, and
         // hour 15 gives 3 with pm.
         int hr12 = (hour + 11) % 12 + 1;
         String ampm = hour < 12 ? "am" : "pm";
         String min = StringPad.padStart(2, String.valueOf(local.dateTime.getMinute()));
         String target1 = hr12 + ampm;
         String target2 = hr12 + ":" + min + ampm;
         // Spaces are removed, so "3 pm" equals the target "3pm"; a prefix such as "3p" also
         // matches, but a single character like "3" does not.
         String spoken2 = StringPredicates.replace(spoken, " ", "");
         if (spoken2.length() >= 2
            && (
               spoken2.equals(target1)
                  || spoken2.equals(target2)
                  || StringPredicates.startsWith(target1, spoken2, false)
                  || StringPredicates.startsWith(target2, spoken2, false)
            )) {
            timeScore = 1.0F;
         }
      }

      // A time match alone scores 1.0, which passes the 0.6 threshold in findBestMatch.
      return Math.max(wordScore, timeScore);
   }
}
