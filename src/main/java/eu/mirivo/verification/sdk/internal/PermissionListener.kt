/*
 * Callbacks for a permission request and for precision changes, plus a value type that holds both
 * grant flags.
 */
package eu.mirivo.verification.sdk.internal

internal interface PermissionListener {

    fun onPermissionRequested()

    fun onPrecisionChanged(isPrecisionGranted: Boolean)

    /**
     * Compares by value, so two states with the same flags are equal.
     */
    class PermissionState(
        private val isGranted: Boolean,
        private val isPrecisionGranted: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermissionState) return false

            if (isGranted != other.isGranted) return false
            if (isPrecisionGranted != other.isPrecisionGranted) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: granted without precision gives 31 * 1 + 0 = 31, and both flags granted
            // gives 32.
            var result = if (isGranted) 1 else 0
            result = 31 * result + (if (isPrecisionGranted) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "PermissionState(isGranted=$isGranted, isPrecisionGranted=$isPrecisionGranted)"
        }
    }
}
