/*
 * Resolves one pre-split token group into a DateMatch using natty's generated lexer, parser, tree
 * rewriter and walker, with this resolver's time zone as the default. resolve parses the group's
 * tokens into a tree, rewrites it and walks it against the reference date. It then fills the
 * resulting DateGroup with its location, tree and full text. A match whose neighbouring character
 * on either side is a letter is thrown away. addGroup works apart from resolve: it trims trailing
 * filler tokens from a group and collects what remains.
 */
package unnamed;

import com.joestelmach.natty.DateGroup;
import com.joestelmach.natty.NattyTokenSource;
import com.joestelmach.natty.ParseListener;
import com.joestelmach.natty.ParseLocation;
import com.joestelmach.natty.Parser;
import com.joestelmach.natty.generated.DateLexer;
import com.joestelmach.natty.generated.DateParser;
import com.joestelmach.natty.generated.DateWalker;
import com.joestelmach.natty.generated.TreeRewrite;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;
import org.antlr.runtime.tree.Tree;

/**
 * natty's date parser, resolving one token group at a time.
 */
public final class DateResolver extends Parser {
    public static final AppLogger logger = new AppLogger(Parser.class);

    /** Tokens dropped from the end of a group: dots, commas, "and", "at" and the like. */
    private static final Set<Integer> IGNORED_TRAILING_TOKENS =
            new HashSet<>(Arrays.asList(DateLexer.DOT, 18, DateLexer.COMMA, 24, 235, DateLexer.DOT, 217, 230));

    /**
     * Kept as a field because every resolve sets the walker's default zone from it.
     */
    private final TimeZone timeZone;

    /**
     * Reads the JVM default zone once; a later change to the default does not affect this
     * resolver.
     */
    public DateResolver() {
        this(TimeZone.getDefault());
    }

    public DateResolver(TimeZone timeZone) {
        super(timeZone);
        this.timeZone = timeZone;
    }

    /** Adds the group, without its ignored trailing tokens, unless nothing is left. */
    public static void addGroup(List group, List groups) {
        // Only the end is trimmed: [number, COMMA, DOT] becomes [number], but a COMMA between two
        // kept tokens stays. The passed list is changed in place, and a group of only ignored
        // tokens ends empty and is not added.
        while (!group.isEmpty() && IGNORED_TRAILING_TOKENS.contains(((Token) group.get(group.size() - 1)).getType())) {
            group.remove(group.size() - 1);
        }
        if (!group.isEmpty()) {
            groups.add(group);
        }
    }

    /**
     * Parses one token group against the reference date; null when it names no date or when its
     * text runs straight into a letter.
     */
    public DateMatch resolve(TokenSupplier supplier, String fullText, Date referenceDate) {
        // The supplier must also be a TokenStream whose token source is a NattyTokenSource, or
        // these casts throw ClassCastException.
        TokenStream stream = (TokenStream) supplier;
        List<Token> tokens = ((NattyTokenSource) stream.getTokenSource()).getTokens();
        // An empty token list returns null before any parser is built.
        if (tokens.isEmpty()) {
            return null;
        }
        // Token types index DateParser.tokenNames; this string is used only for the PARSE log
        // line.
        StringBuilder tokenString = new StringBuilder();
        for (Token token : tokens) {
            tokenString.append(DateParser.tokenNames[token.getType()]).append(" ");
        }
        try {
            ParseListener listener = new ParseListener();
            DateParser parser = new DateParser(stream, listener);
            Tree tree = (Tree) parser.parse().getTree();
            // A tree with no children leaves nothing to rewrite or walk, so both steps are
            // skipped.
            if (tree.getChildCount() <= 0) {
                return null;
            }
            logger.info("PARSE: " + tokenString);
            // The rewrite yields a new tree, so a second node stream is built over it.
            // setTokenStream links that stream back to the original tokens for text lookups.
            CommonTreeNodeStream nodes = new CommonTreeNodeStream(tree);
            tree = (CommonTree) new TreeRewrite(nodes).downup(tree);
            nodes = new CommonTreeNodeStream(tree);
            nodes.setTokenStream(stream);
            DateWalker walker = new DateWalker(nodes);
            // Relative expressions resolve against referenceDate, and times that name no zone take
            // this resolver's zone.
            walker.setReferenceDate(referenceDate);
            walker.getState().setDefaultTimeZone(timeZone);
            walker.parse();
            logger.info("AST: " + tree.toStringTree());
            // The walker builds the DateGroup in its state during parse(), so it is read only
            // after the walk finishes.
            DateGroup group = walker.getState().getDateGroup();
            ParseLocation location = listener.getDateGroupLocation();
            group.setLine(location.getLine());
            group.setText(location.getText());
            group.setPosition(location.getStart());
            group.setSyntaxTree(tree);
            group.setParseLocations(listener.getLocations());
            // The full text must be set before getPrefix and getSuffix, which read the characters
            // around the match from it.
            group.setFullText(fullText);
            String prefix = group.getPrefix(1);
            String suffix = group.getSuffix(1);
            // && binds tighter than ||, so each side tests its own emptiness before charAt. An
            // empty prefix or suffix, at the start or end of the text, counts as no letter.
            if (!prefix.isEmpty() && Character.isLetter(prefix.charAt(0))
                    || !suffix.isEmpty() && Character.isLetter(suffix.charAt(0))) {
                return null;
            }
            return new DateMatch(group);
        } catch (RecognitionException e) {
            // Only RecognitionException is caught; other exceptions from parsing or walking reach
            // the caller.
            logger.debug("Could not parse input: " + e);
            return null;
        }
    }
}
