// Part of the backend stand-in (see Backend.kt): a small GraphQL executor. It parses the document
// that the app's Apollo client sends, and projects the data that the stand-in computes through the
// operation's selection set (aliases, arguments, variables, fragments, __typename).
package backend

/** A field of a selection set; [selections] holds fields, fragment spreads and inline fragments. */
class Field(val alias: String, val name: String, val args: Map<String, Any?>, val selections: List<Any>)
class Spread(val fragment: String)
class Inline(val typeCondition: String?, val selections: List<Any>)
class Operation(val kind: String, val name: String?, val selections: List<Any>)
class Document(val operations: List<Operation>, val fragments: Map<String, Pair<String, List<Any>>>)

/** A variable reference inside an argument value, resolved when the field is executed. */
class Variable(val name: String)

/** A value that the executor computes from the field's arguments when it is selected. */
fun interface Resolver { fun resolve(args: Map<String, Any?>): Any? }

class GraphQlParser(private val src: String) {
    private var pos = 0

    fun parse(): Document {
        val ops = mutableListOf<Operation>()
        val fragments = mutableMapOf<String, Pair<String, List<Any>>>()
        while (skip() < src.length) {
            if (peek() == '{') { ops += Operation("query", null, selections()); continue }
            when (val word = name()) {
                "query", "mutation", "subscription" -> {
                    val opName = if (skip() < src.length && isNameStart(src[pos])) name() else null
                    // Variable definitions are skipped whole, so a declared default value is never
                    // applied; a GraphQL server uses that default when the request leaves the
                    // variable out.
                    if (peek() == '(') skipBalanced('(', ')')
                    directives()
                    ops += Operation(word, opName, selections())
                }
                "fragment" -> {
                    val fragName = name(); expectWord("on"); val type = name(); directives()
                    fragments[fragName] = type to selections()
                }
                else -> error("unexpected '$word' at $pos")
            }
        }
        return Document(ops, fragments)
    }

    private fun selections(): List<Any> {
        expect('{')
        val result = mutableListOf<Any>()
        while (peek() != '}') {
            if (src.startsWith("...", skip())) {
                pos += 3
                if (peek() == '{' || peek() == '@') { directives(); result += Inline(null, selections()) }
                else {
                    val word = name()
                    if (word == "on") { val type = name(); directives(); result += Inline(type, selections()) }
                    else { directives(); result += Spread(word) }
                }
                continue
            }
            var alias = name()
            var fieldName = alias
            if (peek() == ':') { pos++; fieldName = name() }
            val args = if (peek() == '(') arguments() else emptyMap()
            directives()
            val sub = if (peek() == '{') selections() else emptyList()
            result += Field(alias, fieldName, args, sub)
        }
        pos++
        return result
    }

    private fun arguments(): Map<String, Any?> {
        expect('(')
        val args = linkedMapOf<String, Any?>()
        while (peek() != ')') { val key = name(); expect(':'); args[key] = value() }
        pos++
        return args
    }

    private fun value(): Any? {
        val c = peek()
        return when {
            c == '$' -> { pos++; Variable(name()) }
            c == '"' -> string()
            c == '[' -> { pos++; val list = mutableListOf<Any?>(); while (peek() != ']') list += value(); pos++; list }
            c == '{' -> {
                pos++; val obj = linkedMapOf<String, Any?>()
                while (peek() != '}') { val key = name(); expect(':'); obj[key] = value() }
                pos++; obj
            }
            c == '-' || c.isDigit() -> {
                val start = pos
                while (pos < src.length && (src[pos].isDigit() || src[pos] in "-+.eE")) pos++
                val text = src.substring(start, pos)
                text.toLongOrNull() ?: text.toDouble()
            }
            else -> when (val word = name()) { "true" -> true; "false" -> false; "null" -> null; else -> word }
        }
    }

    private fun string(): String {
        pos++
        val sb = StringBuilder()
        while (src[pos] != '"') {
            if (src[pos] == '\\') { pos++; sb.append(if (src[pos] == 'n') '\n' else src[pos]) } else sb.append(src[pos])
            pos++
        }
        pos++
        return sb.toString()
    }

    private fun directives() { while (peek() == '@') { pos++; name(); if (peek() == '(') arguments() } }

    private fun skipBalanced(open: Char, close: Char) {
        var depth = 0
        do { if (src[pos] == open) depth++ else if (src[pos] == close) depth--; pos++ } while (depth > 0)
    }

