/*
 * Turns the lexer's next token into a JSON value: codes 1 and 0 call readPrimitive with true and
 * false, 6 reads an object, and 8 reads an array.
 */
package unnamed

class JsonBooleanCoroutine(private val reader: JsonElementReader) {
    suspend fun invoke(scope: RecursionScope, input: Unit): JsonValue {
        val lexer = reader.lexer as JsonTokenLexer
        // Pick the element reader from the type code of the next token
        val token = lexer.peekToken()
        return if (token == 1.toByte()) {
            reader.readPrimitive(true)
        } else if (token == 0.toByte()) {
            reader.readPrimitive(false)
        } else if (token == 6.toByte()) {
            // The object branch is the only one given the recursion scope.
            return JsonElementReader.readObject(reader, scope)
        } else if (token == 8.toByte()) {
            return reader.readArray()
        } else lexer.fail("Can't begin reading element, unexpected token")
    }
}
