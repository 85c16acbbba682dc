/*
 * Keeps all profile state in one JSON index, which every call reads fresh and edit rewrites whole
 * under a process-wide lock. Each record holds an imported profile, a pending edit, or both.
 * create, clone and patch touch only the pending side, commit fetches the source and turns pending
 * into imported, and release drops pending. Only imported records can become active. Deleting the
 * active profile, switching to another one, or importing into the active one sends PROFILE_CHANGED
 * so the VPN service reloads.
 */
package com.github.kr328.clash.service

import android.content.Context
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IFetchObserver
import com.github.kr328.clash.service.remote.IProfileManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

// 配置的存储：files/profiles/profiles.json 记下每个配置（已导入的与未提交的修改）和当前配置，
// 每个配置的文件（config.yaml、providers/）在 files/profiles/<uuid>/ 下
class ProfileManager(private val context: Context) : IProfileManager {
    private class Record(var imported: Profile? = null, var pending: Profile? = null) {
        /**
         * current prefers the uncommitted edit. A record always has at least one side set, because
         * creation sets pending and release removes the record once imported is null.
         */
        val current get() = (pending ?: imported)!!
    }

    private class Store(var active: UUID? = null, val records: MutableList<Record> = mutableListOf()) {
        /**
         * An unknown uuid throws IllegalArgumentException, which aborts edit before anything is
         * written.
         */
        fun record(uuid: UUID) = records.find { it.current.uuid == uuid } ?: throw IllegalArgumentException("配置不存在")

        /**
         * A returned Profile is marked active only if it is imported and matches active, and its
         * pending flag shows whether an uncommitted edit exists.
         */
        fun view(r: Record) = r.current.copy(active = r.imported != null && r.current.uuid == active, pending = r.pending != null)
    }

    private val root = File(context.filesDir, "profiles")
    private val index = File(root, "profiles.json")

    fun dirOf(uuid: UUID) = File(root, uuid.toString())

    /**
     * A blocking read that ClashService calls outside any coroutine; it gives null when no
     * imported record matches the active uuid.
     */
    fun active(): Profile? = read { s -> s.records.find { it.imported != null && it.current.uuid == s.active }?.let(s::view) }

    override suspend fun create(type: Profile.Type, name: String, source: String): UUID = io {
        val uuid = UUID.randomUUID()
        // A new profile starts as pending only, with zero traffic, interval and timestamps, so it
        // cannot become active until commit imports it.
        edit { records += Record(pending = Profile(uuid, name, type, source, false, 0, 0, 0, 0, 0, 0, true)) }
        uuid
    }

    override suspend fun clone(uuid: UUID): UUID = io {
        val copy = UUID.randomUUID()
        // The copy takes the imported version over any pending edit and exists only as pending, so
        // it too needs a commit.
        edit { record(uuid).let { records += Record(pending = (it.imported ?: it.pending)!!.copy(uuid = copy)) } }
        // Fetched files are copied as well, so the clone starts with the source profile's config
        // and providers.
        if (dirOf(uuid).exists()) dirOf(uuid).copyRecursively(dirOf(copy))
        copy
    }

    override suspend fun commit(uuid: UUID, callback: IFetchObserver?) = io {
        val profile = read { it.record(uuid).current }
        // A fetch failure throws before imported runs, leaving the index unchanged. On success,
        // commit=true clears the pending edit.
        imported(profile, Clash.fetch(dirOf(uuid), profile.source) { callback?.updateStatus(it) }, true)
    }

    override suspend fun release(uuid: UUID) = io {
        // Dropping the pending edit of a never-imported profile deletes the record and its
        // directory; an imported profile keeps its imported version.
        val removed = edit {
            val r = record(uuid)
            r.pending = null
            (r.imported == null).also { if (it) records.remove(r) }
        }
        if (removed) dirOf(uuid).deleteRecursively()
    }

    override suspend fun delete(uuid: UUID) = io {
        // Clearing active in the same edit keeps the index from pointing at a removed record. The
        // broadcast then stops a running service, because active() returns null.
        val wasActive = edit {
            records.remove(record(uuid))
            (active == uuid).also { if (it) active = null }
        }
        dirOf(uuid).deleteRecursively()
        if (wasActive) context.sendBroadcastSelf(Intents.ACTION_PROFILE_CHANGED)
    }

    override suspend fun patch(uuid: UUID, name: String, source: String, interval: Long) = io {
        // Edits start from current, so repeated patches build on the previous uncommitted edit,
        // and type never changes.
        edit { record(uuid).run { pending = current.copy(name = name, source = source, interval = interval) } }
    }

    override suspend fun update(uuid: UUID) = io {
        // Refreshes the imported version from its own source. Any pending edit is ignored and
        // kept, since commit is false.
        val profile = read { it.record(uuid).imported } ?: throw IllegalArgumentException("配置尚未导入")
        imported(profile, Clash.fetch(dirOf(uuid), profile.source) { }, false)
    }

    override suspend fun queryByUUID(uuid: UUID): Profile? = io {
        read { s -> s.records.find { it.current.uuid == uuid }?.let(s::view) }
    }

    override suspend fun queryAll(): List<Profile> = io { read { s -> s.records.map(s::view) } }

    override suspend fun queryActive(): Profile? = io { active() }

    override suspend fun setActive(profile: Profile) = io {
        val changed = edit {
            // Only imported records may become active. The comparison happens before the
            // assignment, so choosing the current profile again sends no broadcast.
            require(record(profile.uuid).imported != null) { "配置尚未导入" }
            (active != profile.uuid).also { active = profile.uuid }
        }
        if (changed) context.sendBroadcastSelf(Intents.ACTION_PROFILE_CHANGED)
    }

    // 导入成功：记下订阅头里的流量与到期时间（秒）和导入时间
    private fun imported(profile: Profile, userInfo: String?, commit: Boolean) {
        // Parses a header such as "upload=10; download=20; total=100; expire=3600" into a map. A
        // missing or non-numeric value becomes 0, and a null header gives all zeros.
        val info = userInfo.orEmpty().split(';').associate {
            it.substringBefore('=').trim() to (it.substringAfter('=', "").trim().toLongOrNull() ?: 0L)
        }
        val isActive = edit {
            val r = record(profile.uuid)
            // expire arrives in seconds and is stored in milliseconds, so expire=3600 becomes
            // 3600000.
            r.imported = profile.copy(
                upload = info["upload"] ?: 0, download = info["download"] ?: 0, total = info["total"] ?: 0,
                expire = (info["expire"] ?: 0) * 1000, updatedAt = System.currentTimeMillis(),
            )
            if (commit) r.pending = null
            active == profile.uuid
        }
        if (isActive) context.sendBroadcastSelf(Intents.ACTION_PROFILE_CHANGED)
    }

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * A missing index gives an empty Store. The lock is static, so the separate ProfileManager
     * instances that ClashService creates still take turns.
     */
    private fun <T> read(block: (Store) -> T): T = synchronized(lock) {
        block(if (index.exists()) gson.fromJson(index.readText(), Store::class.java) else Store())
    }

    /**
     * edit runs inside read's lock, so each read-modify-write finishes whole across instances;
     * root is created before the first write.
     */
    private fun <T> edit(block: Store.() -> T): T = read { store ->
        store.block().also {
            root.mkdirs()
            index.writeText(gson.toJson(store))
        }
    }

    companion object {
        private val lock = Any()
        private val gson = Gson()
    }
}
