package uistate

/**
 * Base of the dashboard screen's events and states handed to DashboardFragmentViewModel.handleUiState.
 */
abstract class BaseModel
