package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of a list's load-state footer (adapter_loading_state); its retry button calls
 * {@link #retry()}, which runs the retry the list's adapter was given.
 */
public class LoadingViewModel extends ViewModel {
    private final Runnable retryAction;

    public LoadingViewModel(Runnable retryAction) {
        this.retryAction = retryAction;
    }

    public void retry() {
        retryAction.run();
    }
}
