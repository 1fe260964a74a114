/*
 * Stands in for the outside HTTP hosts the app calls: the Blogger v3 API (www.googleapis.com),
 * TMDB (api.themoviedb.org), the Blogger RSS feeds (feeds.example, repair-feed.example,
 * video-feed.example), the validateKey function (app-functions.example), the Slack webhook
 * (hooks.slack.com) and plain files (app-site.example, www.mediafire.com). One HTTPS server on a
 * loopback address, port 443, answers them from the files under the folder named by
 * -Dlocalhosts.data (default stubs/server/data), read again at each request:
 *   blogs/<blogId or feed host>.json  {"pageSize": cap of a page, "posts": [{"id", "title",
 *       "content" (text, or a JSON object sent as its text), "labels": [..], "status" (LIVE),
 *       "published", "updated" (RFC 3339, or "-3d" for three days before now)}]}
 *   tmdb.json  {"people": [TMDB person], "movie"/"tv": [{"id", "title", "genre_ids",
 *       "cast": [{"id" of a person, "character"}]}]}
 *   functions/videos.json  {"<url sent to validateKey>": [video sources]}
 *   sites/<host>/<path>  any other file, as it is.
 * Settings: -Djdk.net.hosts.file names the hosts file start() writes (the names above to the
 * server's address); -Djavax.net.ssl.trustStore=stubs/server/localhosts.p12 (password changeit)
 * holds the server's certificate for those names and makes clients trust it; -Dlocalhosts.log=true
 * prints each request and its status.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.random.Random

/**
 * One HTTPS server, started by start(), answers every host in HOSTS. handle parses the query
 * string, and route dispatches by Host header and path to blogger, feed, tmdb or validateKey, or
 * serves a file under sites. Each of these reads its JSON again from the data folder, so answers
 * change only when those files do. An exception while answering becomes a 500 in Google's error
 * shape.
 */
object LocalHosts {
    val HOSTS = listOf(
        "www.googleapis.com", "api.themoviedb.org", "app-functions.example", "feeds.example",
        "repair-feed.example", "video-feed.example", "app-site.example", "hooks.slack.com", "www.mediafire.com"
    )
    private const val ADDRESS = "localhosts.address"
    private val FEED_HOSTS = setOf("feeds.example", "repair-feed.example", "video-feed.example")
    private val BLOGGER = Regex("/blogger/v3/blogs/([^/]+)/posts(/.*)?")
    private val TMDB = Regex("/3/(person|movie|tv)/(\\d+)(/credits|/similar)?/?")
    private val FEED = Regex("/feeds/posts/default(?:/-/(.+?))?/?")

