package dev.gartatia.common.common_presentation;

/**
 * Ids of the data binding variables of this module's layouts (adapter_loading_state's loadState and
 * viewModel); 0 stands for every variable.
 */
public class BR {
    public static final int _all = 0;

    public static final int loadState = 1;

    public static final int viewModel = 2;
}
