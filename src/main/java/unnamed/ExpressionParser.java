/*
 * Evaluates a list of string tokens as arithmetic with the usual precedence, by recursive descent.
 * parseExpression folds + and - over terms, parseTerm folds * and / over factors, and parseFactor
 * handles unary minus, parentheses and numbers. All three share the position cursor: peeks read it
 * and nextToken advances it.
 */
package unnamed;

import java.util.ArrayList;

public final class ExpressionParser {
  public ArrayList tokens;
  public int position;

  public ExpressionParser(ArrayList tokens) {
    this.tokens = tokens;
  }

  /**
   * Throws ExpressionException when no token is found at position, which ends input early.
   */
  public String nextToken() {
    String token = (String) CollectionUtil.getOrNull(position++, tokens);
    if (token == null) {
      throw new ExpressionException();
    }
    return token;
  }

  /**
   * Left-associative: tokens 8 - 2 - 1 give 5, and 2 + 3 * 4 gives 14 because parseTerm consumes 3
   * * 4 first.
   */
  public double parseExpression() {
    double value = parseTerm();

    do {
      String token = (String) CollectionUtil.getOrNull(position, tokens);
      if (StringUtil.equal(token, "+")
          || StringUtil.equal((String) CollectionUtil.getOrNull(position, tokens), "-")) {
        token = this.nextToken();
        double term = parseTerm();
        if (token.equals("+")) {
          value += term;
        } else {
          value -= term;
        }
      } else {
        return value;
      }
    } while (true);
  }

  public double parseFactor() {
    String token = (String) CollectionUtil.getOrNull(position, tokens);
    if (token == null) {
      throw new ExpressionException();
    }
    if (token.equals("-")) {
      nextToken();
      return -parseFactor();
    }
    if (token.equals("(")) {
      nextToken();
      double value = parseExpression();
      if (!nextToken().equals(")")) {
        throw new ExpressionException();
      }
      return value;
    }
    // Any other token must parse as a number, so a stray operator such as * in this place throws
    // ExpressionException.
    Double number = NumberParser.toDoubleOrNull(nextToken());
    if (number == null) {
      throw new ExpressionException();
    }
    return number;
  }

  public double parseTerm() {
    double value = parseFactor();
    do {
      String token = (String) CollectionUtil.getOrNull(position, tokens);
      String token2 = (String) CollectionUtil.getOrNull(position, tokens);
      if (StringUtil.equal(token, "*") || StringUtil.equal(token2, "/")) {
        token2 = nextToken();
        double factor = parseFactor();
        if (token2.equals("*")) {
          value *= factor;
        } else {
          // Division by exactly 0.0 throws DecodeException instead of producing an infinity.
          if (factor == 0.0) {
            throw new DecodeException();
          }

          value /= factor;
        }
      } else {
        return value;
      }
    } while (true);
  }

  public ExpressionParser() {}
}
