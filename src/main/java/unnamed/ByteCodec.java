/*
 * Gathers unrelated static helpers behind one abstract base. They cover Compose text-selection
 * anchors (resolveRange drives resolveSide for both ends, resolveBoundary handles a dragged
 * handle, createAt rebuilds an anchor) and byte work (C-style escaping, hex writing, big-endian
 * long reads). They also cover file and resource I/O (temp font files, stream copying, URI
 * mapping, vocabulary loading), sports text read from the first event of a loaded ScoreState, and
 * Compose resource lookups. The static helpers share no state. The only instance state is kind,
 * which switches hashCode and toString, while subclasses supply flush, decodeBytes and
 * encodeString.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.core.viewtree.ViewTree;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.HexExtensionsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;
import com.beldazo.wristotle.WristotleApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class ByteCodec {
   /**
    * Set once at construction; kind 2 makes toString and hashCode use the Kotlin simple class
    * name, and any other value keeps Object's identity-based behaviour.
    */
   public final int kind;

   public ByteCodec(int kind) {
      this.kind = kind;
   }

   // Throws the error for a null @NotNull argument of the type checker callbacks.
   public static void reportNull(int index) {
      // The first switch picks the argument name and the second the method name from the same
      // index, so index 5 yields 'subtype' of assertSubtype, while index 0 or any value above 11
      // falls to 'a' of assertEqualTypes.
      String argumentName;
      switch (index) {
         case 1:
         case 4:
            argumentName = "b";
            break;
         case 2:
         case 7:
            argumentName = "typeCheckingProcedure";
            break;
         case 3:
         default:
            argumentName = "a";
            break;
         case 5:
         case 10:
            argumentName = "subtype";
            break;
         case 6:
         case 11:
            argumentName = "supertype";
            break;
         case 8:
            argumentName = "type";
            break;
         case 9:
            argumentName = "typeProjection";
      }

      String className = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      String methodName;
      switch (index) {
         case 3:
         case 4:
            methodName = "assertEqualTypeConstructors";
            break;
         case 5:
         case 6:
         case 7:
            methodName = "assertSubtype";
            break;
         case 8:
         case 9:
            methodName = "capture";
            break;
         case 10:
         case 11:
            methodName = "noCorrespondingSupertype";
            break;
         default:
            methodName = "assertEqualTypes";
      }

      String format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      byte count = 3;
      Object[] args = new Object[count];
      args[0] = argumentName;
      args[1] = className;
      args[2] = methodName;
      IllegalArgumentException error = new IllegalArgumentException(String.format(format, args));
      // Every path ends in this throw, so the method never returns normally.
      throw error;
   }

   /**
    * Both ends share one crossed flag taken from the layout, and resolveSide resolves each end
    * against its own info and slot, so a crossed layout swaps which edge of the boundary range
    * each end takes.
    */
   public static final Selection resolveRange(final SelectionLayout layout, final Function2<SelectableInfo, Integer, Long> boundaryFunction) {
      CrossStatus crossStatus = layout.getCrossStatus();
      CrossStatus crossed = CrossStatus.CROSSED;
      boolean isCrossed;
      if (crossStatus == crossed) {
         isCrossed = true;
      } else {
         isCrossed = false;
      }

      boolean isStart = true;
      return new Selection(resolveSide(layout.getStartInfo(), isCrossed, isStart, layout.getStartSlot(), boundaryFunction), resolveSide(layout.getEndInfo(), isCrossed, false, layout.getEndSlot(), boundaryFunction), isCrossed);
   }

   /**
    * Gives the anchor for the handle being dragged, judged against the previous anchor. The raw
    * offset is used for another slot, an inward move, or an outward move whose previous anchor sat
    * inside a word. The previous anchor is kept when the raw offset is unchanged. The WordSnap
    * result is used for a new selectable, a new line, or an outward move that started from a word
    * edge.
    */
   public static final Selection.AnchorInfo resolveBoundary(final SelectionLayout layout, final SelectableInfo info, final Selection.AnchorInfo previous) {
      int offset;
      if (layout.isStartHandle()) {
         offset = info.getRawStartHandleOffset();
      } else {
         offset = info.getRawEndHandleOffset();
      }

      int slot;
      if (layout.isStartHandle()) {
         slot = layout.getStartSlot();
      } else {
         slot = layout.getEndSlot();
      }

      int infoSlot = info.getSlot();
      TextLayoutResult textLayout = info.getTextLayoutResult();
      int previousOffset = info.getRawPreviousHandleOffset();
      // A handle on a different slot than the info's slot keeps its raw offset without snapping.
      if (slot != infoSlot) {
         return info.anchorForOffset(offset);
      } else {
         OffsetLine lineInitializer = new OffsetLine(offset, info);
         // Both lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and must be read
         // on one thread; each computes at most once and only on branches that read it, so the
         // early returns skip the line lookup and snapping work.
         LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
         Lazy currentLine = LazyKt.lazy(mode, lineInitializer);
         // The other handle's raw offset is passed to WordSnap together with the moving one.
         int otherOffset;
         if (layout.isStartHandle()) {
            otherOffset = info.getRawEndHandleOffset();
         } else {
            otherOffset = info.getRawStartHandleOffset();
         }

         Lazy snapped = LazyKt.lazy(mode, new WordSnap(info, offset, otherOffset, layout, currentLine));
         // A different value than the previous handle's (selectable ids) always takes the
         // snapped result.
         if (info.getSelectableId() != previous.getSelectableId()) {
            return (Selection.AnchorInfo)snapped.getValue();
         } else if (offset == previousOffset) {
            // An unchanged raw offset means the handle hasn't moved, so the previous anchor is
            // returned as it is rather than snapped again.
            return previous;
         } else {
            // The previous raw offset's line is compared with the current offset's line, and a
            // change of line always takes the snapped anchor.
            int previousLine = textLayout.getMultiParagraph().getLineForOffset(previousOffset);
            int line = ((Number)currentLine.getValue()).intValue();
            if (line != previousLine) {
               return (Selection.AnchorInfo)snapped.getValue();
            } else {
               int previousAnchorOffset = previous.getOffset();
               // The code reads the word range around the previous anchor with its start in the
               // high 32 bits and its end in the low 32 bits.
               long wordBoundary = TextLayouts.wordBoundary(textLayout, previousAnchorOffset);
               // isStart XOR isCrossed picks which direction counts as outward: for an uncrossed
               // start handle a smaller offset grows the selection, and for an uncrossed end
               // handle a larger one does.
               boolean isStart = layout.isStartHandle();
               boolean isCrossed = info.getRawCrossStatus() == CrossStatus.CROSSED;
               // Snap to the word only when the handle moved outward or there was no previous handle.
               if (previousOffset == -1 || offset != previousOffset && (isStart ^ isCrossed ? offset < previousOffset : offset > previousOffset)) {
                  TextRange.Companion textRangeCompanion = TextRange.Companion;
                  int boundaryStart = (int)(wordBoundary >> 32);
                  int boundaryEnd = (int)(wordBoundary & 4294967295L);
                  // Example: an uncrossed start handle moves from raw 10 to 7 while the previous
                  // anchor is 5, in a word spanning 5 to 9; 5 equals boundaryStart, so the snapped
                  // anchor is used, but a previous anchor of 6 would give the raw offset 7.
                  return previousAnchorOffset != boundaryStart && previousAnchorOffset != boundaryEnd ? info.anchorForOffset(offset) : (Selection.AnchorInfo)snapped.getValue();
               }

               // Moving inward lands on the raw offset, so the selection can shrink inside a word.
               return info.anchorForOffset(offset);
            }
         }
      }
   }

   public static final Selection.AnchorInfo resolveSide(final SelectableInfo info, final boolean isCrossed, final boolean isStart, final int slot, final Function2<SelectableInfo, Integer, Long> boundaryFunction) {
      int offset;
      if (isStart) {
         offset = info.getRawStartHandleOffset();
      } else {
         offset = info.getRawEndHandleOffset();
      }

      // A side on a different slot than the info's slot keeps its raw offset.
      if (slot != info.getSlot()) {
         return info.anchorForOffset(offset);
      } else {
         // boundaryFunction returns a packed range for the side's raw offset, its start in the
         // high 32 bits and its end in the low 32 bits.
         long boundary = boundaryFunction.invoke(info, offset);
         long edge;
         // Example: with a boundary of 3 to 8, an uncrossed start side takes 3 and an uncrossed
         // end side takes 8; a crossed layout flips both, so the start side takes 8.
         if (isCrossed ^ isStart) {
            TextRange.Companion textRangeCompanion = TextRange.Companion;
            edge = boundary >> 32;
         } else {
            TextRange.Companion textRangeCompanion = TextRange.Companion;
            edge = boundary & 4294967295L;
         }

         return info.anchorForOffset((int)edge);
      }
   }

   /**
    * Keeps the anchor's selectable id but takes the text direction from the bidi run at the new
    * offset, so an anchor moved into a right-to-left run gets that run's direction.
    */
   public static final Selection.AnchorInfo createAt(final Selection.AnchorInfo anchor, final SelectableInfo info, final int offset) {
      ResolvedTextDirection direction = info.getTextLayoutResult().getBidiRunDirection(offset);
      return new Selection.AnchorInfo(direction, offset, anchor.getSelectableId());
   }

   /**
    * Overwrites file with everything left in source, in 1024-byte chunks, returning true at end of
    * stream and false after an IOException, which may leave a partly written file; only the output
    * stream is closed here, never source.
    */
   public static boolean copyStreamToFile(File file, InputStream source) {
      // StrictMode is relaxed for disk writes during the copy, and the finally block restores the
      // saved policy on success and on failure alike.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;

      try {
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];

         while (true) {
            int read = source.read(buffer);
            if (read == -1) {
               return true;
            }

            output.write(buffer, 0, read);
         }
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         if (output != null) {
            // A failure while closing is swallowed and doesn't change the value already being
            // returned.
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         StrictMode.setThreadPolicy(policy);
      }
   }

   // Escapes the bytes as a C-style string literal body, using octal for unprintable bytes.
   public static String escapeToString(ByteString bytes) {
      // Capacity starts at the byte count, the least possible length, since each byte becomes at
      // least one character.
      StringBuilder builder = new StringBuilder(bytes.size());

      for(int i = 0; i < bytes.size(); ++i) {
         byte b = bytes.byteAt(i);
         // 34, 39 and 92 are the ASCII double quote, single quote and backslash, each written with
         // a leading backslash.
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch (b) {
                     case 7:
                        builder.append("\\a");
                        continue;
                     case 8:
                        builder.append("\\b");
                        continue;
                     case 9:
                        builder.append("\\t");
                        continue;
                     case 10:
                        builder.append("\\n");
                        continue;
                     case 11:
                        builder.append("\\v");
                        continue;
                     case 12:
                        builder.append("\\f");
                        continue;
                     case 13:
                        builder.append("\\r");
                        continue;
                     default:
                        // Bytes are signed, so values 128 to 255 arrive negative, fail the 32 to
                        // 126 printable test and land in the octal branch along with the remaining
                        // control bytes.
                        if (b >= 32 && b <= 126) {
                           builder.append((char)b);
                           continue;
                        }

                        builder.append('\\');
                        // Three octal digits come from bits 7-6, 5-3 and 2-0, each added to the
                        // code of '0'; a byte of 27 gives \033, and a byte of -128 gives \200
                        // because the masks drop its sign extension.
                        builder.append((char)(((b & 192) >>> 6) + 48));
                        builder.append((char)(((b & 56) >>> 3) + 48));
                        builder.append((char)((b & 7) + 48));
                        continue;
                  }
               }

               builder.append("\\\\");
               continue;
            }

            builder.append("\\'");
            continue;
         }

         builder.append("\\\"");
      }

      return builder.toString();
   }

   // Writes two hex digits per selected byte of the value into the buffer.
   public static final void writeLongBytes(long value, byte[] buffer, int index, int startByte, int endByte) {
      // startByte and endByte count from the most significant byte, with endByte exclusive.
      // Example: startByte 0 and endByte 8 write all eight bytes as 16 digits from buffer[index]
      // on, while startByte 6 and endByte 8 write only the low two bytes.
      int shift = 7 - startByte;
      int last = 8 - endByte;
      // When endByte is not past startByte, last exceeds shift and nothing is written.
      if (last <= shift) {
         while (true) {
            int octet = (int)(value >> (shift << 3) & 255L);
            // Each table entry holds both hex characters of the byte, the first in bits 8 to 15
            // and the second in the low 8 bits, so index advances by 2 per byte and buffer needs 2
            // * (endByte - startByte) free bytes.
            int digits = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[octet];
            int next = index + 1;
            buffer[index] = (byte)(digits >> 8);
            index += 2;
            buffer[next] = (byte)digits;
            if (shift == last) {
               return;
            }

            --shift;
         }
      }
   }

   public static final Tokenizer loadVocabulary(WristotleApplication application) {
      Set tokenSet = Tokenizer.TOKEN_SET;
      InputStream stream = application.getResources().openRawResource(R.raw.minilm_vocab);
      stream.getClass();
      Charset charset = Charsets.UTF_8;
      InputStreamReader reader = new InputStreamReader(stream, charset);
      BufferedReader bufferedReader = new BufferedReader(reader, 8192);

      Tokenizer tokenizer;
      try {
         Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
         Sequence sequence = SequencesKt.constrainOnce(lines);
         // 30522 is only the initial capacity; more lines still fit.
         HashMap vocabulary = new HashMap(30522);
         Iterator iterator = sequence.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object line = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after the counter wraps past Integer.MAX_VALUE, and then
            // the load fails through throwIndexOverflow instead of storing negative ids.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Integer boxedIndex = index;
            vocabulary.put(StringsKt.trim((CharSequence) (String)line).toString(), boxedIndex);
            index = nextIndex;
         }

         tokenizer = new Tokenizer(vocabulary);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(bufferedReader, e);
         }
      }

      try {
         bufferedReader.close();
      } catch (IOException e) {
         // A close failure after a successful load is rethrown unchecked through sneakyThrow, so
         // the method declares no IOException.
         throw sneakyThrow(e);
      }

      return tokenizer;
   }

   /**
    * Walks from view up through parents, including view-tree disjoint parents, and returns the
    * first SavedStateRegistryOwner found in a view's owner tag; a tag of any other type is
    * skipped, and null comes back once the parent is null or not a View.
    */
   public static final SavedStateRegistryOwner findViewTreeOwner(View view) {
      view.getClass();
      View current = view;

      while (current != null) {
         Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
         SavedStateRegistryOwner owner;
         if (tag instanceof SavedStateRegistryOwner) {
            owner = (SavedStateRegistryOwner)tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(current);
         if (parent instanceof View) {
            current = (View)parent;
         } else {
            current = null;
         }
      }

      return null;
   }

   /**
    * Reads eight bytes from index as a big-endian long, with bytes[index] as the top byte. Each
    * byte is masked with 255 to undo sign extension, so a byte of -1 adds 0xFF rather than all
    * ones. index + 7 must lie inside the array, or the read throws ArrayIndexOutOfBoundsException.
    */
   public static final long readLong(int index, byte[] bytes) {
      long b0 = (long)bytes[index];
      long mask = 255L;
      long b1 = (long)bytes[index + 1];
      long b2 = (long)bytes[index + 2];
      long b3 = (long)bytes[index + 3];
      long b4 = (long)bytes[index + 4];
      long b5 = (long)bytes[index + 5];
      long b6 = (long)bytes[index + 6];
      long b7 = (long)bytes[index + 7];
      return (b1 & mask) << 48 | (b0 & mask) << 56 | (b2 & mask) << 40 | (b3 & mask) << 32 | (b4 & mask) << 24 | (b5 & mask) << 16 | (b6 & mask) << 8 | b7 & mask;
   }

   public static final Bundle getRequiredBundle(Bundle bundle, String key) {
      // getBundle yields null both when key is absent and when its value is not a Bundle, so both
      // cases reach the failure path.
      Bundle result = bundle.getBundle(key);
      if (result != null) {
         return result;
      }

      // When no Bundle is stored under key, the message goes to Preconditions.fail; null is returned only if
      // that call returns.
      Preconditions.fail("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
      return null;
   }

   /**
    * Creates a new empty file in the cache directory, named from the process id, the thread id and
    * a counter such as .font1234-1240-0, trying counters 0 to 99. Null comes back when there is no
    * cache directory or all 100 attempts fail. Nothing here deletes the file.
    */
   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir != null) {
         int pid = android.os.Process.myPid();
         int tid = android.os.Process.myTid();
         StringBuilder prefixBuilder = new StringBuilder();
         prefixBuilder.append(".font");
         prefixBuilder.append(pid);
         prefixBuilder.append("-");
         prefixBuilder.append(tid);
         prefixBuilder.append("-");
         String prefix = prefixBuilder.toString();

         for(int i = 0; i < 100; ++i) {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(prefix);
            nameBuilder.append(i);
            File file = new File(cacheDir, nameBuilder.toString());

            try {
               // createNewFile returns false when the name already exists, so a name held by
               // another thread or process moves the loop to the next counter; an IOException is
               // swallowed and also moves on.
               if (file.createNewFile()) {
                  return file;
               }
            } catch (IOException ignored) {
            }
         }
      }

      return null;
   }

   /**
    * Maps a single-bit value from 1 to 512 to its bit position, so 8 gives 3 and 512 gives 9;
    * zero, values with several bits set such as 3, and higher bits go to Preconditions.fail.
    */
   public static int bitToIndex(int type) {
      switch (type) {
         case 1:
            return 0;
         case 2:
            return 1;
         case 4:
            return 2;
         case 8:
            return 3;
         case 16:
            return 4;
         case 32:
            return 5;
         case 64:
            return 6;
         case 128:
            return 7;
         case 256:
            return 8;
         case 512:
            return 9;
         default:
            StringBuilder message = new StringBuilder();
            message.append("type needs to be >= FIRST and <= LAST, type=");
            message.append(type);
            Preconditions.fail(message.toString());
            // Reached only if Preconditions.fail returns.
            return 0;
      }
   }

   /**
    * Builds a two-line summary from the first event of a loaded state: the title plus the result
    * when the event has a result, otherwise a line with the followed team's side and score and a
    * line naming the opponent.
    */
   public static String formatRecentGame(ScoreState state, String teamName) {
      state.getClass();
      teamName.getClass();
      if (state instanceof ScoreStateLoaded) {
         SportEvent event = (SportEvent)CollectionsKt.firstOrNull(((ScoreStateLoaded)state).events);
         if (event != null) {
            String homeTeam = event.homeName;
            String awayTeam = event.awayName;
            String subtitle = event.result;
            String summary = event.title;
            Integer homeScore = event.homeScore;
            Integer awayScore = event.awayScore;
            if (subtitle != null) {
               summary = BinaryUtils.concat(summary, "\n", subtitle);
            } else if (!StringsKt.isBlank(homeTeam) || !StringsKt.isBlank(awayTeam)) {
               Boolean isHome = null;
               if (matchesName(teamName, homeTeam)) {
                  isHome = Boolean.TRUE;
               } else if (matchesName(teamName, awayTeam)) {
                  isHome = Boolean.FALSE;
               }

               // The side comes from matchesName; when neither name matches, isHome stays null,
               // and because areEqual(null, FALSE) is false the home side is used as if it had
               // matched.
               Boolean notHome = Boolean.FALSE;
               String team;
               if (Intrinsics.areEqual(isHome, notHome)) {
                  team = awayTeam;
               } else {
                  team = homeTeam;
               }

               Integer teamScore;
               if (Intrinsics.areEqual(isHome, notHome)) {
                  teamScore = awayScore;
               } else {
                  teamScore = homeScore;
               }

               Integer opponentScore;
               if (Intrinsics.areEqual(isHome, notHome)) {
                  opponentScore = homeScore;
               } else {
                  opponentScore = awayScore;
               }

               String opponent;
               if (Intrinsics.areEqual(isHome, notHome)) {
                  opponent = homeTeam;
               } else {
                  opponent = awayTeam;
               }

               // at is used when the followed team plays away, vs otherwise.
               String relation = Intrinsics.areEqual(isHome, notHome) ? "at" : "vs";
               String result;
               if (teamScore != null && opponentScore != null) {
                  String outcome;
                  if (teamScore > opponentScore) {
                     outcome = "won";
                  } else if (teamScore < opponentScore) {
                     outcome = "lost";
                  } else {
                     outcome = "drew";
                  }

                  // Example: teamName Leeds, home Arsenal 2, away Leeds United 1; only the away
                  // name matches, so this gives Leeds United lost 1-2 and the next line reads at
                  // Arsenal.
                  result = team + " " + outcome + " " + teamScore + "-" + opponentScore;
               } else {
                  // Without both scores the numbers stay in home-away order rather than team
                  // order, with - for a missing one, so a home score of 2 alone gives Leeds United
                  // 2--.
                  Object shownHomeScore = homeScore == null ? "-" : homeScore;
                  Object shownAwayScore = awayScore == null ? "-" : awayScore;
                  result = team + " " + shownHomeScore + "-" + shownAwayScore;
               }

               summary = result + "\n" + relation + " " + opponent;
            }

            // summary can still be null when the title is null and neither branch replaced it;
            // that case falls through to the same message as having no events.
            if (summary != null) {
               return summary;
            }
         }

         return teamName.concat(" has no recent games.");
      } else if (!state.equals(ScoreStateEmpty.INSTANCE)) {
         if (state.equals(ScoreStateFailed.INSTANCE)) {
            return "Couldn't fetch sports. Try again.";
         } else if (state.equals(ScoreStateUnsupported.INSTANCE)) {
            return "Not supported yet.";
         } else {
            // Any other state goes to Assertions.noWhenBranchMatched(); null is returned only if that call returns.
            Assertions.noWhenBranchMatched();
            return null;
         }
      } else {
         return teamName.concat(" has no recent games.");
      }
   }

   /**
    * Maps the whole content behind uri read-only, or returns null when the resolver gives no
    * descriptor or any IOException occurs, including a missing file. The descriptor and stream
    * close on return, but the buffer stays usable because a FileChannel mapping does not depend on
    * the channel staying open.
    */
   public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * Takes Resources from the LocalResources composition local through composer, then formats the
    * plural string for quantity with a copy of args.
    */
   public static final String getPluralString(final int id, final int quantity, final Object[] args, Composer composer) {
      return ((Resources)composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getQuantityString(id, quantity, Arrays.copyOf(args, args.length));
   }

   public static String joinGameFields(ScoreState state) {
      ScoreStateLoaded loaded;
      if (state instanceof ScoreStateLoaded) {
         loaded = (ScoreStateLoaded)state;
      } else {
         loaded = null;
      }

      // Null unless the state is loaded, has an event, both scores are set and isBlank is false for
      // both team names.
      if (loaded != null) {
         SportEvent event = (SportEvent)CollectionsKt.firstOrNull(loaded.events);
         if (event != null) {
            String awayTeam = event.awayName;
            String homeTeam = event.homeName;
            Integer score = event.homeScore;
            // Each score is unboxed only after its null check, so a missing score returns null
            // instead of throwing.
            if (score == null) {
               return null;
            }

            int homeScore = score;
            score = event.awayScore;
            if (score == null) {
               return null;
            }

            int awayScore = score;
            if (StringsKt.isBlank(homeTeam) || StringsKt.isBlank(awayTeam)) {
               return null;
            }

            String status;
            // Depends on the status enum's declaration order: ordinal 1 uses progress or
            // "Live", 2 gives "Final", others an empty field.
            switch (event.status.ordinal()) {
               case 1:
                  status = event.progress;
                  if (status == null) {
                     status = "Live";
                  }
                  break;
               case 2:
                  status = "Final";
                  break;
               default:
                  status = "";
            }

            // Fields are separated by the ASCII unit separator.
            StringBuilder builder = new StringBuilder();
            // Example: Arsenal 2 at home, Leeds 1 away, status ordinal 2 gives Arsenal, 2, Leeds,
            // 1 and Final joined by U+001F; home fields come first, and an empty status leaves a
            // trailing separator.
            builder.append(homeTeam);
            builder.append('\u001f');
            builder.append(homeScore);
            builder.append('\u001f');
            builder.append(awayTeam);
            builder.append('\u001f');
            builder.append(awayScore);
            builder.append('\u001f');
            builder.append(status);
            return builder.toString();
         }
      }

      return null;
   }

   /**
    * Known keys are matched through Locale.ROOT lower case, so SOCCER gives Football; anything
    * else keeps its text with only the first character upper-cased, so tennis gives Tennis, and an
    * empty string comes back unchanged.
    */
   public static String formatSportName(String sport) {
      sport.getClass();
      String lower = sport.toLowerCase(Locale.ROOT);
      lower.getClass();
      switch (lower) {
         case "baseball":
            return "Baseball";
         case "hockey":
            return "Ice Hockey";
         case "racing":
            return "Formula 1";
         case "soccer":
            return "Football";
         case "football":
            return "American Football";
         case "basketball":
            return "Basketball";
         case "cricket":
            return "Cricket";
         default:
            break;
      }

      if (sport.length() > 0) {
         StringBuilder builder = new StringBuilder();
         String first = String.valueOf(sport.charAt(0));
         first.getClass();
         // Locale.ROOT keeps the casing independent of the device locale.
         Locale locale = Locale.ROOT;
         String upper = first.toUpperCase(locale);
         upper.getClass();
         builder.append(upper);
         String rest = sport.substring(1);
         builder.append(rest);
         sport = builder.toString();
      }

      return sport;
   }

   public static final String getStringRes(int id, Composer composer) {
      return ((Resources)composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(id);
   }

   /**
    * Same lookup as getStringRes, but formats the string with a copy of args.
    */
   public static final String getFormattedString(final int id, final Object[] args, Composer composer) {
      return ((Resources)composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(id, Arrays.copyOf(args, args.length));
   }

   public static final boolean matchesName(String query, String name) {
      boolean matches;
      // The check runs both ways, so the argument order doesn't matter; it is false whenever isBlank
      // holds for name.
      if (!StringsKt.isBlank(name) && (StringsKt.contains(query, name, true) || StringsKt.contains(name, query, true))) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   /**
    * Always throws IllegalArgumentException with the expected text and the actual character, such
    * as Expected ':' at index 4, but was 'x'; index must lie inside text, or charAt throws
    * StringIndexOutOfBoundsException first.
    */
   public static final void throwExpectedCharError(String text, int index, String expected) {
      StringBuilder message = new StringBuilder();
      message.append("Expected ");
      message.append(expected);
      message.append(" at index ");
      message.append(index);
      message.append(", but was '");
      message.append(text.charAt(index));
      message.append("'");
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public int hashCode() {
      int hash;
      // With kind 2 the hash comes from the simple class name, so all kind-2 instances of one
      // class share a hash code; other kinds keep Object's hash.
      switch (this.kind) {
         case 2:
            hash = this.toString().hashCode();
            break;
         default:
            hash = super.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      String text;
      // Kind 2 prints only the Kotlin simple class name; any other kind keeps Object's
      // class-name-and-hash form.
      switch (this.kind) {
         case 2:
            text = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   public abstract void flush();

   public abstract String decodeBytes(byte[] bytes, int index, int size) throws InvalidProtocolBufferException;

   public abstract int encodeString(String text, byte[] bytes, int offset, int length);

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler demands no
      // declaration, and the cast is not checked at runtime; the RuntimeException return type lets
      // callers write throw sneakyThrow(e) to end the control flow.
      throw (T) thrown;
   }
}