    private fun isNameStart(c: Char) = c == '_' || c.isLetter()

    private fun name(): String {
        skip()
        val start = pos
        while (pos < src.length && (src[pos] == '_' || src[pos].isLetterOrDigit())) pos++
        if (start == pos) error("name expected at $pos")
        return src.substring(start, pos)
    }

    private fun expectWord(word: String) { if (name() != word) error("'$word' expected at $pos") }
    private fun expect(c: Char) { if (peek() != c) error("'$c' expected at $pos"); pos++ }
    private fun peek(): Char { skip(); return if (pos < src.length) src[pos] else '\u0000' }

    /** Skips white space, commas and comments; returns the new position. */
    private fun skip(): Int {
        while (pos < src.length) {
            val c = src[pos]
            if (c.isWhitespace() || c == ',' || c == '\uFEFF') pos++
            else if (c == '#') { while (pos < src.length && src[pos] != '\n') pos++ }
            else break
        }
        return pos
    }
}

/**
 * Runs [operationName] of [query]: [root] gives the computed root object of that operation, whose
 * entries are plain values, maps (objects, with "__typename" and optionally "__implements"),
 * lists or [Resolver]s. Returns the response body with "data", or "errors" when the call fails.
 */
fun executeGraphQl(
    query: String,
    operationName: String?,
    variables: Map<String, Any?>,
    root: (Operation) -> Map<String, Any?>,
): Map<String, Any?> {
    val doc = GraphQlParser(query).parse()
    // Without an operationName, the first operation runs even when the document holds several,
    // whereas GraphQL reports an error in that case.
    val op = doc.operations.firstOrNull { operationName == null || it.name == operationName }
        ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation $operationName")))
    return try {
        // Subscriptions are projected with the root type name "Query" here, while GraphQL gives
        // them the subscription root type.
        mapOf("data" to Projection(doc, variables).project(op.selections, root(op), if (op.kind == "mutation") "Mutation" else "Query"))
    } catch (e: GraphQlError) {
        mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message)))
    }
}

class GraphQlError(message: String) : RuntimeException(message)

private class Projection(val doc: Document, val variables: Map<String, Any?>) {
    /** [type] names objects whose data carries no "__typename": the field's name, capitalised. */
    fun project(selections: List<Any>, obj: Map<String, Any?>, type: String): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        collect(selections, obj, out, type)
        return out
    }

    private fun collect(selections: List<Any>, obj: Map<String, Any?>, out: MutableMap<String, Any?>, type: String) {
        for (sel in selections) when (sel) {
            is Field -> {
                val raw = if (sel.name == "__typename") obj["__typename"] ?: type else obj[sel.name]
                val value = if (raw is Resolver) raw.resolve(sel.args.mapValues { resolve(it.value) }) else raw
                val projected = shape(sel.selections, value, sel.name.replaceFirstChar { it.uppercase() })
                val previous = out[sel.alias]
                out[sel.alias] = if (previous is Map<*, *> && projected is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST") (previous as Map<String, Any?>) + (projected as Map<String, Any?>)
                } else projected
            }
            is Spread -> {
                val (fragmentType, sub) = doc.fragments[sel.fragment] ?: throw GraphQlError("Unknown fragment ${sel.fragment}")
                if (applies(fragmentType, obj)) collect(sub, obj, out, type)
            }
            is Inline -> if (sel.typeCondition == null || applies(sel.typeCondition, obj)) collect(sel.selections, obj, out, type)
        }
    }

    private fun shape(selections: List<Any>, value: Any?, type: String): Any? = when {
        value == null || selections.isEmpty() -> value
        value is List<*> -> value.map { shape(selections, it, type) }
        value is Map<*, *> -> @Suppress("UNCHECKED_CAST") project(selections, value as Map<String, Any?>, type)
        else -> value
    }

    private fun applies(type: String, obj: Map<String, Any?>): Boolean {
        val typename = obj["__typename"] ?: return true
        return typename == type || (obj["__implements"] as? Collection<*>)?.contains(type) == true
    }

    private fun resolve(value: Any?): Any? = when (value) {
        is Variable -> variables[value.name]
        is List<*> -> value.map { resolve(it) }
        is Map<*, *> -> value.entries.associate { it.key to resolve(it.value) }
        else -> value
    }
}
