/*
 * Gson-mapped settings for chunked log persistence: an on/off flag, a maximum file count and a
 * debounce period in seconds.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class ChunkedLogSetting(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("max_count_files")
    val maxCountFiles: Int = 0,
    @SerializedName("debounce_persist_sec")
    val debouncePersistInSec: Int = 0,
) {
    companion object {
        /**
         * Same values as the constructor defaults: disabled, with zero files and zero debounce.
         */
        fun createDisabled(): ChunkedLogSetting = ChunkedLogSetting(
            isEnabled = false,
            maxCountFiles = 0,
            debouncePersistInSec = 0,
        )

        /**
         * Enabled setting that keeps at most 5 files and debounces persistence by 30 seconds.
         */
        fun createDefault(): ChunkedLogSetting = ChunkedLogSetting(
            isEnabled = true,
            maxCountFiles = 5,
            debouncePersistInSec = 30,
        )
    }
}
