package app.interaction

/**
 * Emits [topCharts] through the view model's [SchemeAttachViewModelBase.events] emitter.
 */
suspend fun ActionCoroutine(viewModel: SchemeAttachViewModelBase, topCharts: Any) {
    // The value is passed on unchecked, and this call stays suspended for as long as emit does.
    viewModel.events.emit(topCharts)
}
