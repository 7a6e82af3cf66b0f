package unnamed

/** Which of the permissions and special accesses the app uses are granted. */
data class PermissionState(
    val contacts: Boolean,
    val calendar: Boolean,
    val callPhone: Boolean,
    val sendSms: Boolean,
    val recordAudio: Boolean,
    val ignoringBatteryOptimizations: Boolean,
    val notificationListener: Boolean,
    val canDrawOverlays: Boolean,
    val coarseLocation: Boolean,
)