    /**
     * Starts the server once per JVM (later calls, from any class loader, only give its address):
     * it takes 127.0.0.1:443, or another loopback address when another run holds that one.
     */
    @JvmStatic
    fun start(): String = synchronized(System.getProperties()) {
        // The address is kept in a system property, and the lock is the JVM-wide properties
        // object, so a later call from any class loader returns that address instead of binding a
        // second server.
        System.getProperty(ADDRESS)?.let { return it }
        val hostsFile = System.getProperty("jdk.net.hosts.file")
            ?: error("run with -Djdk.net.hosts.file=<file>, so that these host names reach no outside host")
        val server = bind()
        server.httpsConfigurator = HttpsConfigurator(sslContext())
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "localhosts").apply { isDaemon = true } }
        server.start()
        val address = server.address.address.hostAddress
        // With jdk.net.hosts.file set, the JDK resolves names only from this file, so each listed
        // host reaches this server and localhost stays on 127.0.0.1.
        File(hostsFile).apply { parentFile?.mkdirs() }
            .writeText("127.0.0.1 localhost\n" + HOSTS.joinToString("") { "$address $it\n" })
        System.setProperty(ADDRESS, address)
        address
    }

    private fun bind(): HttpsServer {
        val candidates = listOf("127.0.0.1") +
            List(20) { "127.${Random.nextInt(1, 255)}.${Random.nextInt(256)}.${Random.nextInt(1, 255)}" }
        for (a in candidates) {
            try {
                return HttpsServer.create(InetSocketAddress(InetAddress.getByName(a), 443), 0)
            } catch (e: BindException) {
                // taken by another run (or port 443 is not open to this user: then all fail)
            }
        }
        error("no loopback address has port 443 free (binding it needs root or CAP_NET_BIND_SERVICE)")
    }

    private fun sslContext(): SSLContext {
        val file = System.getProperty("javax.net.ssl.trustStore") ?: error("run with -Djavax.net.ssl.trustStore=stubs/server/localhosts.p12")
        val pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val keys = KeyStore.getInstance("PKCS12", "SUN").apply { File(file).inputStream().use { load(it, pass) } }
        val kmf = KeyManagerFactory.getInstance("SunX509").apply { init(keys, pass) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private class Answer(val code: Int, val body: String, val type: String = "application/json; charset=UTF-8")

    private class Post(
        val id: String, val title: String, val content: String, val labels: List<String>,
        val status: String, val published: Instant, val updated: Instant
    )

    private fun handle(ex: HttpExchange) {
        val answer = try {
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
            route(ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(':'), ex.requestMethod,
                ex.requestURI.rawPath, query, ex.requestBody.readBytes())
        } catch (e: Exception) {
            Answer(500, googleError(500, e.toString()).body)
        }
        if (java.lang.Boolean.getBoolean("localhosts.log")) println("localhosts: ${ex.requestMethod} ${ex.requestHeaders.getFirst("Host")}${ex.requestURI} -> ${answer.code}")
        val bytes = answer.body.toByteArray()
        ex.responseHeaders.add("Content-Type", answer.type)
        ex.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(host: String, method: String, path: String, q: Map<String, String>, body: ByteArray): Answer {
        if (host == "www.googleapis.com") BLOGGER.matchEntire(path)?.let {
            return blogger(decode(it.groupValues[1]), it.groupValues[2].trim('/'), q)
        }
        if (host == "api.themoviedb.org") TMDB.matchEntire(path)?.let {
            return tmdb(it.groupValues[1], it.groupValues[2].toInt(), it.groupValues[3], q)
        }
        if (host in FEED_HOSTS) FEED.matchEntire(path)?.let { return feed(host, it.groupValues[1], q) }
        if (host == "app-functions.example" && method == "POST" && path == "/app/validateKey") return validateKey(body)
        // Any POST to this host gets ok, whatever its path or body, whereas Slack's webhooks
        // reject payloads they cannot read.
        if (host == "hooks.slack.com" && method == "POST") return Answer(200, "ok", "text/plain")
        val file = File(data(), "sites/$host${decode(path)}")
        return if (!path.contains("..") && file.isFile) Answer(200, file.readText(), type(file.name))
        else Answer(404, "Not Found", "text/plain")
    }

    // ── Blogger v3: posts list (labels, status, startDate, orderBy, maxResults, pageToken), one post, search ──

    private fun blogger(blogId: String, rest: String, q: Map<String, String>): Answer {
        if (q["key"].isNullOrEmpty()) return googleError(403, "The request is missing a valid API key.")
        val blog = json("blogs/$blogId.json") ?: return googleError(404, "Blog not found: $blogId")
        val posts = posts(blog)
        return when (rest) {
            "" -> list(blogId, blog, posts, q)
            "search" -> {
                val words = q["q"].orEmpty().lowercase()
                postList(blogId, posts.filter { it.status == "LIVE" && "${it.title} ${it.content}".lowercase().contains(words) }, null)
            }
            else -> posts.find { it.id == rest }?.let { Answer(200, postJson(blogId, it).toString()) } ?: googleError(404, "Not Found")
        }
    }

    private fun list(blogId: String, blog: JsonObject, posts: List<Post>, q: Map<String, String>): Answer {
        val labels = q["labels"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val status = q["status"]?.uppercase()?.split(',') ?: listOf("LIVE")
        val start = q["startDate"]?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() ?: return googleError(400, "Invalid value for: startDate") }
        val byUpdated = q["orderBy"].equals("UPDATED", ignoreCase = true)
        val found = posts.filter { p -> p.labels.containsAll(labels) && p.status in status && (start == null || !p.published.isBefore(start)) }
            .sortedByDescending { if (byUpdated) it.updated else it.published }
        val size = minOf(q["maxResults"]?.toIntOrNull() ?: 10, blog.get("pageSize")?.asInt ?: Int.MAX_VALUE).coerceAtLeast(1)
        // The page token is the index of the first post to send, not an opaque token as Blogger
        // gives. With 25 posts and a size of 10, token 10 gives posts 10 to 19 and next token 20.
        // Token 20 gives the last five and no next token.
        val from = q["pageToken"]?.let { it.toIntOrNull()?.takeIf { n -> n in 0 until found.size } ?: return googleError(400, "Invalid pageToken: $it") } ?: 0
        return postList(blogId, found.drop(from).take(size), (from + size).takeIf { it < found.size }?.toString())
    }

    private fun postList(blogId: String, page: List<Post>, next: String?): Answer {
        val o = JsonObject().apply { addProperty("kind", "blogger#postList") }
        next?.let { o.addProperty("nextPageToken", it) }
        if (page.isNotEmpty()) o.add("items", JsonArray().apply { page.forEach { add(postJson(blogId, it)) } })
        return Answer(200, o.toString())
    }

    private fun postJson(blogId: String, p: Post) = JsonObject().apply {
        addProperty("kind", "blogger#post")
        addProperty("id", p.id)
        add("blog", JsonObject().apply { addProperty("id", blogId) })
        addProperty("published", p.published.toString())
        addProperty("updated", p.updated.toString())
        addProperty("title", p.title)
        addProperty("content", p.content)
        add("labels", JsonArray().apply { p.labels.forEach { add(it) } })
        addProperty("status", p.status)
    }

    private fun posts(blog: JsonObject): List<Post> = blog.getAsJsonArray("posts")?.map { e ->
        val o = e.asJsonObject
        fun s(k: String) = o.get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        Post(s("id"), s("title"), o.get("content")?.let { if (it.isJsonPrimitive) it.asString else it.toString() }.orEmpty(),
            o.getAsJsonArray("labels")?.map { it.asString }.orEmpty(), s("status").ifEmpty { "LIVE" },
            time(s("published")), time(s("updated").ifEmpty { s("published") }))
    }.orEmpty()

    private fun time(s: String): Instant = when {
        s.isEmpty() -> Instant.EPOCH
        // A value ending in d is a day count added to now, so "-3d" gives three days before the
        // request.
        s.endsWith("d") -> Instant.now().plus(Duration.ofDays(s.dropLast(1).toLong()))
        else -> OffsetDateTime.parse(s).toInstant()
    }

    private fun googleError(code: Int, message: String) = Answer(code, JsonObject().apply {
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }.toString())

    // ── Blogger RSS feeds: /feeds/posts/default/-/<label>/<label>...?alt=rss (all labels) ──

    private fun feed(host: String, labelPath: String, q: Map<String, String>): Answer {
        // Only RSS is served: Blogger answers a feed request without alt with Atom, but here that
        // gets 400.
        if (q["alt"] != "rss") return Answer(400, "Only alt=rss is served", "text/plain")
        val blog = json("blogs/$host.json") ?: return Answer(404, "Blog not found", "text/plain")
        val labels = labelPath.split('/').filter { it.isNotEmpty() }.map { decode(it) }
        val found = posts(blog).filter { it.status == "LIVE" && it.labels.containsAll(labels) }.sortedByDescending { it.published }
        val from = (q["start-index"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1
        val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>${xml(host)}</title>")
        found.drop(from).take(q["max-results"]?.toIntOrNull() ?: 25).forEach { p ->
            sb.append("<item><guid isPermaLink=\"false\">${xml(p.id)}</guid><pubDate>")
                .append(DateTimeFormatter.RFC_1123_DATE_TIME.format(p.published.atOffset(ZoneOffset.UTC))).append("</pubDate>")
            p.labels.forEach { sb.append("<category>${xml(it)}</category>") }
            sb.append("<title>${xml(p.title)}</title><description>${xml(p.content)}</description></item>")
        }
        return Answer(200, sb.append("</channel></rss>").toString(), "application/rss+xml; charset=UTF-8")
    }

    // ── TMDB: person/{id}, movie|tv/{id}/credits, movie/{id}/similar (same genre) ──

    private fun tmdb(kind: String, id: Int, part: String, q: Map<String, String>): Answer {
        if (q["api_key"].isNullOrEmpty()) return tmdbError(401, 7, "Invalid API key: You must be granted a valid key.")
        val db = json("tmdb.json") ?: JsonObject()
        fun all(list: String) = db.getAsJsonArray(list)?.map { it.asJsonObject }.orEmpty()
        val item = all(if (kind == "person") "people" else kind).find { it.get("id").asInt == id }
        val notFound = tmdbError(404, 34, "The resource you requested could not be found.")
        if (item == null) return notFound
        return when {
            kind == "person" && part.isEmpty() -> Answer(200, item.toString())
            kind != "person" && part == "/credits" -> {
                val cast = JsonArray()
                item.getAsJsonArray("cast")?.forEachIndexed { i, c ->
                    val who = c.asJsonObject
                    val person = all("people").find { it.get("id") == who.get("id") }?.deepCopy() ?: JsonObject()
                    person.add("id", who.get("id"))
                    person.add("character", who.get("character"))
                    person.addProperty("order", i)
                    cast.add(person)
                }
                // The crew list is always empty here, whereas TMDB lists the crew as well.
                Answer(200, JsonObject().apply { addProperty("id", id); add("cast", cast); add("crew", JsonArray()) }.toString())
            }
            kind == "movie" && part == "/similar" -> {
                val genres = item.getAsJsonArray("genre_ids")?.toSet().orEmpty()
                val similar = all("movie").filter { m -> m !== item && m.getAsJsonArray("genre_ids")?.any { it in genres } == true }
                val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                val results = JsonArray()
                similar.drop((page - 1) * 20).take(20).forEach { m -> results.add(m.deepCopy().apply { remove("cast") }) }
                Answer(200, JsonObject().apply {
                    addProperty("page", page); add("results", results)
                    addProperty("total_pages", (similar.size + 19) / 20); addProperty("total_results", similar.size)
                }.toString())
            }
            else -> notFound
        }
    }

    private fun tmdbError(code: Int, statusCode: Int, message: String) = Answer(code, JsonObject().apply {
        addProperty("success", false); addProperty("status_code", statusCode); addProperty("status_message", message)
    }.toString())

    // ── validateKey: {"tokenId", "data": url} → the video sources stored for that url ──

    private fun validateKey(body: ByteArray): Answer {
        val url = runCatching { JsonParser.parseString(String(body)).asJsonObject.get("data").asString }.getOrNull()
            ?: return Answer(400, "{\"success\":false,\"error_description\":\"Bad request\"}")
        val sources = json("functions/videos.json")?.get(url)
        return Answer(200, JsonObject().apply {
            addProperty("success", sources != null)
            if (sources != null) addProperty("data", sources.toString()) else addProperty("error_description", "Unknown video")
        }.toString())
    }

    // ── helpers ──

    private fun data() = File(System.getProperty("localhosts.data") ?: "stubs/server/data")

    private fun json(name: String): JsonObject? =
        File(data(), name).takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()).asJsonObject }

    private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

    private fun xml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun type(name: String) = when (name.substringAfterLast('.')) {
        "json" -> "application/json; charset=UTF-8"
        "xml", "rss" -> "application/xml; charset=UTF-8"
        "html" -> "text/html; charset=UTF-8"
        else -> "text/plain; charset=UTF-8"
    }
}
