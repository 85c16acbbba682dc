// Clash engine stand-in (内核替身). The real engine is a native library that cannot be had here;
// this plain stand-in sits behind com.github.kr328.clash.core.Clash so that the service runs. It
// does for real what it can: downloads a profile's URL, parses its YAML with SnakeYAML and refuses
// one without proxies, lists the proxy groups with their proxies and the providers with their URLs,
// keeps the selected proxy per select group and the mode, downloads a provider's URL on update,
// measures a proxy's delay with a TCP connect to its server and port, counts the bytes of the
// connections it opens itself and sends its log lines to the observer. It routes no traffic.
package stubs.clash

import com.github.kr328.clash.core.ClashEngine
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.core.model.LogMessage
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.core.model.ProviderList
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.core.model.UiConfiguration
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.error.YAMLException
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * load reads back the config.yaml and provider files that fetch wrote, so it needs a directory
 * that fetch has filled. load clears the node, group and provider maps and refills them under the
 * object's lock. It adds DIRECT, REJECT and a GLOBAL selector that lists every node and group and
 * uses every proxy provider. The group queries, patchSelector and the lookups at the start of
 * healthCheck and updateProvider take the same lock. The delays, the mode and the byte counter sit
 * outside the lock, and unload clears only the delays.
 */
object Engine : ClashEngine {
    private class Node(val name: String, val type: Proxy.Type, val server: String?, val port: Int)

    private class Group(val name: String, val type: Proxy.Type, val proxies: List<String>, val use: List<String>) {
        var selected: String? = null
    }

    private class Source(val type: Provider.Type, val name: String, val vehicle: Provider.VehicleType, val url: String?, val file: File) {
        var nodes = emptyList<Node>()

        fun read() {
            nodes = if (type == Provider.Type.Proxy && file.exists()) {
                runCatching { proxiesOf(Yaml().load<Any?>(file.readText())) }.getOrDefault(emptyList())
            } else emptyList()
        }
    }

    private const val GLOBAL = "GLOBAL"
    private val aliases = mapOf(
        "ss" to Proxy.Type.Shadowsocks, "ssr" to Proxy.Type.ShadowsocksR, "select" to Proxy.Type.Selector,
        "url-test" to Proxy.Type.URLTest, "load-balance" to Proxy.Type.LoadBalance,
    )

    private val nodes = LinkedHashMap<String, Node>()
    private val groups = LinkedHashMap<String, Group>()
    private val sources = LinkedHashMap<String, Source>()
    private val delays = ConcurrentHashMap<String, Int>()
    private val traffic = AtomicLong()
    private var profileMode = TunnelState.Mode.Rule

    @Volatile
    private var mode = TunnelState.Mode.Rule

    @Volatile
    private var observer: ((LogMessage) -> Unit)? = null

    override fun fetch(dir: File, url: String, report: (FetchStatus) -> Unit): String? {
        report(FetchStatus(FetchStatus.Action.FetchConfiguration, listOf(url), 0, 1))
        val (text, userInfo) = download(url)
        report(FetchStatus(FetchStatus.Action.Verifying, listOf(url), 0, 1))
        val root = parse(text)
        dir.mkdirs()
        File(dir, "config.yaml").writeText(text)
        val http = sourcesOf(root, dir).filter { it.url != null }
        http.forEachIndexed { i, source ->
            report(FetchStatus(FetchStatus.Action.FetchProviders, listOf(source.name), i, http.size))
            try {
                save(source)
            } catch (e: IOException) {
                log(LogMessage.Level.Warning, "provider ${source.name}: ${e.message}")
            }
        }
        return userInfo
    }

