/*
 * Loads the URL from the WebViewModel navigation argument into a WebView. onCreateView inflates
 * the layout and stores the binding in the base class. onViewCreated reads the argument, sets up
 * the WebView and starts loading, with page events handled by a CustomWebViewClient that receives
 * both the WebView and this fragment.
 */
package dev.gartatia.common.common_presentation.fragment.web_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import fragment.base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebProgressBinding
import dev.gartatia.common.common_presentation.R
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel

/**
 * Show requested web page/document on screen
 */
@AndroidEntryPoint
internal class WebViewFragment : BaseBindingFragment<WebProgressBinding>() {
    /**
     * Filled in onViewCreated from the arguments just before loadUrl reads its url.
     */
    private lateinit var webViewModel: WebViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<WebProgressBinding>(
            inflater, R.layout.web_view_fragment, container, false
        )
        // Binds to the view's lifecycle, so bindings stop when the view is destroyed even if the
        // fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        super.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments, which means it
        // must be opened through the navigation graph set up by the activity.
        webViewModel = WebViewFragmentArgs.fromBundle(requireArguments()).webViewModel
        binding!!.webView.apply {
            // Configure WebView settings
            settings.javaScriptEnabled = true
            // Lets pages use local and session storage.
            settings.domStorageEnabled = true
            // Uses cached resources while they are still valid, and otherwise fetches them from
            // the network.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Respects the page's viewport meta tag, so the layout width comes from the page
            // rather than from the screen.
            settings.useWideViewPort = true

            // Set the custom WebViewClient
            webViewClient = CustomWebViewClient(this, this@WebViewFragment)

            // Load a URL
            loadUrl(webViewModel.url)
        }
    }
}
