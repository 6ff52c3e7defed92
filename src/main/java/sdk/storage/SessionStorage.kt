/*
 * Builds paths for per-session files under a "sessions" folder in the app's files directory, where
 * each path is the session key, a category folder such as "session", "session_setting",
 * "analytics" or "video_images", and then suffix strings. It can create missing directories for
 * those paths, and it reads and writes text, JSON and analytics-event files, logging most errors
 * and returning a default instead. Before writes, tryToFreeSpaceForWrite compares the folder's
 * size with free storage. SdkFolder computes that size and caches it in shared preferences for 30
 * seconds, refreshing it in the background. When space is short, the call deletes one top-level
 * entry, never the current session's.
 */
package sdk.storage

import android.content.Context
import android.os.StatFs
import app.event.AnalyticsEvent
import app.api.core.JsonDeserializer
import app.api.core.JsonName
import app.api.core.JsonSerializable
import app.service.registry.ServiceLocator
import app.service.registry.ApiComponents
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

internal object SessionStorage {

    val separator: String = File.separator
    /**
     * Evaluated once when the object is first touched, so AppContextHolder.appContext must already
     * be set by then.
     */
    val filesPath = AppContextHolder.appContext.filesDir.toString()
    /**
     * Root of every path that buildSessionFile produces.
     */
    val sessionsRootPath = "$filesPath${separator}sessions"

