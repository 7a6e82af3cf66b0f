/*
 * Finds the first date in free text. parse rewrites the text with three regular expressions and
 * the config's whole-word replacements, then lexes it with the natty DateLexer. It splits the
 * tokens into groups, resolves each group against one reference instant and trims groups that fail
 * to resolve. It then drops matches that are ambiguous pure numbers or that touch letters, and
 * returns the first remaining date as a ParseResult, or null when there is none.
 */
package unnamed;

import com.joestelmach.natty.generated.DateLexer;
import org.antlr.runtime.Token;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimeExpressionParser {
    public static final TimeParserConfig config = new TimeParserConfig(6);
    public static final ImmutableMapBuilder numberWords;
    public static final RegexPattern numberWordPattern;
    public static final RegexPattern clockPattern;
    public static final RegexPattern durationPattern;

    static {
        // Maps each NumberWords entry to its decimal string, leaving out "a" and "an" so those
        // words are never turned into numbers; "o'clock" is added with an empty value.
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) NumberWords.numbers.entrySet()) {
            String str = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            if (!StringUtil.equals(str, "a") && !StringUtil.equals(str, "an")) {
                builder.put(str, String.valueOf(intValue));
            }
        }
        builder.put("o'clock", "");
        numberWords = builder.build();
        Iterable filteredKeys = CollectionUtil.filter(numberWords.keySet(), new KeyFilter(4));
        // The alternation joins only the keys that pass KeyFilter, with "|" between them.
        numberWordPattern = new RegexPattern(CollectionUtil.joinToString(filteredKeys, "|", null, null, new ActionDispatcher(14), 30), 0);
        // Matches an hour from 1 to 12, one space and minutes 00 to 59, with no digit or colon on
        // either side: "at 5 30" yields "5 30", while "15 30" and "5 305" yield nothing.
        clockPattern = new RegexPattern("(?<![:\\d])([1-9]|1[0-2]) ([0-5]\\d)(?![:\\d])");
        // Matches "a" or "an" before a time unit, capturing the unit and an optional plural s, as
        // in "an hour" or "a days".
        durationPattern = new RegexPattern("\\b(?:a|an)\\s+(second|minute|hour|day|week|month|year)(s?)\\b", 0);
    }

    public static ParseResult parse(String input) {
        ActionDispatcher actionDispatcher = new ActionDispatcher(15);
        String expanded = durationPattern.replace(input, actionDispatcher);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(16);
        // Double spaces left by the replacements are narrowed to single ones before the ends are
        // trimmed.
        String normalized = StringPad.trim(StringPredicates.replace(numberWordPattern.replace(expanded, actionDispatcher2), "  ", " ")).toString();
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(17);
        String text = clockPattern.replace(normalized, actionDispatcher3);
        TimeParserConfig config2 = config;
        // One reference instant is taken per call, so every group resolves against the same
        // moment.
        Date referenceDate = new Date();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) config2.wordReplacements).entrySet()) {
            // Each key is wrapped in \b anchors and used as a regular expression, so it matches
            // only as a whole word, and any regex characters in it act as regex syntax.
            text = text.replaceAll(ObjectUtils.appendTwo(new StringBuilder("\\b"), (String) entry.getKey(), "\\b"),
                    (String) entry.getValue());
        }
        ArrayList results = new ArrayList();
        DateResolver dateResolver = (DateResolver) config2.resolver;
        dateResolver.getClass();
        AppLogger logger = DateResolver.logger;
        LexerInput lexerInput;
        try {
            // getBytes uses the platform default charset; if the input cannot be built, the error
            // is logged and the lexer receives null.
            byte[] bytes = text.getBytes();
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            lexerInput = new LexerInput(stream);
        } catch (IOException e) {
            logger.error("could not lex input", e);
            lexerInput = null;
        }
        DateLexer lexer = new DateLexer(lexerInput);
        new ArrayList<>(100);
        ArrayList groups = new ArrayList<>();
        StringBuilder streamText = new StringBuilder();
        // lex the text and split the tokens into groups that start at a date token
        while (true) {
            ArrayList group = null;
            while (true) {
                Token token = lexer.nextToken();
                // Type -1 is the ANTLR end-of-file token, and any still-open group is flushed
                // before resolution starts.
                if (token.getType() == -1) {
                    if (group != null) {
                        DateResolver.addGroup(group, groups);
                    }
                    logger.debug("STREAM: ".concat(streamText.toString()));
                    ArrayList tokenGroups = new ArrayList<>();
                    for (List groupTokens : (ArrayList<List>) groups) {
                        if (!groupTokens.isEmpty()) {
                            StringBuilder groupLine = new StringBuilder("GROUP: ");
                            for (Token groupToken : (List<Token>) groupTokens) {
                                groupLine.append(TokenNames.NAMES[groupToken.getType()]);
                                groupLine.append(" ");
                            }
                            logger.debug(groupLine.toString());
                            NattyTokenList tokenList = new NattyTokenList(groupTokens);
                            tokenGroups.add(new TokenGroup(tokenList));
                        }
                    }
                    ArrayList matches = new ArrayList<>();
                    groupLoop: for (TokenSupplier tokenGroup : (ArrayList<TokenSupplier>) tokenGroups) {
                        List tokens = ((NattyTokenList) tokenGroup.getTokenList()).items;
                        DateMatch match = dateResolver.resolve(tokenGroup, text, referenceDate);
                        // shrink the group from both ends until it resolves to a date
                        while ((match == null || match.dates.size() == 0) && tokens.size() > 0) {
                            if (match != null && match.dates.size() != 0) {
                                continue;
                            }
                            // Each pass first cuts tokens off the end and resolves after every
                            // cut: for [A, B, C] it tries [A, B], then [A], then the empty list.
                            List trimmed = new ArrayList<>(tokens);
                            for (; (match == null || match.dates.isEmpty()) && !trimmed.isEmpty(); match = dateResolver.resolve(tokenGroup, text, referenceDate)) {
                                trimmed = trimmed.subList(0, trimmed.size() - 1);
                                NattyTokenList tokenList = new NattyTokenList(trimmed);
                                tokenGroup = new TokenGroup(tokenList);
                            }
                            // If that fails, the front token is dropped and further non-date
                            // tokens are stripped until a date token leads, then the rest is
                            // resolved; each pass removes at least one token, so the loop ends
                            // once tokens is empty.
                            if ((match == null || match.dates.isEmpty()) && tokens.size() >= 1) {
                                tokens = tokens.subList(1, tokens.size());
                                Iterator iterator = tokens.iterator();
                                while (iterator.hasNext()) {
                                    Token head = (Token) iterator.next();
                                    if (TokenNames.DATE_TOKENS.contains(head.getType())) {
                                        break;
                                    }
                                    iterator.remove();
                                }
                                NattyTokenList tokenList = new NattyTokenList(tokens);
                                tokenGroup = new TokenGroup(tokenList);
                                match = dateResolver.resolve(tokenGroup, text, referenceDate);
                            }
                        }
                        if (match != null && !match.dates.isEmpty()) {
                            // with several groups, an ambiguous group made only of numbers is skipped
                            if (tokenGroups.size() != 1 && match.ambiguous) {
                                // Only the tokens of the group that finally resolved, possibly a
                                // trimmed one, are tested, and the first token that is not an
                                // integer ends the test and keeps the match.
                                Iterator iterator = ((NattyTokenList) tokenGroup.getTokenList()).items.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        continue groupLoop;
                                    }
                                    Token groupToken = (Token) iterator.next();
                                    try {
                                        Integer.parseInt(groupToken.getText());
                                    } catch (NumberFormatException e) {
                                        break;
                                    }
                                }
                            }
                            match.fullText = text;
                            // before is the single character ending at the match position, or
                            // empty at position 0; a letter there or at the start of the suffix
                            // means the date sits inside a word, so the match is dropped.
                            String before = text.substring(Math.max(0, match.getPosition() - 1), match.getPosition());
                            String after = match.getSuffix();
                            if (!before.isEmpty() && Character.isLetter(before.charAt(0))
                                    || !after.isEmpty() && Character.isLetter(after.charAt(0))) {
                                continue;
                            }
                            matches.add(match);
                        }
                    }
                    // Dates are gathered in group order, so the result is the first date of the
                    // first kept match.
                    for (DateMatch dateMatch : (ArrayList<DateMatch>) matches) {
                        results.addAll(dateMatch.dates);
                    }
                    Date firstDate = (Date) CollectionUtil.firstOrNull(results);
                    // The first date's epoch milliseconds become the ParseResult's Timestamp.
                    if (firstDate == null) {
                        return null;
                    }
                    long time = firstDate.getTime();
                    Timestamp timestamp = TimestampCompanion.fromEpochMillis(time);
                    return new ParseResult(timestamp);
                }
                int type = token.getType();
                streamText.append(TokenNames.NAMES[type]);
                streamText.append(" ");
                // Tokens before a group opens are only logged, and a type 278 token cannot open a
                // group but is kept inside an open one.
                if (group == null) {
                    if (type != 278 && TokenNames.DATE_TOKENS.contains(type)) {
                        group = new ArrayList<>();
                        group.add(token);
                    }
                    continue;
                }
                if (type == 278) {
                    group.add(token);
                    continue;
                }
                // Type 269 closes the current group, and breaking out resets group to null so that
                // the next date token opens a fresh one.
                if (type == 269) {
                    DateResolver.addGroup(group, groups);
                    break;
                }
                group.add(token);
            }
        }
    }
}