    @Synchronized
    override fun load(dir: File) {
        val root = parse(File(dir, "config.yaml").readText())
        unload()
        nodes["DIRECT"] = Node("DIRECT", Proxy.Type.Direct, null, 0)
        nodes["REJECT"] = Node("REJECT", Proxy.Type.Reject, null, 0)
        proxiesOf(root).forEach { nodes[it.name] = it }
        sourcesOf(root, dir).forEach { sources["${it.type}/${it.name}"] = it.apply { read() } }
        (root["proxy-groups"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach {
            val name = it["name"].toString()
            // Only name, type, proxies and use are kept, so a group's url and interval are never
            // read. Clash re-tests url-test and fallback groups through their url on that
            // interval; these groups change their pick only once healthCheck has filled the
            // delays.
            groups[name] = Group(name, typeOf(it["type"]), strings(it["proxies"]), strings(it["use"]))
        }
        val providers = sources.values.filter { it.type == Provider.Type.Proxy }.map { it.name }
        groups[GLOBAL] = Group(GLOBAL, Proxy.Type.Selector, nodes.keys.toList() + groups.keys, providers)
        profileMode = TunnelState.Mode.values().find { it.name.equals(root["mode"]?.toString(), true) } ?: TunnelState.Mode.Rule
        mode = profileMode
        log(LogMessage.Level.Info, "loaded ${dir.name}: ${nodes.size - 2} proxies, ${groups.size - 1} groups, mode $mode")
    }

    @Synchronized
    override fun unload() {
        nodes.clear()
        groups.clear()
        sources.clear()
        delays.clear()
    }

    override fun applyOverride(override: ConfigurationOverride) {
        mode = override.mode ?: profileMode
        log(LogMessage.Level.Info, "mode $mode")
    }

    override fun queryTunnelState() = TunnelState(mode)

    // 它只下载（GET），不发送数据：上传为 0，下载为所收字节（KB）
    override fun queryTrafficTotal() = traffic.get() / 1024

    @Synchronized
    override fun queryGroupNames(excludeNotSelectable: Boolean) = groups.values
        .filter { it.name != GLOBAL || mode == TunnelState.Mode.Global }
        .filter { !excludeNotSelectable || it.type == Proxy.Type.Selector }
        .map { it.name }

    @Synchronized
    override fun queryGroup(name: String, sort: ProxySort): ProxyGroup {
        val group = groups[name] ?: return ProxyGroup(Proxy.Type.Unknown, emptyList(), "")
        val proxies = members(group).map { Proxy(it, groups[it]?.type ?: find(it)?.type ?: Proxy.Type.Unknown, delays[it] ?: 0) }
        return ProxyGroup(group.type, when (sort) {
            ProxySort.Default -> proxies
            ProxySort.Title -> proxies.sortedBy { it.name }
            ProxySort.Delay -> proxies.sortedBy { if (it.delay > 0) it.delay else Int.MAX_VALUE }
        }, now(group))
    }

    override fun queryConfiguration() = UiConfiguration(profileMode)

    @Synchronized
    override fun queryProviders() = ProviderList(sources.values.map {
        Provider(it.name, it.type, it.vehicle, it.file.lastModified())
    })

    @Synchronized
    override fun patchSelector(group: String, name: String): Boolean {
        val target = groups[group]?.takeIf { it.type == Proxy.Type.Selector && name in members(it) } ?: return false
        target.selected = name
        log(LogMessage.Level.Info, "[$group] selected $name")
        return true
    }

    override fun healthCheck(group: String) {
        val targets = synchronized(this) { groups[group]?.let(::members).orEmpty().mapNotNull(::find) }
        targets.filter { it.server != null }.parallelStream().forEach { node ->
            val start = System.nanoTime()
            delays[node.name] = try {
                Socket().use { it.connect(InetSocketAddress(node.server, node.port), 5000) }
                ((System.nanoTime() - start) / 1_000_000).toInt().coerceAtLeast(1)
                    .also { log(LogMessage.Level.Debug, "[TCP] ${node.name} ${node.server}:${node.port} $it ms") }
            } catch (e: IOException) {
                log(LogMessage.Level.Warning, "[TCP] ${node.name} ${node.server}:${node.port}: ${e.message}")
                0
            }
        }
    }

    override fun updateProvider(type: Provider.Type, name: String) {
        val source = synchronized(this) { sources["$type/$name"] } ?: throw IllegalArgumentException("没有提供者 $name")
        requireNotNull(source.url) { "提供者 $name 不是 HTTP 类型" }
        save(source)
        synchronized(this) { source.read() }
        log(LogMessage.Level.Info, "provider $name updated")
    }

    override fun setLogObserver(observer: ((LogMessage) -> Unit)?) {
        this.observer = observer
    }

    private fun members(group: Group) = group.proxies +
        group.use.flatMap { use -> sources["${Provider.Type.Proxy}/$use"]?.nodes.orEmpty().map { it.name } }

    private fun find(name: String) = nodes[name] ?: sources.values.firstNotNullOfOrNull { s -> s.nodes.find { it.name == name } }

    private fun now(group: Group): String {
        val members = members(group)
        val alive = members.filter { (delays[it] ?: 0) > 0 }
        return when (group.type) {
            Proxy.Type.URLTest -> alive.minByOrNull { delays[it]!! }
            Proxy.Type.Fallback -> alive.firstOrNull()
            else -> group.selected?.takeIf { it in members }
        } ?: members.firstOrNull().orEmpty()
    }

    private fun parse(text: String): Map<*, *> {
        val root = try {
            Yaml().load<Any?>(text)
        } catch (e: YAMLException) {
            throw IllegalArgumentException("配置文件格式错误：${e.message}")
        }
        require(root is Map<*, *> && proxiesOf(root).isNotEmpty()) { "配置文件中没有代理节点" }
        return root
    }

    private fun proxiesOf(root: Any?) = ((root as? Map<*, *>)?.get("proxies") as? List<*>).orEmpty()
        .filterIsInstance<Map<*, *>>()
        .map { Node(it["name"].toString(), typeOf(it["type"]), it["server"]?.toString(), it["port"].toString().toIntOrNull() ?: 0) }

    private fun sourcesOf(root: Map<*, *>, dir: File) =
        listOf("proxy-providers" to Provider.Type.Proxy, "rule-providers" to Provider.Type.Rule).flatMap { (key, type) ->
            (root[key] as? Map<*, *>).orEmpty().mapNotNull { (name, value) ->
                val m = value as? Map<*, *> ?: return@mapNotNull null
                val vehicle = when (m["type"]) {
                    "http" -> Provider.VehicleType.HTTP
                    "file" -> Provider.VehicleType.File
                    else -> Provider.VehicleType.Compatible
                }
                // The provider's interval and health-check keys are not read. Clash refreshes an
                // HTTP provider on its interval; here a provider file changes only through fetch
                // or updateProvider.
                Source(type, name.toString(), vehicle, m["url"]?.toString(), File(dir, "providers/${type}_$name.yaml"))
            }
        }

    private fun typeOf(type: Any?) = aliases[type] ?: Proxy.Type.values().find { it.name.equals(type?.toString(), true) } ?: Proxy.Type.Unknown

    private fun strings(list: Any?) = (list as? List<*>).orEmpty().map { it.toString() }

    private fun save(source: Source) {
        val text = download(source.url!!).first
        source.file.parentFile!!.mkdirs()
        source.file.writeText(text)
    }

    private fun download(url: String): Pair<String, String?> {
        val connection = URL(url).openConnection()
        connection.connectTimeout = 10_000
        connection.readTimeout = 30_000
        val code = (connection as? HttpURLConnection)?.responseCode ?: HttpURLConnection.HTTP_OK
        if (code >= 400) throw IOException("下载失败：HTTP $code")
        val body = connection.getInputStream().use { it.readBytes() }
        traffic.addAndGet(body.size.toLong())
        log(LogMessage.Level.Info, "[HTTP] $url ${body.size} bytes")
        return String(body, Charsets.UTF_8) to connection.getHeaderField("subscription-userinfo")
    }

    private fun log(level: LogMessage.Level, message: String) {
        runCatching { observer?.invoke(LogMessage(level, message, System.currentTimeMillis())) }
    }
}
