/*
 * Shows a placeholder screen with a single button, and pressing that button just closes the
 * activity.
 */
package dev.gartatia.common.common_presentation.activity.coming_soon

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.ui.GeneratedHiltActivity
import app.ui.binding.ButtonOnlyBinding
import dev.gartatia.common.common_presentation.R

@AndroidEntryPoint
internal class ComingSoonActivity : GeneratedHiltActivity(1) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ButtonOnlyBinding>(
            this,
            R.layout.coming_soon_activity
        )
        binding.lifecycleOwner = this
        // finish returns the user to whatever screen launched this one.
        binding.actionButton.setOnClickListener {
            finish()
        }
    }
}
