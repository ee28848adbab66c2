/*
 * Displays one image passed in as the ImageViewModel navigation argument. onCreateView inflates
 * the layout and stores the binding in the base class. onViewCreated then reads the argument and
 * has Glide load the image into that binding's image view.
 */
package dev.gartatia.common.common_presentation.fragment.image_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import fragment.base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ImageCardBinding
import dev.gartatia.common.common_presentation.R
import kotlinx.coroutines.launch
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel

/**
 * Show requested Image on screen
 *
 */
@AndroidEntryPoint
internal class ImageViewFragment : BaseBindingFragment<ImageCardBinding>() {

    /**
     * Set in onViewCreated before loadImage reads it; reading it any earlier throws.
     */
    private lateinit var imageViewModel: ImageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ImageCardBinding>(
            inflater, R.layout.image_view_fragment, container, false
        )
        // Binds to the view's lifecycle rather than the fragment's, so bindings stop when the view
        // is destroyed even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner

        super.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageViewModel = ImageViewFragmentArgs.fromBundle(requireArguments()).imageViewModel
        // The coroutine uses the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            binding!!.run { loadImage(this) }
        }
    }

    /**
     * Shows the image.
     */
    private fun loadImage(binding: ImageCardBinding) {
        // Glide.with(this) ties the request to the fragment's lifecycle, so loading pauses and is
        // cleared along with the fragment.
        Glide.with(this)
            .load(imageViewModel.image?.image)
            .into(binding.image)
    }
}