    /**
     * Suffixes arrive as an array and are flattened by getAllStrings. For example,
     * getSessionDataFile(false, true, "k", "3", "session.txt") gives
     * <files>/sessions/k/session/3/session.txt and creates <files>/sessions/k/session/3/.
     */
    fun getSessionFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, suffixes)

    fun getSessionDataFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, "session", suffixes)

    fun getSessionSettingFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, "session_setting", suffixes)

    fun getSessionInitInfoFile(createNotExistingDirs: Boolean, sessionKey: String) =
        getSessionSettingFile(false, createNotExistingDirs, sessionKey, "session_init_info.txt")

    /**
     * The key becomes a folder between session_setting and the info file, so each key gets its own
     * session_recording_info.txt.
     */
    fun getSessionRecordingInfoFile(createNotExistingDirs: Boolean, sessionKey: String, key: String) =
        getSessionSettingFile(false, createNotExistingDirs, sessionKey, key, "session_recording_info.txt")

    fun getAnalyticsFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, "analytics", suffixes)

    fun getSessionAnalyticsFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, "session", "analytics", suffixes)

    /**
     * The Int is turned into a string here because getAllStrings drops any part that is not a
     * String, so passing the Int itself would leave that folder out.
     */
    fun getConfigRawFile(createNotExistingDirs: Boolean, sessionKey: String, configOriginId: Int) =
        getVideoImagesFile(false, createNotExistingDirs, sessionKey, "$configOriginId", "config_raw.txt")

    fun getConfigDurationFile(createNotExistingDirs: Boolean, sessionKey: String, recordNumber: String) =
        getVideoImagesFile(false, createNotExistingDirs, sessionKey, recordNumber, "config_duration.txt")

    fun getSessionRecordFile(createNotExistingDirs: Boolean, sessionKey: String, recordNumber: String) =
        getSessionDataFile(false, createNotExistingDirs, sessionKey, recordNumber, "session.txt")

    /**
     * A null array does nothing. deleteFile already catches its own errors, so this catch only
     * guards the iteration.
     */
    fun deleteFiles(files: Array<File>?) {
        try {

            files?.forEach {
                deleteFile(it)
            }
        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }
    }

    fun getVideoImagesFile(isFolder: Boolean, createNotExistingDirs: Boolean, sessionKey: String, vararg suffixes: String) =
        buildSessionFile(isFolder, createNotExistingDirs, sessionKey, "video_images", suffixes)

    fun getSessionRecordVideoFile(createNotExistingDirs: Boolean, sessionKey: String, recordNumber: String) =
        getVideoImagesFile(false, createNotExistingDirs, sessionKey, recordNumber, "session_record.mp4")

    fun deleteFile(file: File) {
        try {

            if (file.exists()) {
                // Removes a directory together with its contents. The boolean result is ignored,
                // so a partial failure is not reported.
                file.deleteRecursively()
            }
        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }
    }

    fun isFolderWorthHandling(folder: File): Boolean {
        var isFolderWorth = false

        try {
            // Gives false for a missing path, an empty folder, or a plain file, because listFiles
            // returns null for a file.
            isFolderWorth = folder.exists() && folder.listFiles()?.isNotEmpty() == true
            Logger.debug(-1, TAG, "Check if folder is worth handling: folder=[${folder.path}] worthHandling=[$isFolderWorth]")

        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }

        return isFolderWorth
    }

    fun checkFileExists(file: File): Boolean {
        var exists = false

        try {
            val message = "Check if file exists: file=[${file.name} (${file.path})] exists=[${file.exists()}]"
            Logger.debug(-1, TAG, message)
            // The value logged and the value returned come from two separate exists() calls.
            exists = file.exists()
        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }

        return exists
    }

    fun tryToFreeSpaceForWrite(): Boolean {
        // Created lazily and stored, so its executor and sizeTask carry over between calls.
        val calculator = sizeCalculator ?: SdkFolder(sessionsRootPath)
        sizeCalculator = calculator

        var spaceFreed = false
        var cachedSize: FolderSize? = null
        try {
            val pref = AppContextHolder.appContext.getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE)
            // Any exception from reading or parsing the stored size leaves cachedSize null, which
            // forces a synchronous calculation below.
            cachedSize = ApiComponents.instance.jsonConversionHandler.fromJson(pref.getString("FOLDER_SIZE", ""), FolderSize::class.java)
        } catch (e: Exception) {
            // No usable cached size, it gets calculated below
        }

        var success = true
        val folderSize: Long
        // Stale means older than cacheTtl. For example, a size stored 31,000 ms ago with a 30,000
        // ms TTL is recalculated now.
        if (cachedSize == null || System.currentTimeMillis() - cachedSize.timestamp > SdkFolder.cacheTtl) {
            // Cached size is missing or outdated, calculate it right away
            val runningTask = calculator.sizeTask
            if (runningTask != null) {
                // Any background refresh still running is cancelled before a new calculation
                // starts, so only one task is tracked in sizeTask.
                runningTask.cancel(true)
                calculator.sizeTask = null
            }
            folderSize = calculator.computeAndCacheSize()
        } else {
            val runningTask = calculator.sizeTask
            if (runningTask != null) {
                runningTask.cancel(true)
                calculator.sizeTask = null
            }
            // Use the cached size and refresh it in the background
            calculator.sizeTask = calculator.executor.submit(calculator.sizeRunnable)
            folderSize = if (cachedSize != null) {
                val size = cachedSize.size
                Logger.verbose(-1, TAG, "[Fast] SDK folder size loaded from cache: ${LogUtil.formatBytes(size)}")
                size
            } else {
                calculator.computeAndCacheSize()
            }
        }

        val freeSpace = getFreeSpace()
        val sdkFreeSpaceForWriteNeeded = 50000000L // 50MB
        // The cap is the smaller of 200,000,000 bytes and 20% of free space. With 600,000,000
        // free, the cap is 120,000,000, so a folder of 130,000,000 triggers cleanup. Very large
        // free space makes toInt saturate at Int.MAX_VALUE, which still stays above the
        // 200,000,000 cap.
        val freeSpaceMax = minOf(200000000, (freeSpace * 0.2).toInt()) // at most 200MB

        // Cleanup also runs when free space is below 50,000,000 bytes, whatever the folder size.
        // At most one entry is deleted per call.
        if (folderSize > freeSpaceMax || freeSpace < sdkFreeSpaceForWriteNeeded) {
            try {
                val folderContent = File(sessionsRootPath).listFiles()
                // Takes the entry that FileAgeComparator sorts first. If listing or sorting
                // throws, the catch below leaves the result false.
                val oldestFile = folderContent.sortedWith(FileAgeComparator()).firstOrNull()

                // Entries are compared by folder name, so the active session's folder is never
                // removed. If that is the only candidate, the call reports false.
                if (oldestFile != null && ServiceLocator.INSTANCE.getSessionHandler().getSessionName() != oldestFile.name) {
                    deleteFile(oldestFile)
                    spaceFreed = true
                }
            } catch (e: Exception) {
                // Failing to delete leaves spaceFreed false
            }
            // When no cleanup was needed, success stays true.
            success = spaceFreed
        }

        Logger.debug(-1, TAG, "tryToFreeSpaceForWrite success=[$success]")
        return success
    }

    fun getFreeSpace(): Long {
        val statFs = StatFs(filesPath)
        // Counts only the blocks available to the app on the filesystem that holds filesPath.
        val freeSpace = statFs.availableBlocksLong * statFs.blockSizeLong
        Logger.info(-1, "Memory", "Free memory [${LogUtil.formatBytes(freeSpace)}]")
        return freeSpace
    }

    const val TAG = "c"
    var sizeCalculator: SdkFolder? = null

    /**
     * Parts may mix Strings and String arrays. isFolder adds a trailing separator so that
     * prepareFile treats the whole path as a directory.
     */
    fun buildSessionFile(isFolder: Boolean, createNotExistingDirs: Boolean, vararg pathParts: Any): File {
        var file = buildFile(sessionsRootPath, pathParts)

        if (isFolder) {
            file = "$file$separator"
        }

        return prepareFile(file, isFolder, createNotExistingDirs)
    }

    private fun prepareFile(file: String, isFolder: Boolean, createNotExistingDirs: Boolean): File {
        try {
            if (createNotExistingDirs) {
                // For a file path only its parent directory gets created
                val appropriateFile = if (isFolder) {
                    file
                } else {
                    "${file.substringBeforeLast(separator)}$separator"
                }

                val fileObject = File(appropriateFile)
                if (!fileObject.exists()) {
                    // A failed mkdirs is not checked. The File is returned either way, and a later
                    // write may then fail.
                    fileObject.mkdirs()
                }
            }
        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }

        // java.io.File normalizes away the trailing separator, so folder paths come back without
        // it.
        return File(file)
    }

    private fun buildFile(parentPath: String, fileParts: Array<out Any>): String {
        val partsList = getAllStrings(fileParts)
        val fileBuilder = StringBuilder()
        fileBuilder.append(parentPath)

        // Parts are joined as they are. A part that contains a separator adds extra folder levels,
        // and an empty part list returns the root itself.
        partsList.forEach {
            fileBuilder.append(separator)
            fileBuilder.append(it)
        }

        return fileBuilder.toString()
    }

    // Flattens nested arrays, everything that is not a String is skipped
    private fun getAllStrings(arrayWithStrings: Array<out Any>): List<String> {
        val stringList = mutableListOf<String>()
        arrayWithStrings.forEach {
            // Only one level of nesting is flattened. Strings inside deeper arrays are dropped.
            when(it) {
                is String -> stringList.add(it)
                is Array<*> -> it.forEach { subIt -> if (subIt is String) stringList.add(subIt) }
            }
        }

        return stringList
    }

    /**
     * Represents the sessions root and computes its size. An instance is kept in sizeCalculator.
     */
    class SdkFolder(folderPath: String) : File(folderPath) {

        companion object {
            /**
             * 30,000 ms
             */
            val cacheTtl = TimeUnit.SECONDS.toMillis(30)
        }

        /**
         * Runs sizeRunnable refreshes submitted by tryToFreeSpaceForWrite.
         */
        val executor: ExecutorService = Executors.newFixedThreadPool(2)

        /**
         * Holds the most recent background refresh so that the next call can cancel it.
         */
        var sizeTask: Future<*>? = null

        val sizeRunnable = Runnable {
            computeAndCacheSize()
        }

        // Images (.jpg) are not counted into the folder size
        fun calculateSize(folder: File?): Long {
            var size = 0L

            try {
                if (folder != null && folder.exists()) {
                    // walkTopDown also visits the folder itself and its subdirectories, so their
                    // length() values are added along with the file sizes.
                    size = folder.walkTopDown()
                            .filter {
                                !it.name.endsWith(".jpg", ignoreCase = true)
                            }
                            .map {
                                it.length()
                            }
                            .sum()
                }
            } catch (e: Exception) {
                LogUtil.recordError(-1, TAG, e)
            }

            return size
        }

        /**
         * Runs both on the caller's thread and on the executor. The stored JSON carries a fresh
         * timestamp, which restarts the 30-second TTL.
         */
        fun computeAndCacheSize(): Long {
            val size = calculateSize(this)

            val folderSize = FolderSize(size)
            val pref = AppContextHolder.appContext.getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE)
            val sizeData = ApiComponents.instance.jsonConversionHandler.toJson(folderSize)
            // apply() writes asynchronously, so an immediate read may still see the older value.
            pref.edit().putString("FOLDER_SIZE", sizeData).apply()
            Logger.verbose(-1, TAG, "[Slow] SDK folder size calculated: ${LogUtil.formatBytes(size)}")

            return size
        }
    }

    /**
     * The timestamp defaults to the time of construction, so the cache's age counts from when the
     * size was computed.
     */
    data class FolderSize(var size: Long, var timestamp: Long = System.currentTimeMillis()) : JsonSerializable {
        override fun toJson() = JSONObject().also {
            it.put("size", size)
            it.put("timestamp", timestamp)
        }

        companion object : JsonDeserializer<FolderSize> {
            val SCHEMA = listOf(
                    JsonName("size", false),
                    JsonName("timestamp", false))

            /**
             * getLong throws if either key is missing or not numeric.
             */
            override fun fromJson(json: JSONObject) = FolderSize(json.getLong("size"), json.getLong("timestamp"))
        }
    }

    fun writeJsonToFile(json: JSONObject, file: File) {
        val content = json.toString()
        writeContentToFile(content, file)
    }

    /**
     * Returns null if the file is missing, the read fails, or the conversion throws. The result is
     * typed Any?, so callers must cast it.
     */
    fun <T> loadFromCache(cacheFile: File, desiredClass: Class<T>): Any? {
        readFileText(cacheFile)?.let { content ->
            Logger.debug(-1, "Cache", "Load object from cache: desiredClass=[${desiredClass.simpleName}] filePath=[${cacheFile.path}]")
            Logger.verbose(-1, "Cache", "Cached object content:\n$content")
            try {
                return ApiComponents.instance.jsonConversionHandler.fromJson(content, desiredClass)
            } catch (e: Exception) {
                LogUtil.recordError(-1, TAG, e)
            }
        }
        return null
    }

    fun writeContentToFile(content: String, file: File) {
        Logger.debug(-1, TAG, "Writing file to path=[${file.path}]")
        Logger.verbose(-1, TAG, "Content to write:\n$content")

        try {
            // Does nothing if the file already exists. writeText then replaces the whole content.
            file.createNewFile()
            file.writeText(content)
        } catch (e: IOException) {
            Logger.warning(-1, TAG, "writeContentToFile: ${file.path} FAILED")
        }
    }

    fun saveAnalyticsEvents(file: File, events: ArrayList<AnalyticsEvent>) {
        val tag = "Cache"

        Logger.debug(-1, tag, "Save analytics events to cache: path=[${file.path}]")
        // The whole list is serialized into one file, overwriting any earlier content.
        val garbledContent = ApiComponents.instance.jsonConversionHandler.toJson(events)
        writeContentToFile(garbledContent, file)
    }

    /**
     * Each file in the folder is read as a JSON array of events, and all of them are joined into
     * one list.
     */
    fun loadAnalyticsEvents(folder: File): ArrayList<AnalyticsEvent> {
        val tag = "Cache"
        val cachedAnalyticsEvents = arrayListOf<AnalyticsEvent>()

        Logger.debug(-1, tag, "Load analytics events from folder=[${folder.path}]")

        // A single try wraps the loop, so one malformed file stops the remaining files. Events
        // already gathered are kept and returned.
        try {
            val files = folder.listFiles()

            files?.forEach {
                val fileRead = readFileText(it)

                fileRead?.let { contentString ->
                    val jsonArray = JSONArray(contentString)
                    val jsonAnalyticsEvents = JsonUtils.toObjectList(jsonArray)
                    val analyticsEvents = jsonAnalyticsEvents.map { analyticsEvent ->
                        AnalyticsEvent.PARSER.fromJson(analyticsEvent)
                    }

                    cachedAnalyticsEvents.addAll(analyticsEvents)
                }
            }

        } catch (e: Exception) {
            LogUtil.recordError(-1, tag, e)
        }

        return cachedAnalyticsEvents
    }

    /**
     * Gives null both for a missing file and for a failed read, so callers cannot tell the two
     * apart.
     */
    fun readFileText(fileToRead: File): String? {
        Logger.debug(-1, TAG, "Reading file from path=[${fileToRead.path}")

        var fileText: String? = null

        try {
            if (fileToRead.exists()) {
                fileText = fileToRead.readText()
            }
        } catch (e: Exception) {
            LogUtil.recordError(-1, TAG, e)
        }

        Logger.verbose(-1, TAG, "Content read:\n${fileText ?: "null"}")
        return fileText
    }
}
