// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): request parsing, JSON and a small router
// over the JDK HTTP server.
package com.obvodor.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64

/**
 * Router.handle builds a Req from each exchange and runs the first route whose method, or ANY, and
 * segment count match; a {x} segment matches anything, and its value joins pathParams in order. No
 * match answers 404, and a thrown exception answers 500 with its message. A ByteArray body goes
 * out raw as octet-stream, and anything else as JSON with nulls kept. Req keeps each header's
 * first value under a lowercased name and parses the body only when first read. A multipart
 * request gives its non-file fields as text, anything else a JSON object, or an empty map when the
 * body is blank or unparsable.
 */
internal object Json {
    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val mapType = object : TypeToken<LinkedHashMap<String, Any?>>() {}.type

    fun write(value: Any?): String = gson.toJson(value)

    fun readMap(text: String?): MutableMap<String, Any?> =
        if (text.isNullOrBlank()) linkedMapOf() else runCatching { gson.fromJson<LinkedHashMap<String, Any?>>(text, mapType) }.getOrNull() ?: linkedMapOf()

    /** Turns the org.json / Jackson / Gson values a transport hands over into plain maps and lists. */
    fun plain(value: Any?): Any? = when (value) {
        null -> null
        is Map<*, *>, is List<*> -> gson.fromJson<Any?>(gson.toJson(value), Any::class.java)
        else -> if (value.javaClass.name.startsWith("org.json.")) gson.fromJson<Any?>(value.toString(), Any::class.java) else value
    }
}

internal class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes, UTF_8)
}

/** One HTTP request as the handlers see it. */
internal class Req(val method: String, val path: String, val query: Map<String, List<String>>, val headers: Map<String, String>, val raw: ByteArray) {
    var pathParams: List<String> = emptyList()

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qAll(name: String): List<String> = query[name].orEmpty()

    val body: MutableMap<String, Any?> by lazy {
        if (headers["content-type"].orEmpty().startsWith("multipart/")) linkedMapOf<String, Any?>().also { m -> parts.forEach { if (it.fileName == null) m[it.name] = it.text } }
        else Json.readMap(String(raw, UTF_8))
    }

    fun s(name: String): String? = body[name]?.toString() ?: q(name)

    /** The uid of the unsigned id token in "Authorization: Bearer <jwt>", or null when none was sent. */
    val callerUid: String? by lazy {
        headers["authorization"]?.removePrefix("Bearer ")?.split('.')?.getOrNull(1)?.let {
            runCatching { Json.readMap(String(Base64.getUrlDecoder().decode(it.trimEnd('=')), UTF_8))["uid"]?.toString() }.getOrNull()
        }
    }

    val parts: List<Part> by lazy { multipart() }

    private fun multipart(): List<Part> {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val text = String(raw, Charsets.ISO_8859_1)   // byte-for-byte, so file bytes survive
        return text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: return@mapNotNull null
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            Part(name, file, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    companion object {
        fun of(ex: HttpExchange): Req {
            val rawQuery = ex.requestURI.rawQuery
            val query = linkedMapOf<String, MutableList<String>>()
            rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val k = decode(it.substringBefore('=')); val v = decode(it.substringAfter('=', ""))
                query.getOrPut(k) { mutableListOf() }.add(v)
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            return Req(ex.requestMethod, ex.requestURI.rawPath, query, headers, ex.requestBody.readBytes())
        }

        /** %XX escapes only: the app sends phone numbers with a raw "+", which must stay a "+". */
        private fun decode(s: String): String = if ('%' !in s) s else runCatching {
            java.net.URLDecoder.decode(s.replace("+", "%2B"), UTF_8)
        }.getOrDefault(s)
    }
}

/** The answer of a handler: a JSON body with an HTTP code (business errors still answer 200 with "sts"). */
internal class Res(val code: Int, val body: Any?)

internal fun ok(vararg pairs: Pair<String, Any?>) = Res(200, linkedMapOf("sts" to "SUCCESS", *pairs))
internal fun fail(sts: String, msg: String, vararg pairs: Pair<String, Any?>) = Res(200, linkedMapOf("sts" to sts, "msg" to msg, "error" to msg, *pairs))

/** Routes "METHOD /path/{x}/y" patterns to handlers; {x} segments land in [Req.pathParams]. */
internal class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Req) -> Res)
    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: (Req) -> Res) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun handle(ex: HttpExchange) {
        val res = try {
            val req = Req.of(ex)
            val segs = req.path.trim('/').split('/')
            val route = routes.firstOrNull { r ->
                (r.method == req.method || (r.method == "ANY")) && r.segments.size == segs.size &&
                    r.segments.zip(segs).all { (p, s) -> p.startsWith("{") || p == s }
            }
            if (route == null) Res(404, mapOf("sts" to "ERROR", "msg" to "No route ${req.method} ${req.path}"))
            else {
                req.pathParams = route.segments.zip(segs).filter { it.first.startsWith("{") }.map { it.second }
                route.handler(req)
            }
        } catch (e: Exception) {
            Res(500, mapOf("sts" to "SERVER_ERROR", "msg" to (e.message ?: e.toString()), "error" to (e.message ?: e.toString())))
        }
        val bytes = (res.body as? ByteArray) ?: Json.write(res.body).toByteArray(UTF_8)
        ex.responseHeaders.add("Content-Type", if (res.body is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(res.code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
