package uistate

/**
 * Screen-level dashboard state; INITIAL is sent when the screen starts and loads user and home.
 */
class DashboardUiState private constructor() : BaseModel() {
    companion object {
        @JvmField
        val INITIAL = DashboardUiState()
    }
}
